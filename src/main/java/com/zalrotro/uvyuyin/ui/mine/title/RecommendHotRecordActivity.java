/*
 * Shows the user's recommendation records as a paged list of 20 rows per page, with
 * pull-to-refresh and load-more. getData requests one page and, only when the server returns code
 * 0, stores that number in the inherited page counter, replacing the rows for page 1 and appending
 * them for later pages. Other codes show the server message as a toast. When there are no rows,
 * the adapter shows a text-only empty view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.RcdHotRecordBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.title.adapter.RcdHotRecyclerviewAdapter;

import java.util.HashMap;

/**
 * @desc: 推荐列表
 */
public class RecommendHotRecordActivity extends BaseActivity{


    @BindView(R.id.join_deacon_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.join_deacon_recycler)
    RecyclerView mRecyclerView;
    /**
     * Created in initRecycler, which must run before any getData reply arrives, since the callback
     * writes into it.
     */
    private RcdHotRecyclerviewAdapter rcdHotRecyclerviewAdapter;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_recommend_hot_record);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("推荐记录");
        initRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page; finishRefresh runs right after the request
                // is sent, not when the reply arrives.
                page = 1;
                getData(page);
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is requested; the page counter advances once that page has loaded.
                getData(page + 1);
                // As with refresh, the load-more indicator ends as soon as the request is sent.
                refreshLayout.finishLoadmore();
            }
        });
        // First load of page 1, after initRecycler has created the adapter.
        getData(1);
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public void initData() {

    }

    /**
     * 获取推荐记录
     */
    private void getData(final int page) {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userToken);
        params.put("pageSize", 20);
        params.put("pageNum", page);
        HttpManager.getInstance().request(ApiUrls.recommendRecordUrl, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                RcdHotRecordBean rcdHotRecordBean = JSON.parseObject(json, RcdHotRecordBean.class);
                if (rcdHotRecordBean.getCode() == 0) {
                    // Because the counter moves only on success, a failed load-more retries the
                    // same page: with page 2 shown, a failed request for page 3 leaves page at 2,
                    // so the next pull asks for 3 again.
                    RecommendHotRecordActivity.this.page = page;
                    // Page 1 replaces all rows so a refresh drops old data; later pages are
                    // appended.
                    if (page == 1) {
                        rcdHotRecyclerviewAdapter.setNewData(rcdHotRecordBean.getData());
                    } else {
                        rcdHotRecyclerviewAdapter.addData(rcdHotRecordBean.getData());
                    }
                    rcdHotRecyclerviewAdapter.notifyDataSetChanged();
                } else {
                    showToast(rcdHotRecordBean.getMsg());
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        rcdHotRecyclerviewAdapter = new RcdHotRecyclerviewAdapter(R.layout.item_rcdhotrecord_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(rcdHotRecyclerviewAdapter);
        // Reuses the shared no-data layout, hiding its image and setting this screen's own text.
        View nodataView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView imageView = (ImageView) nodataView.findViewById(R.id.iv_nodata);
        TextView textView = (TextView) nodataView.findViewById(R.id.tv_nodata);
        imageView.setVisibility(View.GONE);
        textView.setText("暂无推荐记录");
        rcdHotRecyclerviewAdapter.setEmptyView(nodataView);

    }
}
