/*
 * Bottom sheet that loads a room's mic queue from the server ten entries per request, with
 * pull-to-refresh, load-more and a clear button. onCreate binds the views, builds the list with
 * its empty view and listeners, then requests page pageNum. Taps, refreshes and confirmations are
 * handled by separate listener classes built with this dialog, and server replies go to callback
 * classes that also hold it. The package-private fields here are therefore state shared with all
 * of those classes.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.WheatListAdapter;

import java.util.Map;

public class RowOfWheatDialog extends Dialog {
    @BindView(R.id.myrecyclerview)
    RecyclerView myRecyclerView;
    @BindView(R.id.mysmartrefresh)
    SmartRefreshLayout myRefresh;
    @BindView(R.id.clearlist)
    TextView tvClear;
    WheatListAdapter adapter;
    Context context;
    /**
     * Page to request next, starting at 1; onCreate requests this page first.
     */
    int pageNum = 1;
    String roomId;
    int userId;
    /**
     * At most one confirmation dialog is kept, because showConfirmDialog dismisses the shown one
     * before creating another.
     */
    MyDialog confirmDialog;

    public RowOfWheatDialog(@NonNull Context context, String roomId, int userId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_rowofwheat);
        ButterKnife.bind(this);
        // On an Android Dialog, enabling touch-outside cancel also makes it cancelable again.
        // After this line the back key can close the sheet despite the setCancelable(false) call
        // above.
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        // initRecyclerView runs before loadPage, so the adapter field is already set when the
        // first request goes out.
        initRecyclerView();
        myRefresh.setOnRefreshListener(new RowOfWheatRefreshListener(this));
        myRefresh.setOnLoadmoreListener(new RowOfWheatLoadMoreListener(this));
        loadPage(pageNum);
    }

    private void initRecyclerView() {
        adapter = new WheatListAdapter(R.layout.item_bottomonlines);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        myRecyclerView.setLayoutManager(layoutmanager);
        myRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RowOfWheatItemClickListener(this));

        // The empty view shows only its text, which says no one is queued for the mic; its image
        // is hidden.
        View emptyview = View.inflate(context, R.layout.layout_nodata, null);
        ImageView mIv_image = (ImageView) emptyview.findViewById(R.id.iv_nodata);
        TextView mTv_tag = (TextView) emptyview.findViewById(R.id.tv_nodata);
        mIv_image.setVisibility(View.GONE);
        mTv_tag.setText("暂时没有人排麦！");
        adapter.setEmptyView(emptyview);

        tvClear.setOnClickListener(new RowOfWheatClearClickListener(this));
    }

    /**
     * Type 1 labels the buttons 确定 and 取消 (confirm, cancel), and type 2 labels them 同意 and 拒绝
     * (agree, refuse); any other type keeps MyDialog's own labels. Both button listeners receive
     * the same type, roomId and userId.
     */
    final void showConfirmDialog(String content, int type, String roomId, int userId) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new MyDialog(context);
        confirmDialog.show();
        confirmDialog.setHintShowText(content);
        if (type == 1) {
            confirmDialog.setSureText("确定");
        } else if (type == 2) {
            confirmDialog.setSureText("同意");
        }
        confirmDialog.setSureListener(new RowOfWheatActionClickListener(this, type, roomId, userId));
        if (type == 1) {
            confirmDialog.setCancelText("取消");
        } else if (type == 2) {
            confirmDialog.setCancelText("拒绝");
        }
        confirmDialog.setCancelListener(new RowOfWheatInviteClickListener(this, type, roomId, userId));
    }

    /**
     * Sends the new state for user touid. The request's rid is the dialog's roomId field; the rid
     * argument goes only to RowOfWheatCallback, together with state.
     */
    final void updateWheatState(String rid, int state, int touid) {
        Map<String, Object> params = HttpManager.getInstance().createParams();
        params.put("rid", roomId);
        params.put("uid", touid);
        params.put("state", state);
        HttpManager.getInstance().request(ApiUrls.wheatStateUrl, params, new RowOfWheatCallback(this, context, state, rid));
    }

    /**
     * Requests one page of ten entries for this room and user. The page number is also handed to
     * the callback, so the reply handler has the page it asked for; onCreate starts with
     * loadPage(1).
     */
    final void loadPage(int pageNum) {
        Map<String, Object> params = HttpManager.getInstance().createParams();
        params.put("rid", roomId);
        params.put("uid", userId);
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        HttpManager.getInstance().request(ApiUrls.wheatListUrl, params, new RowOfWheatDialogRequestCallback(this, context, pageNum));
    }

    /**
     * Requests this user's info for the room, without paging; the reply goes to
     * RowOfWheatRequestCallback.
     */
    final void fetchWheatInfo() {
        Map<String, Object> params = HttpManager.getInstance().createParams();
        params.put("rid", roomId);
        params.put("uid", userId);
        HttpManager.getInstance().request(ApiUrls.wheatInfoUrl, params, new RowOfWheatRequestCallback(this, context));
    }

}
