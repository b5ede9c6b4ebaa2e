/*
 * Reacts to a tap in a VoiceMicPresenter menu by closing the dialog and, for any row except
 * position 4, submitting that row's text through BottomShowPresenter.submitContentAction with the
 * stored type and room id.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter;

class MemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final String roomId;
    final int type;

    MemberItemClickListener(VoiceMicPresenter presenter, int type, String roomId) {
        this.presenter = presenter;
        this.type = type;
        this.roomId = roomId;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items must be Strings, since the tapped row's text is what gets submitted, and
        // the model must be a BottomShowPresenter for the cast.
        this.presenter.getModel().dismissDialog();
        // The last entry only closes the menu
        if (position != 4) {
            ((BottomShowPresenter) this.presenter.getModel()).submitContentAction(this.type, 2, this.roomId, 0, (String) adapter.getItem(position), new ReportPresenterCallback(this, this.presenter.getView().getSelfActivity()));
        }
    }
}
