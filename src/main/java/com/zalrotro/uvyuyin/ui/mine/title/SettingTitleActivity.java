/*
 * Shows the list of rank-privilege settings fetched from the server and carries out whatever each
 * row asks for. initView sets the title, builds the RecyclerView with its adapter, row callback
 * and empty view, then requests the list. Each row callback acts only when the row's state is 1
 * and otherwise shows the same upgrade toast. Switch rows post a hidden-mode change, and the color
 * row fetches the choices and opens a dialog whose refresh reloads the list. The broadcast row
 * opens its own dialog, and the hot row opens the hot-room application screen; each dialog field
 * keeps one instance, dismissed before it is replaced.
 */
package com.zalrotro.uvyuyin.ui.mine.title;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.TItleSettingListBean;
import com.zalrotro.uvyuyin.bean.TitleSettingItemBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.dialog.AllNoticionDialog;
import com.zalrotro.uvyuyin.dialog.SettingTitleFunDialog;
import com.zalrotro.uvyuyin.ui.mine.title.adapter.TitleSettingRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：设置爵位功能
 */

public class SettingTitleActivity extends BaseActivity {
    /**
     * Set by the ButterKnife binding made in onCreate and used by initRecycler to attach the
     * adapter.
     */
    @BindView(R.id.title_setting_recycler)
    RecyclerView mRecyclerView;
    private TitleSettingRecyclerAdapter titleSettingRecyclerAdapter;
    private SettingTitleFunDialog settingTitleFunDialog;
    private AllNoticionDialog allNoticionDialog;

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // This one adapter instance lives for the whole activity, and each later list response
        // replaces its rows.
        titleSettingRecyclerAdapter = new TitleSettingRecyclerAdapter(R.layout.item_setting_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(titleSettingRecyclerAdapter);
        // Despite its name, this call stores the listener; the adapter calls it with the row's
        // state, where only 1 unlocks the feature.
        titleSettingRecyclerAdapter.getOnSetTitleFun(new TitleSettingRecyclerAdapter.onSetTitleFun() {
            @Override
            public void setTitleYesOrNo(int state, int yes, int position) {
                //判断是否足够等级设置功能
                if (state == 1) {
                    //自主设置是否隐身功能
                    if (yes == 0) {  //开启隐身
                        // yes is 0 to turn hiding on and 1 to turn it off; both branches pass it
                        // on unchanged, and position picks which flag setTitleGone sends.
                        setTitleGone(position, yes);
                    } else {  //关闭隐身，0为开启
                        setTitleGone(position, yes);
                    }
                } else {
                    showToast("您的爵位等级不够，要想使用此功能，请先升级爵位！");
                }
            }

            @Override
            public void setTitleSizeColor(int state) {
                //判断是否足够等级设置功能
                if (state == 1) {
                    // The choices are fetched first, so the dialog opens only after a successful
                    // response.
                    sendItemHttp();
                } else {
                    showToast("您的爵位等级不够，要想使用此功能，请先升级爵位！");
                }
            }

            @Override
            public void setSendAllNoticion(int state) {
                //判断是否足够等级设置功能
                if (state == 1) {
                    showAllNoticionDialog();
                } else {
                    showToast("您的爵位等级不够，要想使用此功能，请先升级爵位！");
                }
            }

            @Override
            public void setRcdHot(int state) {
                //判断是否足够等级申请热门，是就跳申请页面
                if (state == 1) {
                    //自主跳热门申请界面
                    ActivityCollector.getActivityCollector().toOtherActivity(RecommendHotActivity.class);
                } else {
                    showToast("您的爵位等级不够，要想使用此功能，请先升级爵位！");
                }
            }
        });
        // The adapter shows this view when it has no rows; the image is hidden so only the
        // contact-support text appears.
        View view1 = View.inflate(this, R.layout.layout_nodata, null);
        ImageView nodata = view1.findViewById(R.id.iv_nodata);
        TextView tvnodata = view1.findViewById(R.id.tv_nodata);
        nodata.setVisibility(View.GONE);
        tvnodata.setText("暂时不能设置了，请联系客服！");
        titleSettingRecyclerAdapter.setEmptyView(view1);
    }

    /**
     * 发送网络请求，获取爵位设置列表
     */
    private void sendHttp() {
        // Starts from the shared request parameters from generateNetKey and adds the user's token
        // as uid.
        HashMap<String, Object> arr = HttpManager.getInstance().generateNetKey();
        arr.put("uid", userToken);
        HttpManager.getInstance().requestNet(ApiUrls.TITLE_SETTING_LIST, arr, new HttpCallback(this) {
            @Override
            public void success(String data) {
                // A code of 0 means success; the rows are replaced as a whole, and any other code
                // shows the server's message instead.
                TItleSettingListBean titleSettingList = JSON.parseObject(data, TItleSettingListBean.class);
                if (titleSettingList.getCode() == 0) {
                    titleSettingRecyclerAdapter.setNewData(titleSettingList.getData());
                    titleSettingRecyclerAdapter.notifyDataSetChanged();
                } else {
                    showToast(titleSettingList.getMsg());
                }
            }
        });
    }

    /**
     * 发送网络请求，获取爵位设置页面主题和颜色与样式
     */
    private void sendItemHttp() {
        // Uses the same parameters as the list request but calls the item endpoint, whose data
        // carries the color choices and the current typeface color.
        HashMap<String, Object> arr = HttpManager.getInstance().generateNetKey();
        arr.put("uid", userToken);
        HttpManager.getInstance().requestNet(ApiUrls.TITLE_SETTING_ITEM, arr, new HttpCallback(this) {
            @Override
            public void success(String data) {
                TitleSettingItemBean titleSettingItem = JSON.parseObject(data, TitleSettingItemBean.class);
                if (titleSettingItem.getCode() == 0) {
                    TitleSettingItemBean.DataBean itemData = titleSettingItem.getData();
                    // A successful response with no data does nothing at all, with no dialog and
                    // no toast.
                    if (itemData != null) {
                        List<TitleSettingItemBean.DataBean.CloakingBean> cloaking = itemData.getCloaking();
                        String color = itemData.getTypefaceType();
                        showSettingDialog(cloaking, color);
                    }
                } else {
                    showToast(titleSettingItem.getMsg());
                }
            }
        });
    }

    /**
     * The adapter position doubles as the request type: 0 sends cloaking, 1 sends rcking, and any
     * other position sends only uid and type. For example, switching row 1 off sends type=1 and
     * rcking=1, and on code 0 shows the entry-hiding-cancelled toast.
     */
    private void setTitleGone(int position, int yes) {
        HashMap<String, Object> arr = HttpManager.getInstance().generateNetKey();
        arr.put("uid", userToken);
        arr.put("type", position);
        if (position == 0) {
            arr.put("cloaking", yes);
        } else if (position == 1) {
            arr.put("rcking", yes);
        }
        // The callback captures position and yes, so the toast matches the request that was sent
        // even if the list changes meanwhile.
        HttpManager.getInstance().requestNet(ApiUrls.TITLE_SETTING_CLOAKING, arr, new HttpCallback(this) {
            @Override
            public void success(String data) {
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (position == 0) {
                        if (yes == 0) {
                            showToast("设置榜单隐身成功！");
                        } else if (yes == 1) {
                            showToast("取消榜单隐身成功！");
                        }
                    } else if (position == 1) {
                        if (yes == 0) {
                            showToast("设置入场隐身成功！");
                        } else if (yes == 1) {
                            showToast("取消入场隐身成功！");
                        }
                    }
                } else {
                    showToast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * 显示全服通知对话框
     */
    private void showAllNoticionDialog() {
        // A dialog that is still showing is dismissed before the field is overwritten, so two
        // broadcast dialogs never stack.
        if (allNoticionDialog != null && allNoticionDialog.isShowing()) {
            allNoticionDialog.dismiss();
        }
        allNoticionDialog = new AllNoticionDialog(this, userToken);
        allNoticionDialog.show();
    }

    /**
     * 显示设置爵位功能对话框
     *
     * @param cloaking
     * @param color
     */
    private void showSettingDialog(List<TitleSettingItemBean.DataBean.CloakingBean> cloaking, String color) {
        if (settingTitleFunDialog != null && settingTitleFunDialog.isShowing()) {
            settingTitleFunDialog.dismiss();
        }
        // A new dialog is built each time with the freshly fetched choices and color, never reused
        // with old data.
        settingTitleFunDialog = new SettingTitleFunDialog(this, userToken, cloaking, color);
        settingTitleFunDialog.show();
        // The listener is attached after show(); its refresh calls sendHttp so the rows reflect
        // whatever the dialog changed.
        settingTitleFunDialog.setRefreshListener(new SettingTitleFunDialog.RefreshListener() {
            @Override
            public void refresh() {
                sendHttp();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mRecyclerView to this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_setting_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("设置爵位功能");
        // The recycler must be built before sendHttp, because the response callback writes into
        // the adapter.
        initRecycler();
        sendHttp();
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
