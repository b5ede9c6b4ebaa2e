/*
 * Completes a join-room request: a reply with code 0 tells the view to enter the chat room with
 * the stored room and mic ids, any other code passes the server message to onJoinRoomShow, and an
 * onError call toasts the message and finishes an activity through ActivityCollector.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import cn.sinata.xldutils.activity.ActivityView;

class JoinRoomCallback2 extends HttpCallback {
    final RoomPresenter presenter;
    final int micId;
    final int roomId;

    JoinRoomCallback2(RoomPresenter presenter, ActivityView activity, int roomId, int micId) {
        super(activity);
        this.presenter = presenter;
        this.roomId = roomId;
        this.micId = micId;
    }

    @Override
    protected void onError(int code, String msg) {
        // The inherited error handling runs first, then the toast, then the finish, so the message
        // is shown before the activity goes away.
        super.onError(code, msg);
        showToast(msg);
        ActivityCollector.getActivityCollector().finishActivity();
    }

    @Override
    public void success(String result) {
        BaseBean model = (BaseBean) JSON.parseObject(result, BaseBean.class);
        if (model.getCode() == 0) {
            this.presenter.getView().onChatRoom(this.roomId, this.micId);
        } else {
            this.presenter.getView().onJoinRoomShow(model.getMsg());
        }
    }
}
