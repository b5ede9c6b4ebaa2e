/*
 * Confirms a state change request. The reply is parsed as BaseBean. On a zero code, the captured
 * mIndex, state and seat go to onMicStateChange on presenter.c(). Any other code shows the
 * server's message, and no view callback runs.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MicStateCallback extends HttpCallback {
    final RoomPresenter presenter;
    final int mIndex;
    final int state;
    final int seat;

    MicStateCallback(RoomPresenter presenter, cn.sinata.xldutils.activity.ActivityView view, int mIndex, int state, int seat) {
        super(view);
        this.presenter = presenter;
        this.mIndex = mIndex;
        this.state = state;
        this.seat = seat;
    }

    @Override
    public void success(String result) {
        BaseBean entity = JSON.parseObject(result, BaseBean.class);
        if (entity.getCode() == 0) {
            // The view callback runs only after the server accepts, so a refused request does not
            // change the displayed state through this path.
            this.presenter.c().onMicStateChange(this.mIndex, this.state, this.seat);
        } else {
            showToast(entity.getMsg());
        }
    }
}
