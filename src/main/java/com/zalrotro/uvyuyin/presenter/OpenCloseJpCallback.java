/*
 * Reports the result of a toggle request. A nonzero code toasts the server message and stops. On
 * code 0, the type captured at construction chooses the toast: 1 shows R.string.tv_openjp_hint and
 * 2 shows R.string.tv_disjp_hint. Any other type succeeds silently.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class OpenCloseJpCallback extends HttpCallback {

    final MicPresenter3 presenter;
    final int type;
    OpenCloseJpCallback(MicPresenter3 micPresenter, ActivityView view, int type) {
        super(view);
        this.presenter = micPresenter;
        this.type = type;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
            // Returning early keeps a failure from showing a success hint after the error toast.
            return;
        }
        if (type == 1) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.tv_openjp_hint));
        } else if (type == 2) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.tv_disjp_hint));
        }
    }
}
