/*
 * Handles the reply to RoomPresenter2.operateMic: on code 0 it tells the view to open the chat
 * room with the values given at construction. A failed network call or body read finishes an
 * activity through ActivityCollector.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import cn.sinata.xldutils.activity.ActivityView;

//加入房间
class MicOperationCallback extends HttpCallback{
    final RoomPresenter2 presenter;
    final int roomId;
    final int mode;

    MicOperationCallback(RoomPresenter2 presenter, ActivityView activityView, int roomId, int mode) {
        super(activityView);
        this.presenter = presenter;
        this.roomId = roomId;
        this.mode = mode;
    }

    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
        showToast(msg);
        // Reached only for network or read failures, since the overriding success never calls
        // onError.
        ActivityCollector.getActivityCollector().finishActivity();
    }

    @Override
    public void success(String s) {
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        // A non-zero code finishes nothing; the message goes to the view through onJoinRoomShow
        // instead of a toast.
        if (bean.getCode() == 0) {
            // operateMic passes its userId as roomId and its micIndex as mode, so these reach the
            // view in that order.
            presenter.getView().onChatRoom(roomId, mode);
        } else
            presenter.getView().onJoinRoomShow(bean.getMsg());
    }
}
