/*
 * Keeps the caller's position, type, state, userId and code across the request and passes them
 * unchanged to the MicPresenter's view when the reply code is 0. Any other code toasts the
 * server's message instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class GetOutUserCallback extends HttpCallback {
    int position;
    int type;
    int state;
    String userId ;
    /**
     * This is a value supplied by the caller and echoed to the view. It is not the bean code that
     * success checks.
     */
    int code;
    MicPresenter presenter;

    public GetOutUserCallback(MicPresenter presenter, ActivityView v, int position, int type, int state, String userId, int code) {
        super(v);
        this.position = position;
        this.type = type;
        this.state = state;
        this.userId = userId;
        this.code = code;
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onGetOutSuccecss(position,type,state,userId,code);
        } else {
            showToast(bean.getMsg());
        }
    }
}
