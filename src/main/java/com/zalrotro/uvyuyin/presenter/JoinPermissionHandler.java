/*
 * Handles the reply to a request made with an action of 1 or 2. A non-zero code shows the server's
 * message. Code 0 shows one of two localized confirmation strings, picked by the stored action.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class JoinPermissionHandler extends HttpCallback {

    final MicPresenter2 presenter;
    final int action;


    JoinPermissionHandler(MicPresenter2 presenter1, ActivityView activityView, int action1) {
        super(activityView);
        presenter = presenter1;
        action = action1;
    }

    @Override
    public void success(String result) {
        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        } else {
            // Any action other than 1 or 2 leaves a successful reply with no toast.
            if (action == 1) {
                showToast(presenter.getView().getSelfActivity().getString(R.string.tv_openjp_hint));
            } else if (action == 2) {
                showToast(presenter.getView().getSelfActivity().getString(R.string.tv_disjp_hint));
            }
        }
    }
}
