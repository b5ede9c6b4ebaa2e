/*
 * Shows the result of a report request issued from MemberItemClickListener. A zero code shows a
 * fixed confirmation text, and any other code shows the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ReportPresenterCallback extends HttpCallback {

    /**
     * Stored at construction; success never reads it.
     */
    final MemberItemClickListener listener;

    ReportPresenterCallback(final MemberItemClickListener listener, ActivityView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void success(String response) {
        BaseBean bean = JSON.parseObject(response, BaseBean.class);
        if (bean.getCode() == 0) {
            this.showToast("举报成功，我们会尽快为您处理");
        } else {
            this.showToast(bean.getMsg());
        }
    }
}
