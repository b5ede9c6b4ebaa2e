/*
 * Completes removing a user for VoiceMicPresenter, as SeatGetOutCallback does for
 * RoomMicPresenter. On code 0, the room, user, seat, nickname and flag captured at request time go
 * unchanged to onGetOutSuccecss. Otherwise only the server's message is shown.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class UserListGetOutCallback extends HttpCallback {
    final VoiceMicPresenter presenter;
    final int roomId;
    final int userId;
    final int seat;
    final String nickname;
    final int flag;

    UserListGetOutCallback(VoiceMicPresenter presenter, ActivityView activityView, int roomId, int userId, int seat, String nickname, int flag) {
        super(activityView);
        this.presenter = presenter;
        this.roomId = roomId;
        this.userId = userId;
        this.seat = seat;
        this.nickname = nickname;
        this.flag = flag;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onGetOutSuccecss(roomId, userId, seat, nickname, flag);
        } else {
            showToast(bean.getMsg());
        }
    }
}
