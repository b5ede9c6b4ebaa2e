/*
 * Lists up to 100 users the signed-in user follows, and lets each one be invited with the row's
 * invite button. loadFriends fills the adapter rows and the friendIds list in the same order, and
 * invite looks up the id by row position, so the two lists must stay aligned. A successful invite
 * marks its row as sent, and later taps on that row send nothing.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.MyattentionBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.InviteFriendListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 邀请好友（我关注的人）进房间：每行一个“邀请”。extras: id（房间 id，分享 App 时为空）, img, name
 */
public class InviteFriendActivity extends BaseActivity {

    private InviteFriendListAdapter adapter;
    /**
     * Followed users' ids, index-aligned with the adapter rows; the list is cleared and refilled
     * on each load.
     */
    private final List<Integer> friendIds = new ArrayList<>();
    /**
     * Read from the "id" extra; it can be null, in which case invites send an empty rid.
     */
    private String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_invite_friend);
    }

    @Override
    public void initData() {
        roomId = getBundleString("id");
    }

    @Override
    public void initView() {
        setTitleText("邀请好友");
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView_invitefriend);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteFriendListAdapter(R.layout.item_invitefriend);
        recyclerView.setAdapter(adapter);
        // The adapter must exist before this call, because the reply sets its data.
        loadFriends();
    }

    @Override
    public void setOnclick() {
        // The listener is set on the adapter created in initView, so initView must have run first.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the invite button inside a row triggers an invite; taps on other child
                // views are ignored.
                if (view.getId() == R.id.tv_invite_invitefriend) {
                    invite(position);
                }
            }
        });
    }

    @Override
    public void setResume() {
    }

    private void loadFriends() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("pageNum", 1);
        // Only the first page of 100 is requested, so this list never shows more than 100 followed
        // users.
        map.put("pageSize", 100);
        HttpManager.getInstance().post(ApiUrls.ATTENTION_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                JSONObject object = JSON.parseObject(json);
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                JSONArray data = object.getJSONArray("data");
                List<MyattentionBean.DataEntity> friends = new ArrayList<>();
                friendIds.clear();
                // A null data array counts as empty: the loop does not run and the empty list is
                // shown.
                for (int i = 0; data != null && i < data.size(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    MyattentionBean.DataEntity friend = new MyattentionBean.DataEntity();
                    friend.setImg(item.getString("img"));
                    friend.setName(item.getString("nickname"));
                    friends.add(friend);
                    // A missing id becomes 0 through getIntValue; it is added at the same index as
                    // its row.
                    friendIds.add(item.getIntValue("id"));
                }
                // Rows are replaced right after the ids are rebuilt, so positions match again.
                adapter.setNewData(friends);
                if (friends.isEmpty()) {
                    showToast("还没有关注的好友");
                }
            }
        });
    }

    private void invite(final int position) {
        final MyattentionBean.DataEntity friend = adapter.getItem(position);
        // A null row or a row already marked sent returns without a request, so repeated taps
        // after a success do nothing.
        if (friend == null || friend.isSend()) {
            return;
        }
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        // buid is the id stored at the tapped row's position in friendIds.
        map.put("buid", friendIds.get(position));
        // An empty rid is sent when no room id was given.
        map.put("rid", roomId == null ? "" : roomId);
        HttpManager.getInstance().post(ApiUrls.INVITE_FRIEND, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    // The flag is set on the row object captured when it was tapped, and the whole
                    // list is redrawn so that row shows its sent state.
                    friend.setSend(true);
                    adapter.notifyDataSetChanged();
                    showToast("邀请已发送");
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
