/*
 * Holds the five values of a removal request until the server answers. On a zero code it hands
 * them back unchanged to onGetOutSuccecss on presenter.c(); otherwise it shows the server's
 * message. Because the values are captured when the callback is built, the reply handler acts on
 * the same seat and user that the request targeted.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class GetOutCallback2 extends HttpCallback {
    final RoomPresenter2 presenter;
    final int position;
    final int seat;
    final int positionEven;
    final String userName;
    final int sate;

    GetOutCallback2(RoomPresenter2 presenter, cn.sinata.xldutils.activity.ActivityView view, int position, int seat, int positionEven, String userName, int sate) {
        super(view);
        this.presenter = presenter;
        this.position = position;
        this.seat = seat;
        this.positionEven = positionEven;
        this.userName = userName;
        this.sate = sate;
    }

    @Override
    public void success(String result) {
        BaseBean entity = JSON.parseObject(result, BaseBean.class);
        if (entity.getCode() == 0) {
            // The arguments follow the constructor's order: position, seat, positionEven,
            // userName, sate. Reordering either place would pass values into the wrong parameters
            // without any compile error, since four of them are ints.
            this.presenter.c().onGetOutSuccecss(this.position, this.seat, this.positionEven, this.userName, this.sate);
        } else {
            showToast(entity.getMsg());
        }
    }
}
