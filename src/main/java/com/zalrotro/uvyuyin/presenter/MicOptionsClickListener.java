/*
 * Click handler for the options menu on an occupied slot. It closes the dialog and maps rows 0 to
 * 6 to view callbacks or RoomPresenter requests, using the user id and name from the slot bean's
 * user model and the roomId, index, position and flag captured at construction.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicOptionsClickListener implements  BaseQuickAdapter.OnItemClickListener {
    VoiceMicBean.DataBean micBean;
    String roomId;
    int index;
    int position;
    int flag;
    RoomPresenter presenter;


    public MicOptionsClickListener(RoomPresenter presenter, VoiceMicBean.DataBean micBean, int position, String roomId, int index, int flag) {
        this.micBean = micBean;
        this.roomId = roomId;
        this.index = index;
        this.presenter = presenter;
        this.position = position;
        this.flag = flag;
    }


    /**
     * pos is the tapped row. The field position is the slot position, which is passed on to the
     * view and the presenter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Dismissing first means rows outside 0 to 6 still close the dialog.
        presenter.getModel().dismissDialog();
        switch (pos) {
            case 0:
                //送礼物
                presenter.getView().onMicSendGift(micBean.getUserModel().getId(), micBean.getUserModel().getName());
                break;
            case 1:
                //查看资料
                presenter.getView().onDataShow(position, micBean.getUserModel().getId());
                break;
            case 2:
                // This case passes the user id rather than a slot position as the first argument.
                presenter.requestMicMute(micBean.getUserModel().getId(), roomId, index, 2);
                break;
            case 3:
                // State 1 requests 2 and state 2 requests 1, using the slot number index + 1.
                // Other states send nothing.
                if (micBean.getState() == 1) {
                    presenter.requestMicOpenState(roomId, position, index + 1, 2);
                } else if (micBean.getState() == 2) {
                    presenter.requestMicOpenState(roomId, position, index + 1, 1);
                }
                break;
            case 4:
                presenter.requestRoomOp(roomId, position, micBean.getUserModel().getId());
                break;
            case 5:
                // A user-model type of 2 requests 2 and type 3 requests 1. Any other type sends no
                // request.
                if (micBean.getUserModel().getType() == 2) {
                    presenter.requestMicPage(roomId, micBean.getUserModel().getId(), 2);
                } else if (micBean.getUserModel().getType() == 3) {
                    presenter.requestMicPage(roomId, micBean.getUserModel().getId(), 1);
                }
                break;
            case 6:
                //加入黑名单
                presenter.getView().onBlackListAdd(micBean.getUserModel().getId(), roomId, position, flag, 1, micBean.getUserModel().getName());
                break;
        }
    }
}
