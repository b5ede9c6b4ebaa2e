/*
 * Shows the room's mic queue in a bottom sheet and lets the user join or leave it. Each time the
 * dialog starts, it resets to page 1 and calls loadWheatList, which posts the room, the user and
 * the page to the list URL with a WheatListCallback that holds this dialog. showWheatList then
 * fills or extends the adapter and stops load-more on a short page. It also sets queueState by
 * scanning every loaded row for the user's id. onViewClicked sends queueState as the state
 * parameter, so what the button does depends on the last list that was rendered.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.WheatListBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.WheatListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 听众排麦（底部弹出）：排麦列表，按钮排麦或取消排麦。每次显示都重新加载第 1 页。
 */
public class MyBottomWheatDialog extends Dialog {
    @BindView(R.id.tv_title_wheat)
    TextView tvTitleWheat;
    @BindView(R.id.mRecyclerView_wheat)
    RecyclerView mRecyclerViewWheat;
    @BindView(R.id.btn_wheat)
    Button btnWheat;
    WheatListAdapter adapter;
    Context context;
    String roomId;
    /**
     * Used both as the uid request parameter and as the id matched against list rows to find the
     * user in the queue.
     */
    int userToken;
    int type;
    /**
     * Page number sent as pageNum; this class only sets it back to 1, so on each showing the first
     * response takes the replace branch.
     */
    int page = 1;
    /** 1 = 未排麦，2 = 排麦中（自己在列表里） */
    int queueState = 1;

    public MyBottomWheatDialog(Context context, String roomId, int userToken, int type) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.roomId = roomId;
        this.userToken = userToken;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_wheat);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        adapter = new WheatListAdapter(R.layout.item_bottomonlines);
        mRecyclerViewWheat.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewWheat.setAdapter(adapter);
        // Attached to the recycler so that scrolling to the end can ask for the next page through
        // a listener holding this dialog.
        adapter.setOnLoadMoreListener(new MyBottomWheatLoadMoreListener(this), mRecyclerViewWheat);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset before loading so that showWheatList replaces the old rows instead of appending to
        // them.
        page = 1;
        loadWheatList();
    }

    void loadWheatList() {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("rid", roomId);
        params.put("uid", userToken);
        params.put("pageSize", 10);
        params.put("pageNum", page);
        HttpManager.getInstance().request(ApiUrls.wheatListUrl, params, new WheatListCallback(this, context));
    }

    void showWheatList(WheatListBean.DataBean data) {
        // A null response or null user list becomes an empty list, so a page-1 reply clears the
        // adapter instead of failing.
        List<WheatListBean.DataBean.UserListBean> list = data == null || data.getUserList() == null
                ? new ArrayList<WheatListBean.DataBean.UserListBean>() : data.getUserList();
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // 10 matches pageSize in loadWheatList: a page of 7 rows ends loading, but exactly 10
        // keeps it on, so a total of 20 costs a third request that returns empty.
        if (list.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // Recomputed from all loaded rows, not just this page, so a user found on page 1 still
        // counts as queued after page 2 is appended.
        queueState = 1;
        for (WheatListBean.DataBean.UserListBean user : adapter.getData()) {
            if (user.getId() == userToken) {
                queueState = 2;
            }
        }
        notifyQueueChanged();
    }

    void notifyQueueChanged() {
        btnWheat.setText(queueState == 2 ? "取消排麦" : "排麦");
    }

    //排麦 / 取消排麦（state 1 排麦，2 取消）
    public void onViewClicked() {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("rid", roomId);
        params.put("uid", userToken);
        params.put("type", type);
        // 1 asks to join and 2 asks to leave, taken from the last showWheatList; before any list
        // arrives it is 1.
        params.put("state", queueState);
        HttpManager.getInstance().request(ApiUrls.wheatQueueUrl, params, new WheatQueueCallback(this, context));
    }
}
