/*
 * Shows the result of a report request as a toast, with a fixed confirmation on code 0 and the
 * server's message otherwise. The stored click listener is not read here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ReportCallback3 extends HttpCallback {
    MenuItemClickListener clickListener;

    public ReportCallback3(MenuItemClickListener clickListener, ActivityView v) {
        super(v);
        this.clickListener = clickListener;
    }

    @Override
    public void success(String result) {
        BaseBean base = JSON.parseObject(result, BaseBean.class);
        if (base.getCode() == 0) {
            showToast("举报成功，我们会尽快为您处理");
        } else {
            showToast(base.getMsg());
        }
    }
}
