/*
 * Handles taps on another user's seat menu for MicPresenter3. bindMicItemClick attaches it under
 * flag 1 when the occupant's id differs from the id passed as data. The dialog is closed first.
 * Items 0 to 6 then map to gifting, showing the profile, a user action, a state toggle, mic info,
 * a kick-out request and blacklisting.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicOptionClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter3 presenter;
    final VoiceMicBean.DataBean bean;
    final int position;
    final String roomCode;
    final int index;
    final int flag;

    MicOptionClickListener(MicPresenter3 micPresenter3, VoiceMicBean.DataBean dataBean, int position, String roomCode, int index, int flag) {
        this.presenter = micPresenter3;
        this.bean = dataBean;
        this.position = position;
        this.roomCode = roomCode;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                presenter.getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 2:
                // Here index is passed as it is, while item 3 below raises it by one.
                presenter.requestUserAction(bean.getUserModel().getId(), roomCode, index, 2);
                break;
            case 3:
                if (bean.getState() == 1) {
                    // State 1 is sent as 2 and state 2 as 1, with the index raised by one; other
                    // states send nothing.
                    presenter.requestChatAction(roomCode, position, index + 1, 2);
                } else if (bean.getState() == 2) {
                    presenter.requestChatAction(roomCode, position, index + 1, 1);
                }
                break;
            case 4:
                presenter.requestMicInfo(roomCode, position, bean.getUserModel().getId());
                break;
            case 5:
                // User type 2 is kicked with 2 and type 3 with 1; any other type sends no request.
                if (bean.getUserModel().getType() == 2) {
                    presenter.requestKickOut(roomCode, bean.getUserModel().getId(), 2);
                } else if (bean.getUserModel().getType() == 3) {
                    presenter.requestKickOut(roomCode, bean.getUserModel().getId(), 1);
                }
                break;
            case 6:
                presenter.getView().onBlackListAdd(bean.getUserModel().getId(), roomCode, position, flag, 1, bean.getUserModel().getName());
                break;
        }
    }
}
