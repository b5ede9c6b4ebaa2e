/*
 * Handles the reply to a RoomPresenter request that carries gift details captured at construction.
 * On code 0 a fixed toast is shown. Only when voteId is 2 is the new gold balance stored in shared
 * preferences and the view's onGiftSendSuccess called; other codes show the server message
 * instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class GiftVoteCallback extends HttpCallback {
    final String gffUrl;
    final int giftAmount;
    final int giftId;
    final String giftName;
    final int giftNum;
    final int giftPrice;
    final int giftUrl;
    final String remark;
    final String targetUserId;
    final int type;
    final int voteId;
    final RoomPresenter roomPresenter;

    GiftVoteCallback(RoomPresenter roompresenter, ActivityView activityview, int i, int j, int k, String s, int l, String s1, String s2, int i1, int j1, String s3, int k1) {
        super(activityview);
        this.roomPresenter = roompresenter;
        this.voteId = i;
        this.giftId = j;
        this.type = k;
        this.targetUserId = s;
        this.giftNum = l;
        this.giftName = s1;
        this.gffUrl = s2;
        this.giftPrice = i1;
        this.giftAmount = j1;
        this.remark = s3;
        this.giftUrl = k1;
    }

    @Override
    public void success(String s) {
        UserBean2 userBean2 = JSON.parseObject(s, UserBean2.class);
        if (userBean2.getCode() == 0) {
            showToast("投票成功");
            // Any other voteId produces just the toast. Gold is written before onGiftSendSuccess
            // runs, so the stored value is current during that call.
            if (voteId == 2) {
                SharedPreferenceUtils.put(roomPresenter.getView().getSelfActivity(), Const.User.GOLD, userBean2.getData().getUser().getGold());
                // type is converted with String.valueOf, so for example 3 is passed as "3".
                roomPresenter.getView().onGiftSendSuccess(giftId, String.valueOf(type), targetUserId, giftNum, giftName, gffUrl, giftPrice, giftAmount, remark, giftUrl);
            }
        } else {
            showToast(userBean2.getMsg());
        }
    }
}
