/*
 * Turns a tap in a RoomMicPresenter report dialog into a report request. After the dialog closes,
 * the tapped item's text is sent through the presenter's model, cast to ChatRequester, along with
 * the stored serviceLine and id and the fixed values 2 and 0. ReportCallback2 then handles the
 * reply.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.ChatRequester;

class ReportItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final String id;
    final int serviceLine;
    final RoomMicPresenter micView;

    ReportItemClickListener2(RoomMicPresenter micview, int i, String s) {
        this.micView = micview;
        this.serviceLine = i;
        this.id = s;
    }

    @Override
    public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
        micView.getModel().dismissDialog();
        // item 4 only closes the dialog
        if (i == 4) {
            return;
        } else {
            // The adapter's items must be Strings and the model a ChatRequester, or these casts
            // throw ClassCastException.
            String item = (String) basequickadapter.getItem(i);
            ((ChatRequester) micView.getModel()).report(serviceLine, 2, id, 0, item, new ReportCallback2(this, micView.getView().getSelfActivity()));
            return;
        }
    }
}
