/*
 * Handles taps on the VoiceRoomPresenter menu shown for a seat occupied by another user. Each tap
 * closes the dialog, then sends a gift, opens the profile, operates the seat, toggles its state,
 * kicks the user off, changes their manager role or asks the page to blacklist them. Every target
 * comes from the seat bean and the values captured when the menu was built.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

/**
 * seat的菜单点击监听
 */
class MicSeatMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceRoomPresenter presenter;
    final VoiceMicBean.DataBean bean;
    /**
     * setMicClickListener passes the viewer's id as position, the seat index as index and the seat
     * state as type.
     */
    final int position;
    final String roomId;
    final int index;
    final int type;

    MicSeatMenuClickListener(VoiceRoomPresenter presenter, VoiceMicBean.DataBean bean, int position, String roomId, int index, int type) {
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
        switch (position) {
            case 0:
                presenter.getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(this.position, bean.getUserModel().getId());
                break;

            case 2:
                // The occupant's id is operateMic's first argument, followed by the zero-based
                // seat index and code 2.
                presenter.operateMic(bean.getUserModel().getId(), roomId, index, 2);
                break;
            case 3:
                if (bean.getState() == 1) {
                    presenter.requestMicUpdate(roomId, this.position, this.index + 1, 2);
                } else if (bean.getState() == 2) {
                    presenter.requestMicUpdate(roomId, this.position, this.index + 1, 1);
                }
                break;
            case 4:
                presenter.kickOffMic(roomId, this.position, bean.getUserModel().getId());
                break;
            case 5:
                // User type 2 sends manageRoom value 2 and type 3 sends 1; other types send
                // nothing.
                if (bean.getUserModel().getType() == 2) {
                    presenter.manageRoom(roomId, bean.getUserModel().getId(), 2);
                } else if (bean.getUserModel().getType() == 3) {
                    presenter.manageRoom(roomId, bean.getUserModel().getId(), 1);
                }
                break;
            case 6:
                presenter.getView().onBlackListAdd(bean.getUserModel().getId(), roomId, this.position, type,
                        1, bean.getUserModel().getName());
                break;
        }

    }
}
