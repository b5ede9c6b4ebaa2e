/*
 * Lists the users in a room inside a swipe-refresh bottom sheet. refreshData posts an
 * OnlineUserRefreshTask that holds this dialog to the refresh layout. loadUsers requests one page
 * of PAGE_SIZE rows, and loadSearchUsers sends no paging parameters and uses a different callback.
 * setUserData takes a page of results, and pageIndex decides whether it replaces or appends. Item
 * taps, load more and refresh all go through listener classes that hold this dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.BottomOnlinesAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Room online-user list. Mode 1 loads page by page (pull to refresh, load more); mode 2 loads the
 * whole list at once. Tapping a user who is still in the room goes to OnlineUserClickListener.
 */
public class MyOnlineUserDialog extends Dialog {

    /**
     * Sent as pageSize and compared in setUserData to decide whether more pages remain.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.mRecyclerView_onlines_user)
    RecyclerView mRecyclerViewOnlinesUser;
    @BindView(R.id.mSwipeRefreshLayout_onlines)
    SwipeRefreshLayout mSwipeRefreshLayoutOnlines;

    Context context;
    private String roomId;
    private int userToken;
    int mode;//1 分页列表 2 整个列表
    /**
     * 1-based page number sent as pageNum; a value of 1 also tells setUserData to replace the
     * list.
     */
    int pageIndex = 1;
    BottomOnlinesAdapter adapter;
    /**
     * Receives user taps; both setters below assign it.
     */
    OnlineUserClickListener onlineUserClickListener;

    public MyOnlineUserDialog(Context context, String roomId, int userToken, int mode) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.roomId = roomId;
        this.userToken = userToken;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_online_user);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        adapter = new BottomOnlinesAdapter(R.layout.item_bottomonlines);
        mRecyclerViewOnlinesUser.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewOnlinesUser.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyOnlineUserDialogItemClickListener(this));
        if (mode == 1) {
            // Only mode 1 gets load more; mode 2 gets its whole list in one response.
            adapter.setOnLoadMoreListener(new MyOnlineUserLoadMoreListener(this), mRecyclerViewOnlinesUser);
        }
        mSwipeRefreshLayoutOnlines.setOnRefreshListener(new MyOnlineUserRefreshListener(this));
        refreshData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_onlines_user:
            case R.id.ll_back_onlines_user:
                dismiss();
                break;
        }
    }

    //分页加载在线用户
    final void loadUsers() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        // Here the room id goes under pid, where the other room dialogs use rid.
        params.put("pid", roomId);
        params.put("pageNum", pageIndex);
        params.put("pageSize", PAGE_SIZE);
        HttpManager.getInstance().request(ApiUrls.ROOM_USER_LIST, params, new OnlineUserCallback(this, context));
    }

    //一次加载全部在线用户
    final void loadSearchUsers() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("pid", roomId);
        HttpManager.getInstance().request(ApiUrls.ROOM_USER_LIST, params, new OnlineUserListCallback(this, context));
    }

    /**
     * Page 1 replaces the list, later pages are appended. A page shorter than PAGE_SIZE ends the
     * loading.
     */
    final void setUserData(List<VoiceUserBean.DataBean> list) {
        // A null list counts as 0 rows; on page 1 it is still passed to setNewData as it is.
        int size = list == null ? 0 : list.size();
        if (pageIndex == 1) {
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        // With 47 users the pages hold 20, 20 and 7 rows; the two full pages keep load more on,
        // and the third ends it.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void refreshData() {
        // Posting defers the task until the layout runs its queued work, which is after onCreate
        // has returned.
        mSwipeRefreshLayoutOnlines.post(new OnlineUserRefreshTask(this));
    }

    /**
     * Same as refreshData, as is refreshUserList.
     */
    public void refreshList() {
        refreshData();
    }

    public void refreshUserList() {
        refreshData();
    }

    //踢出后移除该用户
    public void removeItem(int position) {
        // Positions out of range, including -1, are ignored.
        if (position >= 0 && position < adapter.getData().size()) {
            adapter.getData().remove(position);
            // The row is removed directly from the adapter's data list, so the whole list is
            // redrawn afterward.
            adapter.notifyDataSetChanged();
        }
    }

    public void removeUser(int position) {
        removeItem(position);
    }

    public void setOnlineClickListener(OnlineUserClickListener listener) {
        this.onlineUserClickListener = listener;
    }

    public void setOnlineUserClickListener(OnlineUserClickListener listener) {
        this.onlineUserClickListener = listener;
    }

    public interface OnlineUserClickListener {
        void setOnlineClicer(VoiceUserBean.DataBean dataBean, int position);
    }
}
