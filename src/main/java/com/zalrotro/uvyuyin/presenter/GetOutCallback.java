/*
 * Waits for the kick-out request's response. When its code is zero, it passes the seat position,
 * type, state, user id and code captured at construction to the room page's onGetOutSuccecss. A
 * non-zero code is shown as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import cn.sinata.xldutils.activity.ActivityView;
import com.zalrotro.uvyuyin.net.HttpCallback;

/**
 * 功能:将用户从房间中踢出
 */
class GetOutCallback extends HttpCallback {
    final RoomPresenter presenter;
    final int position;
    final int type;
    final int state;
    final String userId;
    final int code;

    GetOutCallback(RoomPresenter presenter, ActivityView activityView, int position, int type, int state, String userId, int code) {
        super(activityView);
        this.presenter = presenter;
        this.position = position;
        this.type = type;
        this.state = state;
        this.userId = userId;
        this.code = code;
    }

    @Override
    public void success(String str) {
        BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
        if (baseBean.getCode() == 0) {
            // None of these arguments come from the response; they are the values the caller
            // supplied when the request was made.
            presenter.getView().onGetOutSuccecss(position, type, state, userId, code);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
