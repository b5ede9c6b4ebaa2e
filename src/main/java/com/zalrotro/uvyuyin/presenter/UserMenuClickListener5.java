/*
 * Click handler for a listed user's menu. It closes the dialog and dispatches on the tapped row,
 * using the user bean, position, roomId and flag captured at construction. Rows 0, 1 and 3 call
 * the view, and row 2 asks MicPresenter to act on the user.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserMenuClickListener5 implements  BaseQuickAdapter.OnItemClickListener {
    String roomId;
    int position;
    VoiceUserBean.DataBean userBean;
    int flag;
    MicPresenter presenter;

    public UserMenuClickListener5(MicPresenter presenter, VoiceUserBean.DataBean userBean, int position, String roomId, int flag) {
        this.roomId = roomId;
        this.position = position;
        this.presenter = presenter;
        this.userBean = userBean;
        this.flag = flag;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        // Rows other than 0 to 3 only close the dialog.
        switch (position) {
            case 0:
                //赠送礼物
                presenter.getView().onPersonSendGift(userBean.getId(), userBean.getName());
                break;
            case 1:
                //查看资料
                presenter.getView().onDataShow(this.position, userBean.getId());
                break;
            case 2:
                presenter.requestMicAction(roomId, this.position, userBean.getId());
                break;
            case 3:
                //加入黑名单
                presenter.getView().onBlackListAdd(userBean.getId(), roomId, this.position, flag, 1, userBean.getName());
                break;
        }
    }
}
