/*
 * Lists official messages in a pull-to-refresh RecyclerView, fetching 20 rows per request from the
 * official-messages endpoint; unlike the helper list, it sends no uid. initView sets up the
 * adapter, hooks refresh and load-more to getData, and loads page 1. getData replaces or extends
 * the shared list and stores the page number only when the response code is 0. Tapping a row shows
 * its title and count in an info dialog.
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
import com.zalrotro.uvyuyin.dialog.OfficialMessageShowInfoDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.adapter.OfficialMessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfficialMessageActivity extends BaseActivity {

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_recycler)
    RecyclerView mRecyclerView;

    /**
     * This is the backing list given to the adapter. getData changes it in place and then notifies
     * the adapter.
     */
    private List<OfficialMessageBean.DataBean> data = new ArrayList<>();
    private OfficialMessageAdapter officialMessageAdapter;
    private OfficialMessageShowInfoDialog officialMessageShowInfoDialog;

    /**
     * For example, with page at 1 and 20 rows shown, load-more calls getData(2). A code-0 response
     * of 15 rows sets page to 2 and leaves 35 rows. A later refresh calls getData(1), which clears
     * the list before adding the new rows.
     */
    private void getData(final int page) {
        HashMap<String, Object> map = HttpManager.getInstance().newParams();
        map.put("pageSize", 20);
        map.put("pageNum", page);
        HttpManager.getInstance().post(ApiUrls.OFFICIAL_MESSAGES, map, new HttpCallback(this) {
            @Override
            public void success(String response) {
                OfficialMessageBean listBean = JSON.parseObject(response, OfficialMessageBean.class);
                if (listBean.getCode() == 0) {
                    OfficialMessageActivity.this.page = page;
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(listBean.getData());
                    officialMessageAdapter.notifyDataSetChanged();
                } else {
                    // A nonzero code keeps the current rows and page and only shows the server's
                    // message.
                    showToast(listBean.getMsg());
                }
            }
        });
    }

    private void initRecycler() {
        officialMessageAdapter = new OfficialMessageAdapter(R.layout.item_message_official, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(officialMessageAdapter);
        // Hands in the list that getData later changes before it calls notifyDataSetChanged.
        officialMessageAdapter.setNewData(data);
        officialMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfficialMessageBean.DataBean dataBean = (OfficialMessageBean.DataBean) adapter.getItem(position);
                // A null item ends the click without showing a dialog.
                if (dataBean == null) {
                    return;
                }
                //显示信息内容的dialog
                showOfficialMessageShowInfoDialog(dataBean.getTitle(),dataBean.getCount());
            }
        });

        // The empty view hides its image and shows only this text while the adapter has no rows.
        View noDataView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView iv_nodata = noDataView.findViewById(R.id.iv_nodata);
        TextView tv_nodata = noDataView.findViewById(R.id.tv_nodata);
        iv_nodata.setVisibility(View.GONE);
        tv_nodata.setText("暂无没有官方消息");
        officialMessageAdapter.setEmptyView(noDataView);
    }

    //显示官方消息的内容
    private void showOfficialMessageShowInfoDialog(String title,String info) {
        // Any visible dialog is dismissed first, so at most one info dialog from this activity is
        // on screen.
        if (officialMessageShowInfoDialog != null && officialMessageShowInfoDialog.isShowing()) {
            officialMessageShowInfoDialog.dismiss();
        }
        officialMessageShowInfoDialog = new OfficialMessageShowInfoDialog(this, title,info);
        officialMessageShowInfoDialog.show();
    }

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds refreshLayout and mRecyclerView. initView uses both, so this must have happened
        // before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_official_message);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("官方消息");
        initRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and closes the indicator without waiting for the
                // response.
                page = 1;
                getData(page);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; the page only advances once that page loads.
                getData(page + 1);
                refreshLayout.finishLoadmore();
            }
        });
        // The initial load requests page 1, so any existing rows are cleared on success.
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
