/*
 * Handles taps in VoiceRoomPresenter's report menu. After the dialog is dismissed, the tapped
 * item's string goes to the model, cast to BlackListApi, together with a ReportResultCallback for
 * the reply.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BlackListApi;

// 举报菜单点击监听
class ReportMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceRoomPresenter host;
    final int type;
    final String roomId;

    ReportMenuClickListener(VoiceRoomPresenter host, int type, String roomId) { this.host = host; this.type = type; this.roomId = roomId; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        host.getModel().dismissDialog();
        // Position 4 ends the tap with no request.
        if (position == 4) return;
        String item = (String) adapter.getItem(position);
        ((BlackListApi) host.getModel()).a(
            type, 2, roomId, 0, item,
            new ReportResultCallback(this, host.getView().getSelfActivity()));
    }
}
