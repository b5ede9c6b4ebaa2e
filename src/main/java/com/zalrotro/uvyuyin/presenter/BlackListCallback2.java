/*
 * Handles the reply to a room blacklist request: on failure it shows the server's message, and on
 * success it shows a localized hint chosen by the action type stored at request time.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class BlackListCallback2 extends HttpCallback {
    final RoomPresenter presenter;
    final int actionType;

    BlackListCallback2(RoomPresenter presenter, ActivityView activityView, int actionType) {
        super(activityView);
        this.presenter = presenter;
        this.actionType = actionType;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
        } else {
            // With code 0, an actionType of 1 shows the add hint and 2 the remove hint; any other
            // value shows nothing at all.
            if (actionType == 1) {
                showToast(presenter.getView().getSelfActivity().getString(R.string.tv_addblack_hint));
            } else if (actionType == 2) {
                showToast(presenter.getView().getSelfActivity().getString(R.string.tv_disblack_hint));
            }
        }
    }
}
