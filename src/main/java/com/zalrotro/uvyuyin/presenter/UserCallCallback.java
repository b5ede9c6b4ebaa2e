/*
 * Parses the reply as VoiceUserBean. On a zero code it passes the bean's data to
 * onUserCallSuccess; otherwise it shows the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.view2.RoomView3;
import com.zalrotro.uvyuyin.net.HttpCallback;

class UserCallCallback extends HttpCallback {
    final RoomPresenter presenter;

    UserCallCallback(RoomPresenter presenter, cn.sinata.xldutils.activity.ActivityView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        VoiceUserBean entity = JSON.parseObject(result, VoiceUserBean.class);
        // Before the call, the result of presenter.c() is cast to RoomView3. It must be a
        // RoomView3 at runtime, or a ClassCastException is thrown inside success.
        if (entity.getCode() == 0) {
            ((RoomView3) this.presenter.c()).onUserCallSuccess(entity.getData());
        } else {
            showToast(entity.getMsg());
        }
    }
}
