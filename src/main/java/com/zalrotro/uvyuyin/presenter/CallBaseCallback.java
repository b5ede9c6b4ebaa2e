/*
 * Surfaces server-side failures of a request made for RoomMicPresenter. The reply is parsed with
 * fastjson into a BaseBean, and the user only hears about it when the code is nonzero.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallBaseCallback extends HttpCallback {
    final RoomMicPresenter micView;

    CallBaseCallback(RoomMicPresenter micview, ActivityView activityview) {
        super(activityview);
        this.micView = micview;
    }

    @Override
    public void success(String response) {
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // Zero means success and stays silent; any other code shows the server's own message as a
        // toast.
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        }
    }
}
