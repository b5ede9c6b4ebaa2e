/*
 * Handles the reply to a close-PK request for VoiceRoomPresenter by parsing the text as a BaseBean
 * and showing exactly one toast whatever the code.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

//关闭pk
class VoiceRoomClosePkCallback extends HttpCallback{
    final VoiceRoomPresenter presenter;

    VoiceRoomClosePkCallback(VoiceRoomPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String s) {
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        // Success only shows a toast, and the view is not notified.
        if (bean.getCode() == 0) {
            // Code 0 shows this fixed text; every other code shows the server's msg field instead.
            showToast("关闭pk成功");
        } else
            showToast(bean.getMsg());
    }
}
