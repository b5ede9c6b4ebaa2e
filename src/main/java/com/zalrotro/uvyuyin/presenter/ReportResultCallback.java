/*
 * Toasts the outcome of a request started by ReportMenuClickListener. Code 0 shows a fixed
 * confirmation text and any other code shows the server's message, so a toast appears either way.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

//举报
class ReportResultCallback extends HttpCallback {
    /**
     * The listener is kept in a field, but success works only from the response.
     */
    final ReportMenuClickListener presenter;

    ReportResultCallback(ReportMenuClickListener reportMenuClickListener, ActivityView activityView) {
        super(activityView);
        this.presenter = reportMenuClickListener;
    }

    @Override
    public void success(String response) {

        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        if (baseBean.getCode() == 0) {
            showToast("举报成功，我们会尽快为您处理");
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
