/*
 * Shows the outcome of a report request: code 0 gives a fixed confirmation text, and any other
 * code shows the server's message. The reply is parsed only as a BaseBean, so nothing beyond its
 * code and message is read.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ReportCallback extends HttpCallback {
    final ReasonClickListener listener;

    ReportCallback(ReasonClickListener listener, ActivityView activityView) {
        super(activityView);
        this.listener = listener;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0)
            showToast("举报成功，我们会尽快为您处理");
        else
            showToast(bean.getMsg());
    }
}
