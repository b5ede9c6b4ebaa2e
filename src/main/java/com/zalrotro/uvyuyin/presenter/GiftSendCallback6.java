/*
 * Handles a reply parsed as UserBean2. On a zero code it shows a fixed confirmation toast. Only
 * when type is 2 does it also store the returned gold balance in shared preferences and hand the
 * captured gift details to onGiftSendSuccess on presenter.c(). A nonzero code shows the server's
 * message instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class GiftSendCallback6 extends HttpCallback {
    final RoomMicPresenter presenter;
    /**
     * Only the value 2 triggers the gold update and the view callback; every other type stops
     * after the toast.
     */
    final int type;
    final int userId;
    final int count;
    final String roomId;
    final int giftId;
    final String giftName;
    final String giftIcon;
    final int price;
    final int sendType;
    final String message;
    final int extra;

    GiftSendCallback6(RoomMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view, int type, int userId, int count, String roomId, int giftId, String giftName, String giftIcon, int price, int sendType, String message, int extra) {
        super(view);
        this.presenter = presenter;
        this.type = type;
        this.userId = userId;
        this.count = count;
        this.roomId = roomId;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftIcon = giftIcon;
        this.price = price;
        this.sendType = sendType;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void success(String result) {
        UserBean2 entity = JSON.parseObject(result, UserBean2.class);
        if (entity.getCode() == 0) {
            showToast("投票成功");
            if (this.type == 2) {
                // The balance is written before the success callback runs, so anything that
                // callback reads under Const.User.GOLD already sees the new value. This line
                // expects the reply to contain data.user.gold.
                SharedPreferenceUtils.put(this.presenter.c().getSelfActivity(), Const.User.GOLD, entity.getData().getUser().getGold());
                // count is converted to a String here, so 3 is passed as "3"; every other captured
                // value passes through unchanged.
                this.presenter.c().onGiftSendSuccess(this.userId, String.valueOf(this.count), this.roomId, this.giftId, this.giftName, this.giftIcon, this.price, this.sendType, this.message, this.extra);
                return;
            }
            // For any type other than 2, gold is not updated and no view callback runs.
            return;
        }
        showToast(entity.getMsg());
    }
}
