/*
 * Completes a gift send for RoomPresenter. The constructor keeps the details of the gift that was
 * sent, and a successful reply returns them to the view through onGiftSendSuccess, plus an image
 * value read from the reply. On code 0 it also shows a success string resource and stores the
 * user's new treasure grade and gold in shared preferences. Any other code shows only the server
 * message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class GiftSendCallback4 extends HttpCallback {
    final String gffUrl;
    final String giftAmount;
    final int giftId;
    final String giftName;
    final int giftNum;
    final int giftPrice;
    final int giftUrl;
    final String targetUserId;
    final int type;
    final RoomPresenter roomPresenter;

    /**
     * Arguments are positional: type, target user id, gift name, count, gffUrl, gift id, price,
     * amount, then giftUrl. Callers must keep this order because several neighbours share a type.
     */
    GiftSendCallback4(RoomPresenter roompresenter, ActivityView activityview, int i, String s, String s1, int j, String s2, int k, int l, String s3, int j1) {
        super(activityview);
        this.roomPresenter = roompresenter;
        this.type = i;
        this.targetUserId = s;
        this.giftName = s1;
        this.giftNum = j;
        this.gffUrl = s2;
        this.giftId = k;
        this.giftPrice = l;
        this.giftAmount = s3;
        this.giftUrl = j1;
    }

    @Override
    public void success(String s) {
        UserBean2 userBean2 = JSON.parseObject(s, UserBean2.class);
        if (userBean2.getCode() == 0) {
            showToast(roomPresenter.getView().getSelfActivity().getString(R.string.hint_success_gift));
            SharedPreferenceUtils.put(roomPresenter.getView().getSelfActivity(), Const.User.GRADE_T, userBean2.getData().getUser().getTreasureGrade());
            SharedPreferenceUtils.put(roomPresenter.getView().getSelfActivity(), Const.User.GOLD, userBean2.getData().getUser().getGold());
            // Both preference writes finish before this call, so the view sees the updated grade
            // and gold in storage.
            roomPresenter.getView().onGiftSendSuccess(type, targetUserId, giftName, giftNum, gffUrl, userBean2.getData().getImgfx(), giftId, giftPrice, giftAmount, giftUrl);
        } else {
            showToast(userBean2.getMsg());
        }
    }
}
