/*
 * Handles a vote reply for MicPresenter2 exactly as VoteCallback does for MicPresenter3. Code 0
 * shows a fixed success text. Only when actionType is 2 is the gold from the reply cached and the
 * gift send reported to the view. Nonzero codes only show the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;

class VoteGiftCallback extends HttpCallback {
    final MicPresenter2 presenter;
    final int actionType;
    final int roomId;
    final int targetId;
    final String nickname;
    final int giftCount;
    final String giftName;
    final String giftImage;
    final int giftPrice;
    final int giftNum;
    final String giftMessage;
    final int giftFlag;

    VoteGiftCallback(MicPresenter2 presenter, ActivityView activityView, int actionType, int roomId, int targetId,
                     String nickname, int giftCount, String giftName, String giftImage, int giftPrice, int giftNum,
                     String giftMessage, int giftFlag) {
        super(activityView);
        this.presenter = presenter;
        this.actionType = actionType;
        this.roomId = roomId;
        this.targetId = targetId;
        this.nickname = nickname;
        this.giftCount = giftCount;
        this.giftName = giftName;
        this.giftImage = giftImage;
        this.giftPrice = giftPrice;
        this.giftNum = giftNum;
        this.giftMessage = giftMessage;
        this.giftFlag = giftFlag;
    }

    @Override
    public void success(String result) {
        UserBean2 bean = JSON.parseObject(result, UserBean2.class);
        if (bean.getCode() == 0) {
            showToast("投票成功");
            if (actionType == 2) {
                // The gold is stored before onGiftSendSuccess runs; a code 0 reply for actionType
                // 2 that lacks data or user throws here.
                SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
                // The stored roomId is the first argument, and targetId becomes a String, so 1007
                // is passed as "1007".
                presenter.getView().onGiftSendSuccess(roomId, String.valueOf(targetId), nickname, giftCount, giftName, giftImage, giftPrice, giftNum, giftMessage, giftFlag);
            }
        } else {
            showToast(bean.getMsg());
        }
    }
}
