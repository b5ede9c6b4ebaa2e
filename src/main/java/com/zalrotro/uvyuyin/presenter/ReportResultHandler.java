/*
 * Parses the reply to a report message as a BaseBean. Code 0 shows a fixed Chinese confirmation
 * that the report was received and will be handled soon. Any other code shows the server's
 * message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ReportResultHandler extends HttpCallback {

    final ReportItemClickListener presenter;


    ReportResultHandler(ReportItemClickListener presenter1, ActivityView activityView) {
        super(activityView);
        presenter = presenter1;
    }

    @Override
    public void success(String result) {
        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
        // The success text is a hard-coded literal, not a string resource like the other handlers
        // use.
        if (baseBean.getCode() == 0) {
            showToast("举报成功，我们会尽快为您处理");
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
