/*
 * Drives entering a room for MicPresenter2: code 0 opens the chat room with the stored id and
 * type, any other code hands the server message to onJoinRoomShow, and a transport error finishes
 * an activity.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import cn.sinata.xldutils.activity.ActivityView;

class JoinRoomCallback extends HttpCallback {
    final MicPresenter2 presenter;
    final int roomId;
    final int roomType;

    JoinRoomCallback(MicPresenter2 presenter, ActivityView activityView, int roomId, int roomType) {
        super(activityView);
        this.presenter = presenter;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    @Override
    protected void onError(int errorNo, String strMsg) {
        // The base error handling runs first, then the error text is shown, and finally
        // finishActivity is called on the shared ActivityCollector.
        super.onError(errorNo, strMsg);
        showToast(strMsg);
        ActivityCollector.getActivityCollector().finishActivity();
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onChatRoom(roomId, roomType);
        } else {
            presenter.getView().onJoinRoomShow(bean.getMsg());
        }
    }
}
