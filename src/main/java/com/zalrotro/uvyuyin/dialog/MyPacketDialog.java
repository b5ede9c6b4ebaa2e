/*
 * Red-packet detail dialog. The list given at construction goes to a PacketListAdapter in
 * onCreate, and onViewClicked dismisses the dialog for its three close controls.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.PacketBean;
import com.zalrotro.uvyuyin.ui.room.adapter.PacketListAdapter;

import java.util.List;

/**
 * Shows who got how much from a red packet (name, time, amount). Close, the backdrop and the sure
 * button all dismiss it.
 */
public class MyPacketDialog extends Dialog {

    @BindView(R.id.mRecyclerView_packet)
    RecyclerView mRecyclerViewPacket;

    private Context context;
    private List<PacketBean.DataBean.RedNumBean> packets;

    public MyPacketDialog(Context context, List<PacketBean.DataBean.RedNumBean> packets) {
        // Uses CustomDialogStyle; context is kept for the list's layout manager.
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.packets = packets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_packet);
        // Must follow setContentView, since the bound views are looked up in the content that was
        // just set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        PacketListAdapter adapter = new PacketListAdapter(R.layout.item_packet);
        mRecyclerViewPacket.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewPacket.setAdapter(adapter);
        // Rows come from the list passed to the constructor. The dialog keeps no other handle on
        // the adapter, so it cannot refill the list later.
        adapter.setNewData(packets);
    }

    /**
     * Any of the three close controls dismisses the dialog; clicks from other ids fall through and
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_packet:
            case R.id.ll_back_packet:
            case R.id.tv_sure_packet:
                dismiss();
                break;
        }
    }
}
