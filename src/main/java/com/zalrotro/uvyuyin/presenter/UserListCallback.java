/*
 * For VoiceMicPresenter, hands the raw reply body to onCallbackShow with tag 5 when the code is 0,
 * the same tag SeatCallback uses; otherwise only the server's message is shown.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class UserListCallback extends HttpCallback {
    final VoiceMicPresenter presenter;

    UserListCallback(VoiceMicPresenter presenter, ActivityView activityView) {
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
