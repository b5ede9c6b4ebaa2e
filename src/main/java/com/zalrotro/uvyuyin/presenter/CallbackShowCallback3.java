/*
 * Parses the reply as a BaseBean. On a zero code it passes the raw reply text and a fixed 5 to
 * onCallbackShow on presenter.c(); on any other code it shows the server's message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class CallbackShowCallback3 extends HttpCallback {
    final RoomPresenter2 presenter;

    CallbackShowCallback3(RoomPresenter2 presenter, cn.sinata.xldutils.activity.ActivityView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean entity = JSON.parseObject(result, BaseBean.class);
        if (entity.getCode() == 0) {
            // The original string is forwarded rather than the parsed entity, so the receiver
            // still has every field of the reply, not only code and msg.
            this.presenter.c().onCallbackShow(result, 5);
        } else {
            showToast(entity.getMsg());
        }
    }
}
