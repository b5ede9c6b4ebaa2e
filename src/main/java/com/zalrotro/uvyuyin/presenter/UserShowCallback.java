/*
 * On a code-0 reply it passes the raw body, not the parsed bean, to the MicPresenter's view as a
 * show event of type 5. Any other code toasts the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class UserShowCallback extends HttpCallback {
    MicPresenter presenter;

    public UserShowCallback(MicPresenter presenter, ActivityView v) {
        super(v);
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
