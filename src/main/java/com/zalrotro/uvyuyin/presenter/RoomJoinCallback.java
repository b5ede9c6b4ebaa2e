/*
 * Joins a room for MicPresenter3 the same way JoinRoomCallback does for MicPresenter2: code 0
 * opens the chat room with the stored id and type, and any other code goes to onJoinRoomShow.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import cn.sinata.xldutils.activity.ActivityView;

class RoomJoinCallback extends HttpCallback {
    final MicPresenter3 presenter;
    final int roomId;
    final int type;

    RoomJoinCallback(MicPresenter3 presenter, ActivityView activityView, int roomId, int type) {
        super(activityView);
        this.presenter = presenter;
        this.roomId = roomId;
        this.type = type;
    }

    @Override
    protected void onError(int errorNo, String strMsg) {
        // On a transport error the base handler runs first, then the message is shown and
        // finishActivity is called on the shared ActivityCollector.
        super.onError(errorNo, strMsg);
        showToast(strMsg);
        ActivityCollector.getActivityCollector().finishActivity();
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onChatRoom(roomId, type);
        } else {
            presenter.getView().onJoinRoomShow(bean.getMsg());
        }
    }
}
