/*
 * Shows the find screen: two entry images that open the radio and activity screens, and a list of
 * chat room messages loaded once when the view is set up. initView builds the list adapter before
 * it sends the request, because the success callback writes into that adapter and scrolls the
 * list. Tapping an avatar opens the user's own home page when the message uid equals userToken,
 * and otherwise the other user's page, passing the uid under the key "id". ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView.
 */
package com.zalrotro.uvyuyin.ui.find.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.bean.ChatRoomMsgBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.model.ChatRoomMsgModel;
import com.zalrotro.uvyuyin.ui.find.AllActivityActivity;
import com.zalrotro.uvyuyin.ui.find.RadioDatingActivity;
import com.zalrotro.uvyuyin.ui.find.adapter.RadioOneRecyAdapter;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.ui.mine.PersonHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FindFragment extends BaseFragment {

    @BindView(R.id.iv_broadcast_find)
    ImageView ivBroadcastFind;
    @BindView(R.id.mRecyclerView_radiodating_new)
    RecyclerView mRecyclerViewRadiodating;

    Unbinder unbinder;
    RadioOneRecyAdapter radioOneRecyAdapter;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find, container, false);
        return rootView;
    }

    @Override
    public void initView() {
        // getCall's callback uses the adapter that setRecycler creates, so setRecycler has to run
        // first.
        setRecycler();
        getCall();
    }

    @Override
    public void setResume() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound to the view only after super has built it. The Unbinder is kept so that
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void setOnclick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and removes the click listeners. A second unbind
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    private void getCall() {
        // The request carries only the default parameters that newParams returns.
        HashMap<String, Object> maps = HttpManager.getInstance().newParams();
        HttpManager.getInstance().request(ApiUrls.CHAT_ROOM_MSG, maps, new HttpCallback(this) {
            @Override
            public void success(String s) {
                ChatRoomMsgBean chatRoomMsgBean = JSON.parseObject(s, ChatRoomMsgBean.class);
                // Code 0 is taken as success. Any other code shows the server's message as a toast
                // and leaves the list unchanged.
                if (chatRoomMsgBean.getCode() == 0) {
                    List<ChatRoomMsgModel.DataBean> data = chatRoomMsgBean.getData();
                    // Collections.reverse works in place on the list the bean returned, and that
                    // reversed list is what the adapter gets. For example, [a, b, c] becomes [c,
                    // b, a], and the scroll goes to index 2, which holds a, the first item from
                    // the server.
                    Collections.reverse(data);
                    radioOneRecyAdapter.setNewData(data);
                    mRecyclerViewRadiodating.scrollToPosition(radioOneRecyAdapter.getItemCount()-1);
                } else {
                    showToast(chatRoomMsgBean.getMsg());
                }
            }
        });
    }

    private void setRecycler() {
        //闲聊
        radioOneRecyAdapter = new RadioOneRecyAdapter(R.layout.item_list_radioda);
        // The adapter gets the current userToken, which is also what the click handler below
        // compares against.
        radioOneRecyAdapter.setUserId(userToken);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(getContext());
        mRecyclerViewRadiodating.setLayoutManager(LayoutManager);
        mRecyclerViewRadiodating.setAdapter(radioOneRecyAdapter);

        radioOneRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's item is read from the adapter by position before the switch on
                // the view id.
                ChatRoomMsgModel.DataBean o = (ChatRoomMsgModel.DataBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // Only the avatar id is handled. Any other child id falls through and nothing
                    // happens.
                    case R.id.iv_header_radioda:
                        bundle.putInt("id", o.getUid());
                        // A match means the avatar belongs to the signed-in user, so
                        // PersonHomeActivity opens. Otherwise OtherHomeActivity opens. Both get
                        // the same bundle.
                        if (o.getUid() == userToken) {
                            ActivityCollector.getActivityCollector().toOtherActivity(PersonHomeActivity.class, bundle);
                        } else {
                            ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        mRecyclerViewRadiodating.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    linearLayoutManager.findLastVisibleItemPosition();
                }
                recyclerView.getLayoutManager().getItemCount();
            }

        });
    }

    /**
     * Both ids start their screen without extras.
     */
    @OnClick({R.id.iv_broadcast_find, R.id.iv_activity_find})
    public void onViewClicked(View view) {  //设置点击事件
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.iv_broadcast_find:   //广播电台
                ActivityCollector.getActivityCollector().toOtherActivity(RadioDatingActivity.class);
                break;
            case R.id.iv_activity_find:  //活动
                ActivityCollector.getActivityCollector().toOtherActivity(AllActivityActivity.class);
                break;

        }
    }

}
