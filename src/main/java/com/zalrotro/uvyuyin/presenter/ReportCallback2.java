/*
 * Reports the outcome of a report request sent from ReportItemClickListener2. Code 0 shows a fixed
 * confirmation text, and any other code shows the message returned by the server.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

    class ReportCallback2 extends HttpCallback {
        /**
         * Stored at construction; success never reads it.
         */
        final ReportItemClickListener2 listener;

        ReportCallback2(ReportItemClickListener2 reportitemclicklistener2, ActivityView activityview) {
            super(activityview);
            this.listener = reportitemclicklistener2;
        }

        @Override
        public void success(String s) {
            BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
            if (baseBean.getCode() == 0) {
                showToast("\u4e3e\u62a5\u6210\u529f\uff0c\u6211\u4eec\u4f1a\u5c3d\u5feb\u4e3a\u60a8\u5904\u7406");
            } else {
                showToast(baseBean.getMsg());
            }
        }
    }
