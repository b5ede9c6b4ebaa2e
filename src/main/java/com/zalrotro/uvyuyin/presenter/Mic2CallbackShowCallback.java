/*
 * HTTP callback that parses the response only for its code and message. On code 0 it forwards the
 * whole raw response string, with the fixed value 5, to the view's onCallbackShow, so the view
 * parses the body itself. Any other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

//心动回执列表
class Mic2CallbackShowCallback extends HttpCallback{
    final MicPresenter2 presenter;

    Mic2CallbackShowCallback(MicPresenter2 presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String s) {
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onCallbackShow(s, 5);
        } else
            showToast(bean.getMsg());
    }
}
