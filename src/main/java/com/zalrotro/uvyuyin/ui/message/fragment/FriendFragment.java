/*
 * Lists the accounts the user follows, fetched from ATTENTION_LIST, and links to the follow, fan
 * and invite screens. getFriendList runs on every setResume and on pull-to-refresh. It rebuilds
 * the whole list by hand from the JSON as Friend objects and replaces the adapter data. A row tap
 * opens ChatActivity with the id as a String, and a child view tap opens OtherHomeActivity with
 * the id as an int, matching how each screen reads its extra. Since unbinder is released in
 * onDestroyView, the request callbacks check the bound views for null before using them.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.bean.MyattentionBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.MyInviteShowActivity;
import com.zalrotro.uvyuyin.ui.message.ChatActivity;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.ui.message.adapter.FriendListAdapter;
import com.zalrotro.uvyuyin.ui.mine.MyAttentionActivity;
import com.zalrotro.uvyuyin.ui.mine.MyFansActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.view.ScrollInterceptScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息页的好友：关注、粉丝、邀请好友三个入口，下面是我关注的人（点击私聊，点头像看主页）
 */
public class FriendFragment extends BaseFragment {
    @BindView(R.id.rl_attention_friend)
    RelativeLayout rlAttentionFriend;
    @BindView(R.id.rl_fans_friend)
    RelativeLayout rlFansFriend;
    @BindView(R.id.rl_invite_friend)
    RelativeLayout rlInviteFriend;
    @BindView(R.id.mRecyclerView_friend)
    RecyclerView mRecyclerViewFriend;
    @BindView(R.id.mSwipeRefreshLayout_friend)
    SwipeRefreshLayout mSwipeRefreshLayoutFriend;
    @BindView(R.id.mscrollView_friend)
    ScrollInterceptScrollView mscrollViewFriend;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private FriendListAdapter adapter;

    /**
     * A followed user: the row shows img and name, the id opens the chat or the home page.
     */
    static class Friend extends MyattentionBean.DataEntity {
        /**
         * Read with getIntValue, so an absent "id" gives 0.
         */
        int id;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friend, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        adapter = new FriendListAdapter(R.layout.item_friend);
        mRecyclerViewFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewFriend.setAdapter(adapter);
        // The empty view shows only the text; its image is hidden.
        View noDataView = View.inflate(getContext(), R.layout.layout_nodata, null);
        ImageView ivNodata = noDataView.findViewById(R.id.iv_nodata);
        TextView tvNodata = noDataView.findViewById(R.id.tv_nodata);
        ivNodata.setVisibility(View.GONE);
        tvNodata.setText("暂无好友");
        adapter.setEmptyView(noDataView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because getFriendList only puts Friend instances in the list.
                Friend friend = (Friend) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(friend.id));
                bundle.putString("name", friend.getName());
                ActivityCollector.getActivityCollector().toOtherActivity(ChatActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // OtherHomeActivity reads "id" with getBundleInt, so it is put as an int here, not
                // a String as for chat.
                bundle.putInt("id", ((Friend) adapter.getItem(position)).id);
                ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class, bundle);
            }
        });
    }

    @Override
    public void setOnclick() {
        mSwipeRefreshLayoutFriend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the same first page.
                getFriendList();
            }
        });
    }

    @Override
    public void setResume() {
        // Reloads on every resume, so follows and unfollows made on other screens show up on
        // return.
        getFriendList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_attention_friend:
                ActivityCollector.getActivityCollector().toOtherActivity(MyAttentionActivity.class);
                break;
            case R.id.rl_fans_friend:
                ActivityCollector.getActivityCollector().toOtherActivity(MyFansActivity.class);
                break;
            case R.id.rl_invite_friend:
                ActivityCollector.getActivityCollector().toOtherActivity(MyInviteShowActivity.class);
                break;
        }
    }

    /**
     * The people I follow (first 100), as ATTENTION_LIST gives them: data[{id, img, nickname}].
     */
    private void getFriendList() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        // Only page 1 of size 100 is requested, so with more than 100 follows the rest are not
        // listed.
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        HttpManager.getInstance().request(ApiUrls.ATTENTION_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                // The reply can arrive after onDestroyView, when unbind has cleared the bound
                // fields; in that case it is dropped.
                if (mSwipeRefreshLayoutFriend == null) {
                    return;
                }
                // The spinner stops before the code check, so a failed refresh does not keep
                // spinning.
                mSwipeRefreshLayoutFriend.setRefreshing(false);
                JSONObject object = JSON.parseObject(s);
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                List<MyattentionBean.DataEntity> friends = new ArrayList<>();
                JSONArray data = object.getJSONArray("data");
                // A missing data array leaves the list empty, which shows the empty view.
                for (int i = 0; data != null && i < data.size(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    Friend friend = new Friend();
                    friend.id = item.getIntValue("id");
                    friend.setImg(item.getString("img"));
                    friend.setName(item.getString("nickname"));
                    friends.add(friend);
                }
                // Replaces the whole list on each load rather than appending.
                adapter.setNewData(friends);
            }

            @Override
            protected void onError(int code, String msg) {
                // Stops the spinner here too before the base error handling runs.
                if (mSwipeRefreshLayoutFriend != null) {
                    mSwipeRefreshLayoutFriend.setRefreshing(false);
                }
                super.onError(code, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
