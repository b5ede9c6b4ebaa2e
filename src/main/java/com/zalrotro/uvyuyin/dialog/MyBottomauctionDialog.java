/*
 * Bottom sheet listing a room's auction ranking. onCreate builds the recycler with an
 * AuctionListAdapter and at once requests the list for roomId, passing this dialog to
 * AuctionListCallback. The list is therefore loaded once per creation, not on every show, and the
 * close icon and the back area both dismiss the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.AuctionListAdapter;

import java.util.HashMap;

/**
 * 房间拍卖榜（底部弹出）
 */
public class MyBottomauctionDialog extends Dialog {
    @BindView(R.id.iv_close_auction)
    ImageView ivCloseAuction;
    @BindView(R.id.mRecyclerView_auction)
    RecyclerView mRecyclerViewAuction;
    @BindView(R.id.ll_back_auction)
    LinearLayout llBackAuction;
    AuctionListAdapter adapter;
    Context context;
    String roomId;

    public MyBottomauctionDialog(Context context, String roomId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_auction);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // Fills the screen height as well as the width, unlike the wrap-content height of the mic
        // queue sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        adapter = new AuctionListAdapter(R.layout.item_auction);
        mRecyclerViewAuction.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewAuction.setAdapter(adapter);
        loadAuctionList();
    }

    private void loadAuctionList() {
        // Builds on getBaseParams; the only parameter added is rid.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", roomId);
        HttpManager.getInstance().request(ApiUrls.ROOM_AUCTION_LIST, params, new AuctionListCallback(this, context));
    }

    /**
     * Ids not listed fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_auction:
            case R.id.ll_back_auction:
                dismiss();
                break;
        }
    }
}
