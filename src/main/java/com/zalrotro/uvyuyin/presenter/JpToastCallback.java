/*
 * Reports a request's result through a toast: a nonzero BaseBean code shows the server message,
 * and code 0 shows tv_openjp_hint for status 1 or tv_disjp_hint for status 2, read via the
 * RoomMicPresenter view's activity.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class JpToastCallback extends HttpCallback {
    final RoomMicPresenter presenter;
    final int status;

    JpToastCallback(RoomMicPresenter presenter, ActivityView activity, int status) {
        super(activity);
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void success(String result) {
        BaseBean model = (BaseBean) JSON.parseObject(result, BaseBean.class);
        if (model.getCode() != 0) {
            showToast(model.getMsg());
        } else if (this.status == 1) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_openjp_hint));
        } else if (this.status == 2) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_disjp_hint));
        }
    }
}
