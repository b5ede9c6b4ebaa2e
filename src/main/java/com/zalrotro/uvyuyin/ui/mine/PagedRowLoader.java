/*
 * Connects a SwipeRefreshLayout and a RecyclerView to one paged endpoint. Pull-to-refresh and the
 * initial refresh call load page 1, and the adapter's load-more callback loads the page after the
 * last one that succeeded. A page-1 response replaces the rows and later pages are appended; a
 * short page tells the adapter that nothing more follows. The page field is the only state shared
 * between requests, and it changes only after a successful response.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分页列表：下拉刷新取第 1 页，滑到底取下一页（每页 20 条）。
 * 请求参数为 params + {pageNum, pageSize}，响应 data 数组的每一项经 RowMapper 变成一行。
 */
public class PagedRowLoader {
    /**
     * A page with fewer rows than this is treated as the last page.
     */
    static final int PAGE_SIZE = 20;

    /**
     * Converts one response item into a row; the loader calls it for every element of the data
     * array.
     */
    public interface RowMapper {
        MineRowAdapter.Row map(JSONObject item);
    }

    private final Context context;
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final String url;
    private final HashMap<String, Object> params;
    private final RowMapper mapper;
    final MineRowAdapter adapter = new MineRowAdapter();
    /**
     * This is the last page loaded successfully; load-more asks for page + 1.
     */
    private int page = 1;

    public PagedRowLoader(Context context, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, String url,
                          HashMap<String, Object> params, String emptyText, RowMapper mapper) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.url = url;
        this.params = params;
        this.mapper = mapper;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(context, R.layout.layout_nodata, null);
        ((TextView) emptyView.findViewById(R.id.tv_nodata)).setText(emptyText);
        // The adapter shows this view when it holds no rows, for example after page 1 returns an
        // empty array.
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This builds on page rather than a counter bumped at request time, so a failed
                // load-more asks for the same page again next time.
                load(page + 1);
            }
        }, recyclerView);
    }

    public MineRowAdapter getAdapter() {
        return adapter;
    }

    public void refresh() {
        load(1);
    }

    private void load(final int pageNum) {
        // Each request gets a fresh copy, which keeps pageNum and pageSize out of the shared
        // params. A refresh and a load-more in flight at once therefore do not overwrite each
        // other's page number.
        HashMap<String, Object> map = new HashMap<>(params);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        HttpManager.getInstance().request(url, map, new HttpCallback(context) {
            @Override
            public void success(String json) {
                // The spinner stops whether or not the response is usable.
                refreshLayout.setRefreshing(false);
                JSONObject object = JSON.parseObject(json);
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    // Ending the load-more state on a server error lets the list ask again on the
                    // next scroll.
                    adapter.loadMoreComplete();
                    return;
                }
                JSONArray data = object.getJSONArray("data");
                List<MineRowAdapter.Row> rows = new ArrayList<>();
                // A missing data array is treated as empty and gives zero rows.
                for (int i = 0; data != null && i < data.size(); i++) {
                    rows.add(mapper.map(data.getJSONObject(i)));
                }
                page = pageNum;
                if (pageNum == 1) {
                    adapter.setNewData(rows);
                } else {
                    adapter.addData(rows);
                }
                // With 20 per page, a full page of 20 rows means more may follow, while 7 rows
                // ends paging. loadMoreEnd gets true on page 1, which hides the end-of-list footer
                // when the whole list fits on the first page.
                if (rows.size() < PAGE_SIZE) {
                    adapter.loadMoreEnd(pageNum == 1);
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                // Both loading indicators are reset here too, so the user can pull or scroll again
                // after a network error.
                super.onError(code, msg);
                refreshLayout.setRefreshing(false);
                adapter.loadMoreComplete();
            }
        });
    }
}
