/*
 * Dispatches taps on a five-row menu for a room user from VoiceUserBean data, through a
 * RoomPresenter. The dialog is dismissed first. Rows 0, 1 and 4 hand the user's id and name to the
 * view. Row 2 requests a gift with the user's treasure grade, name and state. Row 3 picks the
 * requestMicPage argument from the user's type.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserMenuClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RoomPresenter presenter;
    final VoiceUserBean.DataBean data;
    final int position;
    final String roomId;
    final int type;
    final int grade;


    UserMenuClickListener(RoomPresenter presenter1, VoiceUserBean.DataBean data1, int position1, String roomId1, int type1, int grade1) {
        presenter = presenter1;
        data = data1;
        position = position1;
        roomId = roomId1;
        type = type1;
        grade = grade1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0:
                // Id and name come straight from the user data, not from a seat's user model.
                presenter.getView().onPersonSendGift(data.getId(), data.getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, data.getId());

                break;
            case 2:
                // Unlike the mic menus, the type passes through unshifted here.
                presenter.requestGift(roomId, position, data.getId(), type, data.getTreasureGrade(), data.getName(), data.getState());
                break;
            case 3:
                // User type 2 sends 2 and type 3 sends 1. Any other type sends no request.
                if (data.getType() == 2) {
                    presenter.requestMicPage(roomId, data.getId(), 2);
                } else if (data.getType() == 3) {
                    presenter.requestMicPage(roomId, data.getId(), 1);
                }
                break;
            case 4:
                // No request is made here; the view gets the user id, room, position, the captured
                // grade, a fixed 1 and the name.
                presenter.getView().onBlackListAdd(data.getId(), roomId, position, grade, 1,data.getName());
                break;
            default:
                break;
        }
    }
}
