/*
 * Shows the followed-users list through a PagedRowLoader, and also provides the shared factory
 * that the fans screen reuses with a different URL and empty text. The factory fixes the uid
 * parameter, maps each response item to a Row, and opens the tapped user's home page. initView
 * then starts the first load with refresh.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;

/**
 * 我的关注：ATTENTION_LIST{uid,pageNum,pageSize} → data[{id,img,nickname,individuation}]，点击进入对方主页
 */
public class MyAttentionActivity extends BaseActivity {
    PagedRowLoader loader;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_user_list);
    }

    @Override
    public void initView() {
        setTitleText("我的关注");
        // The layout must already be set, because createUserList finds the refresh layout and the
        // list by id.
        loader = createUserList(this, ApiUrls.ATTENTION_LIST, userToken, "暂无关注");
        loader.refresh();
    }

    /**
     * 关注和粉丝共用：每行是一个用户，点击打开他的主页
     */
    static PagedRowLoader createUserList(BaseActivity activity, String url, int userToken, String emptyText) {
        // Only uid is set here; the loader copies these params for each request and adds pageNum
        // and pageSize itself.
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        PagedRowLoader loader = new PagedRowLoader(activity, (SwipeRefreshLayout) activity.findViewById(R.id.mSwipeRefreshLayout),
                (RecyclerView) activity.findViewById(R.id.mRecyclerView), url, params, emptyText, new PagedRowLoader.RowMapper() {
            @Override
            public MineRowAdapter.Row map(JSONObject item) {
                return new MineRowAdapter.Row(item.getIntValue("id"), item.getString("img"), item.getString("nickname"),
                        item.getString("individuation"), null);
            }
        });
        loader.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row id comes from the item's id field (0 when missing) and is passed to the
                // home page under the "id" extra.
                bundle.putInt("id", ((MineRowAdapter.Row) adapter.getItem(position)).id);
                ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class, bundle);
            }
        });
        return loader;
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
}
