/*
 * Closes the dialog and reports the tapped position to the view with a one-based page: a stored
 * pageOffset of 0 is passed as 1, and 2 is passed as 3.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserDownClickListener3 implements BaseQuickAdapter.OnItemClickListener {

    final VoiceMicPresenter presenter;
    final int pageOffset;

    UserDownClickListener3(VoiceMicPresenter presenter, int pageOffset) {
        this.presenter = presenter;
        this.pageOffset = pageOffset;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserDownClicker(position, pageOffset + 1);
    }
}
