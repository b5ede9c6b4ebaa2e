/*
 * Click handler for a shorter slot menu. After closing the dialog, row 0 shows the user's profile,
 * row 1 calls requestMicMute and row 2 toggles the slot's open state. In every presenter call the
 * field index comes first and this.position + 1 is the slot value.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicSecondaryClickListener implements  BaseQuickAdapter.OnItemClickListener {
    VoiceMicBean.DataBean micBean;
    String roomId;
    int index;
    int position;
    RoomPresenter presenter;

    public MicSecondaryClickListener(RoomPresenter presenter, int index, VoiceMicBean.DataBean micBean, String roomId, int position) {
        super();
        this.index = index;
        this.roomId = roomId;
        this.presenter = presenter;
        this.position = position;
        this.micBean = micBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                //查看资料
                presenter.getView().onDataShow(index, micBean.getUserModel().getId());
                break;
            case 1:
                // For example, a field position of 0 sends slot value 1.
                presenter.requestMicMute(index, roomId, this.position + 1, 2);
                break;
            case 2:
                // State 1 requests 2 and state 2 requests 1. Other states send nothing.
                if (micBean.getState() == 1) {
                    presenter.requestMicOpenState(roomId, index, this.position + 1, 2);
                } else if (micBean.getState() == 2) {
                    presenter.requestMicOpenState(roomId, index, this.position + 1, 1);
                }
                break;
        }
    }
}
