/*
 * Completes a gift send for RoomPresenter2. On a zero code it shows a fixed success text. When
 * type is 2 it also stores the returned gold in shared preferences, then hands every captured gift
 * detail to the view through onGiftSendSuccess. A nonzero code shows the server message instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;

class GiftSendCallback8 extends HttpCallback {
    final RoomPresenter2 presenter;
    final int type;
    final int giftId;
    final int targetId;
    final String sessionId;
    final int giftNumber;
    final String name;
    final String icon;
    final int giftCount;
    final int position;
    final String seatName;
    final int giftType;

    /**
     * Each argument is copied into a field only so that success can forward it unchanged; for
     * example, i3 becomes targetId and i7 becomes giftType.
     */
    GiftSendCallback8(RoomPresenter2 _presenter2, ActivityView activityView, int i, int i2, int i3, String str, int i4, String str2, String str3, int i5, int i6, String str4, int i7) {
        super(activityView);
        this.presenter = _presenter2;
        this.type = i;
        this.giftId = i2;
        this.targetId = i3;
        this.sessionId = str;
        this.giftNumber = i4;
        this.name = str2;
        this.icon = str3;
        this.giftCount = i5;
        this.position = i6;
        this.seatName = str4;
        this.giftType = i7;
    }

    @Override
    public void success(String str) {
        UserBean2 userBean2 = JSON.parseObject(str, UserBean2.class);
        if (userBean2.getCode() == 0) {
            showToast("投票成功");
            if (this.type == 2) {
                // Gold is written before the view is told, so a view that reads Const.User.GOLD
                // inside onGiftSendSuccess already sees the new balance.
                SharedPreferenceUtils.put(this.presenter.getView().getSelfActivity(), Const.User.GOLD, userBean2.getData().getUser().getGold());
                // targetId is passed in string form, so 42 becomes "42"; the other fields go
                // through as stored.
                this.presenter.getView().onGiftSendSuccess(this.giftId, String.valueOf(this.targetId), this.sessionId, this.giftNumber, this.name, this.icon, this.giftCount, this.position, this.seatName, this.giftType);
                return;
            }
            return;
        }
        showToast(userBean2.getMsg());
    }
}
