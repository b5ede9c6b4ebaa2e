/*
 * Pages through guilds 20 at a time, with pull-to-refresh and load-more. The page field holds the
 * last page loaded successfully. Refresh and load-more only ask getData for a page number, and
 * page changes only when a response succeeds. Page 1 replaces the list and later pages are
 * appended. Tapping a guild opens DeaconExitOrJoinDialog for that guild id, and its callback
 * closes this screen.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.JoinDeaconBean;
import com.zalrotro.uvyuyin.dialog.DeaconExitOrJoinDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.deacon.adapter.JoinDeaconRecyclerViewAdapter;

import java.util.HashMap;

/**
 * 加入公会：公会列表（下拉刷新、上拉加载更多），点击一个公会确认申请加入
 */
public class JoinActivity extends BaseActivity {

    @BindView(R.id.join_deacon_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.join_deacon_recycler)
    RecyclerView mRecyclerView;

    private JoinDeaconRecyclerViewAdapter joinDeaconAdapter;
    private DeaconExitOrJoinDialog joinDialog;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_join);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @BindView fields are null until this bind has run against the content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("加入公会");
        initRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                getData(page);
                // The spinner is stopped right after the request is sent, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Asks for the next page without changing page. Example: with page 2 it requests
                // 3, and page becomes 3 only on success, so after a failure the next pull asks for
                // 3 again.
                getData(page + 1);
                refreshLayout.finishLoadmore();
            }
        });
        page = 1;
        // Sends the first load. Later loads come only from the two gestures.
        getData(page);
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

    /**
     * 公会列表，每页 20 个
     */
    private void getData(final int pageNum) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        HttpManager.getInstance().request(ApiUrls.GUILD_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                JoinDeaconBean bean = JSON.parseObject(json, JoinDeaconBean.class);
                if (bean.getCode() == 0) {
                    // Records the page only once its data is accepted, which keeps page in line
                    // with what the list shows.
                    page = pageNum;
                    if (pageNum == 1) {
                        // Page 1 replaces everything, so a refresh drops pages loaded before it.
                        joinDeaconAdapter.setNewData(bean.getData());
                    } else if (bean.getData() != null) {
                        // Later pages append, and a null data field leaves the list unchanged.
                        joinDeaconAdapter.addData(bean.getData());
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void initRecycler() {
        joinDeaconAdapter = new JoinDeaconRecyclerViewAdapter(R.layout.item_join_deacon);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(joinDeaconAdapter);
        joinDeaconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JoinDeaconBean.DataBean item = (JoinDeaconBean.DataBean) adapter.getItem(position);
                // A position with no item is ignored.
                if (item == null) {
                    return;
                }
                // The guild id is turned into a string by concatenation for the dialog's
                // constructor.
                showJoinDialog("" + item.getGuild_id());
            }
        });
        View emptyView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView ivNoData = emptyView.findViewById(R.id.iv_nodata);
        TextView tvNoData = emptyView.findViewById(R.id.tv_nodata);
        // The empty view shows only the "暂无公会" text, with its image hidden.
        ivNoData.setVisibility(View.GONE);
        tvNoData.setText("暂无公会");
        joinDeaconAdapter.setEmptyView(emptyView);
    }

    /**
     * 申请成功后关闭本页（申请由会长审核）
     */
    private void showJoinDialog(String guildId) {
        // Only one join dialog exists at a time: a dialog still showing is dismissed before a new
        // one is built.
        if (joinDialog != null && joinDialog.isShowing()) {
            joinDialog.dismiss();
        }
        joinDialog = new DeaconExitOrJoinDialog(this, userToken, guildId, 1);
        joinDialog.setListener(new DeaconExitOrJoinDialog.UserJoinStateListener() {
            @Override
            public void setUserJoinItemState() {
                // The dialog's callback ends this activity, which returns to the previous screen.
                finish();
            }
        });
        joinDialog.show();
    }
}
