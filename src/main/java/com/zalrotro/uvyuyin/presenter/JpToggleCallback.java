/*
 * Reports the result of a toggle request. A nonzero code toasts the server message, while code 0
 * toasts a fixed string chosen by the type given at construction.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class JpToggleCallback extends HttpCallback {
    final VoiceMicPresenter presenter;
    final int type;

    JpToggleCallback(VoiceMicPresenter voiceMicPresenter, ActivityView activityView, int type) {
        super(activityView);
        this.presenter = voiceMicPresenter;
        this.type = type;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
            return;
        }
        // Type 1 shows tv_openjp_hint and type 2 shows tv_disjp_hint; any other type succeeds with
        // no toast at all.
        if (type == 1) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.tv_openjp_hint));
        } else if (type == 2) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.tv_disjp_hint));
        }
    }
}
