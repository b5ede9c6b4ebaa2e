/*
 * HTTP callback for a gift sent from a mic seat in the VoiceMicPresenter room. It keeps every
 * request detail in final fields. On response code 0 it shows a success toast, stores the gold
 * balance from the response in shared preferences, and passes the request details, together with
 * the price and label name returned by the server, to onGiftSendSuccess on the object that c()
 * returns. Any other code shows the server message instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.CPRoomSendGiftBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class MicGiftSendCallback extends HttpCallback {
    final VoiceMicPresenter presenter;
    final int type;
    final String userId;
    final String nickname;
    final int count;
    final String giftId;
    final String giftName;
    final int roomType;
    final int seat;
    final String icon;
    final int sendType;

    MicGiftSendCallback(VoiceMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view, int type, String userId, String nickname, int count, String giftId, String giftName, int roomType, int seat, String icon, int sendType) {
        super(view);
        this.presenter = presenter;
        this.type = type;
        this.userId = userId;
        this.nickname = nickname;
        this.count = count;
        this.giftId = giftId;
        this.giftName = giftName;
        this.roomType = roomType;
        this.seat = seat;
        this.icon = icon;
        this.sendType = sendType;
    }

    @Override
    public void success(String result) {
        CPRoomSendGiftBean entity = JSON.parseObject(result, CPRoomSendGiftBean.class);
        if (entity.getCode() == 0) {
            showToast(this.presenter.c().getSelfActivity().getString(R.string.hint_success_gift));
            // Gold is saved before onGiftSendSuccess runs, so the handler already finds the
            // updated balance in preferences.
            SharedPreferenceUtils.put(this.presenter.c().getSelfActivity(), Const.User.GOLD, entity.getData().getGold());
            this.presenter.c().onGiftSendSuccess(this.type, this.userId, this.nickname, this.count, this.giftId, this.giftName, this.roomType, this.seat, entity.getData().getPrice(), entity.getData().getLabelName(), this.icon, this.sendType);
            return;
        }
        showToast(entity.getMsg());
    }
}
