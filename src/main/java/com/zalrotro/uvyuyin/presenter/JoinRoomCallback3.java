/*
 * Completes a join request for the stored room id and type. A zero code from the parsed BaseBean
 * leads to onChatRoom on presenter.c(). A nonzero code passes the server's message to
 * onJoinRoomShow instead of a toast. An error reported through onError shows the message and calls
 * finishActivity.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class JoinRoomCallback3 extends HttpCallback {
    final RoomMicPresenter presenter;
    final int roomId;
    final int type;

    JoinRoomCallback3(RoomMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view, int roomId, int type) {
        super(view);
        this.presenter = presenter;
        this.roomId = roomId;
        this.type = type;
    }

    @Override
    protected void onError(int errorCode, String msg) {
        // The inherited handling runs first; then the message is toasted and finishActivity is
        // called on the ActivityCollector instance.
        super.onError(errorCode, msg);
        showToast(msg);
        ActivityCollector.getActivityCollector().finishActivity();
    }

    @Override
    public void success(String result) {
        BaseBean entity = JSON.parseObject(result, BaseBean.class);
        if (entity.getCode() == 0) {
            this.presenter.c().onChatRoom(this.roomId, this.type);
        } else {
            // A refusal reaches the view through onJoinRoomShow rather than showToast, so the view
            // decides how to present the message.
            this.presenter.c().onJoinRoomShow(entity.getMsg());
        }
    }
}
