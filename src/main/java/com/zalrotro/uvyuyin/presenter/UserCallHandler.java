/*
 * Parses a reply as a VoiceUserBean. On code 0 the bean's data goes to the presenter's view, which
 * must be a ChatUserListView, through onUserCallSuccess. Any other code shows the server's
 * message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.view2.ChatUserListView;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class UserCallHandler extends HttpCallback {

    final MicPresenter presenter;


    UserCallHandler(MicPresenter presenter1, ActivityView activityView) {
        super(activityView);
        presenter = presenter1;
    }

    @Override
    public void success(String result) {
        VoiceUserBean baseBean = JSON.parseObject(result, VoiceUserBean.class);
        if (baseBean.getCode() == 0) {
            ((ChatUserListView) presenter.getView()).onUserCallSuccess(baseBean.getData());
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
