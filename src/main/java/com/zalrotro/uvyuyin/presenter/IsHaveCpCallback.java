/*
 * Relays the answer to a check whose reply is parsed as SelectIsHaveCpBean. On a zero code, the
 * state from the reply's data is passed to onSelectIsHaveCpOnSuccess on presenter.c(), together
 * with every value captured from the original request. A nonzero code only shows the server's
 * message, so the receiver is not called.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.SelectIsHaveCpBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class IsHaveCpCallback extends HttpCallback {
    final VoiceMicPresenter presenter;
    final int type;
    /**
     * userId and roomId are Strings here, while several other callbacks in this package carry
     * these ids as ints.
     */
    final String userId;
    final String nickname;
    final int fromSeatIndex;
    final String roomId;
    final String roomName;
    final int price;
    final int giftNumber;
    final int giftMode;
    final int roomType;
    final String giftUrl;
    final int flag;

    IsHaveCpCallback(VoiceMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view, int type, String userId, String nickname, int fromSeatIndex, String roomId, String roomName, int price, int giftNumber, int giftMode, int roomType, String giftUrl, int flag) {
        super(view);
        this.presenter = presenter;
        this.type = type;
        this.userId = userId;
        this.nickname = nickname;
        this.fromSeatIndex = fromSeatIndex;
        this.roomId = roomId;
        this.roomName = roomName;
        this.price = price;
        this.giftNumber = giftNumber;
        this.giftMode = giftMode;
        this.roomType = roomType;
        this.giftUrl = giftUrl;
        this.flag = flag;
    }

    @Override
    public void success(String result) {
        SelectIsHaveCpBean entity = JSON.parseObject(result, SelectIsHaveCpBean.class);
        if (entity.getCode() == 0) {
            // state is the only value taken from the reply. The twelve arguments after it are the
            // constructor's values in the same order, so adding a field means updating both the
            // constructor and this call.
            this.presenter.c().onSelectIsHaveCpOnSuccess(entity.getData().getState(), this.type, this.userId, this.nickname, this.fromSeatIndex, this.roomId, this.roomName, this.price, this.giftNumber, this.giftMode, this.roomType, this.giftUrl, this.flag);
        } else {
            showToast(entity.getMsg());
        }
    }
}
