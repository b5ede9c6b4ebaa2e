/*
 * Reports failures of a request made for VoiceMicPresenter. The reply string is parsed into a
 * BaseBean, and a toast appears only when its code is not zero.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallSimpleBeanCallback extends HttpCallback {
    final VoiceMicPresenter roomView;

    CallSimpleBeanCallback(VoiceMicPresenter roomview, ActivityView activityview) {
        super(activityview);
        this.roomView = roomview;
    }

    @Override
    public void success(String s) {
        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
        // Success is silent; a nonzero code shows whatever message the server returned.
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        }
    }
}
