/*
 * Dispatches taps on a menu for the user sitting in a mic seat, using the seat data, position,
 * room id, type and grade captured at construction. The dialog is dismissed first. Rows 0 and 1 go
 * straight to the view with the seated user's id. Rows 2 to 5 act only when that user's type is 3.
 * Requests that take a type send type + 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicMemberMenuClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RoomPresenter presenter;
    final VoiceMicBean.DataBean data;
    final int position;
    final String roomId;
    final int type;
    final int grade;


    MicMemberMenuClickListener(RoomPresenter presenter1, VoiceMicBean.DataBean data1, int position1, String roomId1, int type1, int grade1) {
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
                // Both the id and the name come from the seat's user model, so a seat with no user
                // model would throw here.
                presenter.getView().onMicSendGift(data.getUserModel().getId(), data.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, data.getUserModel().getId());
                break;
            case 2:
                // For any user type other than 3, rows 2 to 5 only close the dialog.
                if (data.getUserModel().getType() == 3) {
                    presenter.requestMicMute(data.getUserModel().getId(), roomId, type + 1, 2);
                }
                break;
            case 3:
                if (data.getUserModel().getType() == 3) {
                    // The requested state is the opposite of the current one: 1 sends 2 and 2
                    // sends 1. Any other state sends nothing.
                    if (data.getState() == 1) {
                        presenter.requestMicOpenState(roomId, position, type + 1, 2);
                    } else if (data.getState() == 2) {
                        presenter.requestMicOpenState(roomId, position, type + 1, 1);
                    }
                }
                break;
            case 4:
                if (data.getUserModel().getType() == 3) {
                    // Uses the seated user's id rather than the type, so no shift applies here.
                    presenter.requestRoomOp(roomId, position, data.getUserModel().getId());
                }
                break;
            case 5:
                if (data.getUserModel().getType() == 3) {
                    // No request is made here; the view gets the user id, room, position, the
                    // captured grade, a fixed 1 and the user's name.
                    presenter.getView().onBlackListAdd(data.getUserModel().getId(), roomId, position, grade, 1,data.getUserModel().getName());
                }
                break;
            default:
                break;
        }
    }
}
