/*
 * Forwards a tap in a dialog list. After dismissDialog on presenter.b(), it passes the tapped
 * position and index + 1 to onUserDownClicker on presenter.c().
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class VoiceUserDownClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceRoomPresenter presenter;
    final int index;

    VoiceUserDownClickListener(VoiceRoomPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        // For example, with index 2, a tap on the first entry reports position 0 and 3.
        this.presenter.c().onUserDownClicker(position, this.index + 1);
    }
}
