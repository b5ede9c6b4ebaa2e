/*
 * Handles the server reply to a blacklist request made through RoomPresenter2. The JSON body is
 * parsed as a BaseBean. A nonzero code toasts the server message. On code 0, the type stored at
 * construction picks which string resource is toasted.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class BlackListToastCallback2 extends HttpCallback {

    final RoomPresenter2 presenter;
    final int type;

    BlackListToastCallback2(RoomPresenter2 roomPresenter, ActivityView activityView, int i) {
        super(activityView);
        this.presenter = roomPresenter;
        this.type = i;
    }

    @Override
    public void success(String response) {

        //将用户添加房间黑名单回调
        BaseBean blackListBean = JSON.parseObject(response, BaseBean.class);
        if (blackListBean.getCode() != 0) {
            showToast(blackListBean.getMsg());
        } else if (type == 1) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.tv_addblack_hint));
        } else if (type == 2) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.tv_disblack_hint));
        }
    }
}
