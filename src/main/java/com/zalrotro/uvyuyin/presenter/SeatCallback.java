/*
 * Forwards a successful seat reply for RoomMicPresenter to the view with tag 5, passing the raw
 * body rather than the parsed bean; failure codes only show the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class SeatCallback extends HttpCallback {
    final RoomMicPresenter presenter;

    SeatCallback(RoomMicPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onCallbackShow(result, 5);
        } else {
            showToast(bean.getMsg());
        }
    }
}
