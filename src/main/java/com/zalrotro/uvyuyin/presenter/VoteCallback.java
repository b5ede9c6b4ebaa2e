/*
 * Finishes a vote for MicPresenter3. Any code 0 reply shows a fixed success text. Only actionType
 * 2 also caches the user's gold from the reply and reports a gift send to the view, using the
 * details captured at request time. Nonzero codes only show the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;

class VoteCallback extends HttpCallback {
    final MicPresenter3 presenter;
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

    VoteCallback(MicPresenter3 presenter, ActivityView activityView, int actionType, int roomId, int targetId,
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
                // For actionType 2 the reply must carry data and user, or this line throws; other
                // action types skip both the gold update and the view call.
                SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
                // roomId fills the first argument and targetId is turned into a String, so a
                // targetId of 42 arrives as "42".
                presenter.getView().onGiftSendSuccess(roomId, String.valueOf(targetId), nickname, giftCount, giftName, giftImage, giftPrice, giftNum, giftMessage, giftFlag);
            }
        } else {
            showToast(bean.getMsg());
        }
    }
}
