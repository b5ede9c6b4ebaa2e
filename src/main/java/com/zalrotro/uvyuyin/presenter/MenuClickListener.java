/*
 * Handles taps in MicPresenter's report menu. The dialog is dismissed first, then the tapped
 * item's string is sent through the model, cast to BlindDateViewImpl, with a ReportCallback4 for
 * the reply.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BlindDateViewImpl;

// 举报菜单点击监听
class MenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter host;
    final int type;
    final String roomId;

    MenuClickListener(MicPresenter host, int type, String roomId) { this.host = host; this.type = type; this.roomId = roomId; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        host.getModel().dismissDialog();
        // Position 4 closes the menu without sending anything.
        if (position == 4) return;
        String item = (String) adapter.getItem(position);
        ((BlindDateViewImpl) host.getModel()).a(
            type, 2, roomId, 0, item,
            new ReportCallback4(this, host.getView().getSelfActivity())
        );
    }
}
