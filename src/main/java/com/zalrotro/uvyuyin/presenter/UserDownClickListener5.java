/*
 * Forwards a tap in a dialog list. It calls dismissDialog on presenter.b(), then passes the tapped
 * position and index + 1 to onUserDownClicker on presenter.c().
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserDownClickListener5 implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter presenter;
    final int index;

    UserDownClickListener5(MicPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        // The value sent is one above the stored index, so an index of 0 is reported as 1
        // alongside the tapped position.
        this.presenter.c().onUserDownClicker(position, this.index + 1);
    }
}
