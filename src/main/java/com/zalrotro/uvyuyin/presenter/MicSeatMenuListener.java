/*
 * Handles taps on the MicPresenter menu shown when someone sits on a seat. After the dialog
 * closes, rows 0 to 6 send a gift, show the profile, run the sex check before gifting, toggle the
 * seat state, request a seat action, request a leave with a role value, or ask the page to
 * blacklist the occupant. Rows outside that range do nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

/**
 * 功能描述: 当有人在麦位上的时候，点击麦位弹出的菜单功能的监听
 */
class MicSeatMenuListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter presenter;
    final VoiceMicBean.DataBean bean;
    final int position;
    final String roomId;
    final int index;
    final int type;

    MicSeatMenuListener(MicPresenter presenter, VoiceMicBean.DataBean bean, int position, String roomId, int index, int type) {
        this.presenter = presenter;
        this.bean = bean;
        this.position = position;
        this.roomId = roomId;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        switch (position){
            case 0:
                presenter.getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(this.position, bean.getUserModel().getId());
                break;
            case 2:
                // Unlike the toggle below, the seat index is passed here without adding one.
                presenter.checkSexAndSendGift(bean.getUserModel().getId(), roomId, this.index, 2);
                break;
            case 3:
                // State 1 is sent as 2 and state 2 as 1 for seat index + 1; for example, seat 3 in
                // state 2 sends index 4 with value 1.
                if (bean.getState() == 1) {
                    presenter.requestMicUpdate(roomId, this.position, this.index + 1, 2);
                }else if(bean.getState() == 2) {
                    presenter.requestMicUpdate(roomId, this.position, this.index + 1, 1);
                }
                break;
            case 4:
                presenter.requestMicAction(roomId,this.position,bean.getUserModel().getId());
                break;
            case 5:
                // User type 2 maps to value 2 and type 3 to value 1; any other type sends no
                // request.
                if (bean.getUserModel().getType() == 2) {
                    presenter.requestMicLeave(roomId,bean.getUserModel().getId(), 2);
                }else if(bean.getUserModel().getType() == 3) {
                    presenter.requestMicLeave(roomId,bean.getUserModel().getId(), 1);
                }
                break;
            case 6:
                presenter.getView().onBlackListAdd(bean.getUserModel().getId(), roomId, this.position, type, 1,bean.getUserModel().getName());
                break;
        }
    }
}
