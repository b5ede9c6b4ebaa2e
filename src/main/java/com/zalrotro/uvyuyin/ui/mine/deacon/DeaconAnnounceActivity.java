/*
 * Shows the announcements of one deacon group, named by the deaconID bundle extra, in a
 * RecyclerView inside a pull-to-refresh layout. getNoticeList fetches the list from
 * DEACON_NOTICE_LIST. It runs on every onResume, on pull-to-refresh and whenever the detail
 * dialog's listener fires, and each time it replaces the adapter's data wholesale. Tapping a row
 * opens DeaconNoticeShowInfoDialog for that notice with userSF passed along. When userSF is 1 or
 * 2, a right-hand title button opens NewsNoticeActivity for the same group.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zalrotro.uvyuyin.bean.DeaconNoticeBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.dialog.DeaconNoticeShowInfoDialog;
import com.zalrotro.uvyuyin.ui.mine.deacon.adapter.DeaconNoticeRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;

public class DeaconAnnounceActivity extends BaseActivity {
    @BindView(R.id.myrefresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created once in initRecycler; getNoticeList's callback writes into it, so it has to exist
     * before the first response arrives.
     */
    private DeaconNoticeRecyclerAdapter deaconNoticeRecyclerAdapter;
    /**
     * Group id read from the bundle. It is sent as gid only when not empty, so a missing extra
     * sends the request without gid; it is also forwarded to the publish screen.
     */
    private String deaconID;
    /**
     * Holds at most one dialog at a time, because showNoticeDialog dismisses a still-showing one
     * before replacing it.
     */
    private DeaconNoticeShowInfoDialog deaconNoticeShowInfoDialog;
    /**
     * Bundle value with default 0; it decides whether the publish button appears and is handed to
     * every notice dialog.
     */
    private int userSF;

    @Override
    public void initView() {
        setTitleText("公会公告");
        userSF = this.getBundleInt("userSF", 0);
        deaconID = getBundleString("deaconID");
        // Only 1 and 2 get the button; 0 (the default when the extra is absent) and any other
        // value leave the title bar without it.
        if (userSF == 1 || userSF == 2) {
            setRightText(R.string.announce_fabu);
            setRightButton(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("deaconID", deaconID);
                // Passes the same group id on, so the publish screen acts on the group whose
                // notices are listed here.
                ActivityCollector.getActivityCollector().toOtherActivity(NewsNoticeActivity.class, bundle);
            });
        }
        initRecycler();
        // The spinner is closed right after the request is posted, not when the response lands, so
        // the indicator does not track the network call.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getNoticeList();
                refreshLayout.finishRefresh();
            }
        });
        // Load-more only closes its indicator and requests nothing, so the whole list always comes
        // from a single fetch.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_deacon_announce);

    }

    /**
     * Posts the shared parameter map to DEACON_NOTICE_LIST. On code 0 the response's data replaces
     * the adapter contents; on any other code the server message is shown as a toast. Nothing is
     * paged or merged.
     */
    private void getNoticeList() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        if (!TextUtils.isEmpty(deaconID)) {
            params.put("gid", deaconID);
        }
        HttpManager.getInstance().post(ApiUrls.DEACON_NOTICE_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                DeaconNoticeBean noticeBean = JSON.parseObject(json, DeaconNoticeBean.class);
                if (noticeBean.getCode() == 0) {
                    if (noticeBean != null) {
                        deaconNoticeRecyclerAdapter.setNewData(noticeBean.getData());
                        deaconNoticeRecyclerAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(noticeBean.getMsg());
                }
            }
        });
    }

    /**
     * Sets up a vertical list, row taps and an empty view with its image hidden, so an empty
     * response shows a text-only placeholder.
     */
    private void initRecycler() {
        deaconNoticeRecyclerAdapter = new DeaconNoticeRecyclerAdapter(R.layout.deacon_notice_item);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(deaconNoticeRecyclerAdapter);
        deaconNoticeRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the tap without opening a dialog.
                DeaconNoticeBean.DataBean item = (DeaconNoticeBean.DataBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The notice's count field becomes the dialog's message text, next to its id and
                // title.
                showNoticeDialog(item.getId(), item.getTitle(), item.getCount());
            }
        });
        View emptyView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView iv_nodata = emptyView.findViewById(R.id.iv_nodata);
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
        iv_nodata.setVisibility(View.GONE);
        tv_nodata.setText("暂无数据");
        deaconNoticeRecyclerAdapter.setEmptyView(emptyView);
    }

    /**
     * Dismisses any dialog still showing so two never stack, then opens a fresh one whose listener
     * fetches the list again each time it fires.
     */
    private void showNoticeDialog(int id, String title, String msg) {
        if (deaconNoticeShowInfoDialog != null && deaconNoticeShowInfoDialog.isShowing()) {
            deaconNoticeShowInfoDialog.dismiss();
        }
        deaconNoticeShowInfoDialog = new DeaconNoticeShowInfoDialog(this, id, userSF, title, msg);
        deaconNoticeShowInfoDialog.show();
        deaconNoticeShowInfoDialog.setListener(() -> {
            getNoticeList();
        });
    }

    /**
     * Refetching on every resume also refreshes the list after returning from NewsNoticeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNoticeList();
    }
}
