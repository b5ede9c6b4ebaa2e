/*
 * Parses a VoiceRoomPresenter reply as a BaseBean and reports only failures: a nonzero code shows
 * the server message, and a zero code does nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ReportFailureCallback extends HttpCallback {
    final VoiceRoomPresenter presenter;

    ReportFailureCallback(VoiceRoomPresenter _presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = _presenter;
    }

    @Override
    public void success(String str) {
        BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        }
    }
}
