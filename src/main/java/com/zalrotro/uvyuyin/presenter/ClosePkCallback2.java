/*
 * Parses a reply as a BaseBean and always toasts from success: a fixed text when the code is 0,
 * otherwise the message the server returned.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ClosePkCallback2 extends HttpCallback {
    final RoomPresenter presenter;

    ClosePkCallback2(RoomPresenter presenter, ActivityView activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean baseBean = (BaseBean) JSON.parseObject(result, BaseBean.class);
        // Only code 0 counts as success; any other value, negative ones included, shows getMsg().
        if (baseBean.getCode() == 0) {
            showToast("关闭pk成功");
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
