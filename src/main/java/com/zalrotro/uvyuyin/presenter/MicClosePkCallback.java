/*
 * Handles the reply to a close-PK request made through MicPresenter by parsing the text as a
 * BaseBean and showing one toast either way.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

//关闭pk
class MicClosePkCallback extends HttpCallback{
    final MicPresenter presenter;

    MicClosePkCallback(MicPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String s) {
        // Success only shows a toast; nothing is passed to the view.
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        // Code 0 gets the fixed success text; any other code shows the server's own msg field
        // instead.
        if (bean.getCode() == 0) {
            showToast("关闭pk成功");
        } else
            showToast(bean.getMsg());
    }
}
