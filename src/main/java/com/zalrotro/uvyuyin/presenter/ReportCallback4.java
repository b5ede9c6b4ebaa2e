/*
 * Reports the outcome of a report request sent from MenuClickListener: a zero code toasts a fixed
 * confirmation, and any other code toasts the message from the server.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

/**
 * 举报请求回调
 */
class ReportCallback4 extends HttpCallback {
    final MenuClickListener owner;

    ReportCallback4(MenuClickListener owner, ActivityView activity) { super(activity); this.owner = owner; }

    @Override
    public void success(String response) {
        BaseBean data = JSON.parseObject(response, BaseBean.class);
        if (data.getCode() == 0) {
            showToast("举报成功，我们会尽快为您处理");
        } else {
            showToast(data.getMsg());
        }
    }
}
