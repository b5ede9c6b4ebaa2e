/*
 * Reports the result of a blacklist request as a toast. A non-zero code shows the server's
 * message, and a zero code shows a local hint string chosen by the type fixed at construction.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import cn.sinata.xldutils.activity.ActivityView;
import com.zalrotro.uvyuyin.net.HttpCallback;

/**
 * 功能:加入或取消黑名单的回调
 */
class BlackListCallback extends HttpCallback {
    final MicPresenter3 presenter;
    final int type;

    BlackListCallback(MicPresenter3 presenter, ActivityView activityView, int type) {
        super(activityView);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void success(String str) {
        BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        } else {
            // Type 1 shows the added-to-blacklist hint and type 2 the removed hint. Any other type
            // shows nothing on success, and the parsed body is not used further.
            if (type == 1) {//加入黑名单
                showToast(presenter.getView().getSelfActivity().getString(R.string.tv_addblack_hint));
            } else if (type == 2) {//取消黑名单
                showToast(presenter.getView().getSelfActivity().getString(R.string.tv_disblack_hint));
            }
        }
    }
}
