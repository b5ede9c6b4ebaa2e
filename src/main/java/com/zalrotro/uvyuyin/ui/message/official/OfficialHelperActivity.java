/*
 * Shows the helper message list in a pull-to-refresh RecyclerView, fetching 20 rows per request
 * from the helper-messages endpoint with the user token sent as uid. initView builds the adapter,
 * hooks refresh and load-more to getData, and loads page 1. getData replaces or extends the shared
 * data list and records the page number only when the request succeeds. Tapping a row opens one of
 * two dialogs, and the IsBlindCpDialog can start a reload from page 1.
 */
package com.zalrotro.uvyuyin.ui.message.official;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.OfficialMessageBean;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog;
import com.zalrotro.uvyuyin.dialog.OfficialMessageShowInfoDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.adapter.OfficialMessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfficialHelperActivity extends BaseActivity {

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_recycler)
    RecyclerView mRecyclerView;

    /**
     * This is the backing list given to the adapter in initRecycler. getData edits it in place and
     * then notifies the adapter, and it is never reassigned.
     */
    private List<OfficialMessageBean.DataBean> data = new ArrayList<>();
    private OfficialMessageAdapter officialMessageAdapter;
    private OfficialMessageShowInfoDialog officialMessageShowInfoDialog;
    private IsBlindCpDialog isBlindCpDialog;

    /**
     * page is final because the callback captures it. A response code of 0 counts as success. For
     * example, with 40 rows shown at page 2, a call to getData(3) that returns 20 rows sets page
     * to 3 and leaves 60 rows. getData(1) clears the list first, so afterwards it holds only the
     * rows just returned.
     */
    private void getData(final int page) {
        HashMap<String, Object> map = HttpManager.getInstance().newParams();
        map.put("uid", userToken);
        map.put("pageSize", 20);
        map.put("pageNum", page);
        HttpManager.getInstance().post(ApiUrls.OFFICIAL_HELPER_MESSAGES, map, new HttpCallback(this) {
            @Override
            public void success(String response) {
                OfficialMessageBean listBean = JSON.parseObject(response, OfficialMessageBean.class);
                if (listBean.getCode() == 0) {
                    OfficialHelperActivity.this.page = page;
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(listBean.getData());
                    officialMessageAdapter.notifyDataSetChanged();
                } else {
                    // A nonzero code leaves both the list and page unchanged and shows only the
                    // server's message.
                    showToast(listBean.getMsg());
                }
            }
        });
    }

    private void initRecycler() {
        officialMessageAdapter = new OfficialMessageAdapter(R.layout.item_message_official, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(officialMessageAdapter);
        // Passes in the list that getData later edits before it calls notifyDataSetChanged.
        officialMessageAdapter.setNewData(data);
        officialMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfficialMessageBean.DataBean dataBean = (OfficialMessageBean.DataBean) adapter.getItem(position);
                // A null item ends the click without opening any dialog.
                if (dataBean == null) {
                    return;
                }
                // Items of type 2 open IsBlindCpDialog with gid, title, count and id. Every other
                // type shows its title and count in the info dialog.
                if(dataBean.getType() == 2){
                    showIsBindCpDialog(dataBean.getGid(),dataBean.getTitle(),dataBean.getCount(),dataBean.getId());
                }else{
                    //显示信息内容的dialog
                    showOfficialMessageShowInfoDialog(dataBean.getTitle(),dataBean.getCount());
                }
            }
        });

        // The empty view hides its image, shows only the text, and appears while the adapter has
        // no rows.
        View noDataView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView iv_nodata = noDataView.findViewById(R.id.iv_nodata);
        TextView tv_nodata = noDataView.findViewById(R.id.tv_nodata);
        iv_nodata.setVisibility(View.GONE);
        tv_nodata.setText("暂无消息");
        officialMessageAdapter.setEmptyView(noDataView);
    }

    //是否绑定cp
    private void showIsBindCpDialog(int gid, String title, String count, int id) {
        // Any visible dialog is dismissed before the reference is replaced, so this activity keeps
        // at most one of these dialogs on screen.
        if (isBlindCpDialog != null && isBlindCpDialog.isShowing()) {
            isBlindCpDialog.dismiss();
        }
        isBlindCpDialog = new IsBlindCpDialog(this, userToken, gid, title, count, id);
        isBlindCpDialog.show();
        isBlindCpDialog.setRefreshListener(new IsBlindCpDialog.CpRefreshListener() {
            @Override
            public void refresh() {
                //刷新用的
                page = 1;
                // Reloads from page 1. On success this replaces the whole list rather than
                // appending to it.
                getData(page);
            }
        });
    }

    //显示官方消息的内容
    private void showOfficialMessageShowInfoDialog(String title,String info) {
        // Works the same way as the CP dialog: the old dialog closes before a new one with this
        // title and text is shown.
        if (officialMessageShowInfoDialog != null && officialMessageShowInfoDialog.isShowing()) {
            officialMessageShowInfoDialog.dismiss();
        }
        officialMessageShowInfoDialog = new OfficialMessageShowInfoDialog(this, title,info);
        officialMessageShowInfoDialog.show();
    }

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills refreshLayout and mRecyclerView from the layout. initView dereferences both, so it
        // needs this binding to be done first.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_official_helper);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("余音小助手");
        initRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1. The refresh indicator closes right away instead of
                // waiting for the response.
                page = 1;
                getData(page);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the following page; the counter advances only once that page has loaded.
                getData(page + 1);
                // The load-more indicator also closes without waiting for getData's response.
                refreshLayout.finishLoadmore();
            }
        });
        // The first load uses page 1, which also clears any rows already in the list.
        page = 1;
        getData(page);
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
