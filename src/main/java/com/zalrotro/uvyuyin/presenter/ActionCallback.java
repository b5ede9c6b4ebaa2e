/*
 * Parses a room action's response for its status code. On code zero the page's onCallbackShow
 * receives the raw string with tag 5; any other code shows the server's message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import cn.sinata.xldutils.activity.ActivityView;
import com.zalrotro.uvyuyin.net.HttpCallback;

/**
 * 功能:请求成功时交给页面的 onCallbackShow 处理，失败时提示
 */
class ActionCallback extends HttpCallback {
    final RoomPresenter presenter;

    ActionCallback(RoomPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String str) {
        BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
        if (baseBean.getCode() == 0) {
            // The unparsed body is handed over, so the page reads whatever fields it needs from
            // the string itself.
            presenter.getView().onCallbackShow(str, 5);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
