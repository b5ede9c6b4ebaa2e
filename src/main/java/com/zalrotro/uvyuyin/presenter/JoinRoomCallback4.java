/*
 * Handles a join reply for a slot. Code 0 sends position and index to the view's onChatRoom, and
 * any other code passes the server's message to onJoinRoomShow. A request error toasts the message
 * and finishes an activity through ActivityCollector.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import cn.sinata.xldutils.activity.ActivityView;

class JoinRoomCallback4 extends HttpCallback {
    int position;
    int index;
    VoiceMicPresenter presenter;

    public JoinRoomCallback4(VoiceMicPresenter presenter, ActivityView v, int position, int index) {
        super(v);
        this.position = position;
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    protected void onError(int errorNo, String message) {
        // The base error handling runs first. Only then is the message toasted and finishActivity
        // called, so a failed request leaves the current screen.
        super.onError(errorNo, message);
        showToast(message);
        ActivityCollector.getActivityCollector().finishActivity();
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onChatRoom(position, index);
        } else {
            presenter.getView().onJoinRoomShow(bean.getMsg());
        }
    }
}
