/*
 * Turns the reply to a close request into a toast. A zero code from the parsed BaseBean shows a
 * fixed confirmation text, and any other code shows the message the server sent.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class ClosePkCallback3 extends HttpCallback {
    final RoomMicPresenter presenter;

    ClosePkCallback3(RoomMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean entity = JSON.parseObject(result, BaseBean.class);
        if (entity.getCode() == 0) {
            // On success nothing is called on the presenter or a view, so this toast is the only
            // visible effect.
            showToast("关闭pk成功");
        } else {
            showToast(entity.getMsg());
        }
    }
}
