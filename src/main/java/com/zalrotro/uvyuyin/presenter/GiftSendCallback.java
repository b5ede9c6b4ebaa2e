/*
 * Finishes a gift send. The response is parsed as UserBean2, and on code zero the sender gets a
 * success toast, the treasure grade and gold returned by the server are stored in shared
 * preferences, and the page is notified. The gift details are held from the original request and
 * passed through unchanged, together with the image field from the response.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;
import com.zalrotro.uvyuyin.net.HttpCallback;

/**
 * 功能:送礼物回调
 */
class GiftSendCallback extends HttpCallback {
    final MicPresenter2 presenter;
    final int giftType;
    final String roomId;
    final String receiverId;
    final int giftNum;
    final String giftName;
    final int giftPrice;
    final int giftIndex;
    final String senderName;
    final int giftTag;

    GiftSendCallback(MicPresenter2 presenter, ActivityView activityView, int giftType, String roomId, String receiverId, int giftNum, String giftName, int giftPrice, int giftIndex, String senderName, int giftTag) {
        super(activityView);
        this.presenter = presenter;
        this.giftType = giftType;
        this.roomId = roomId;
        this.receiverId = receiverId;
        this.giftNum = giftNum;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.giftIndex = giftIndex;
        this.senderName = senderName;
        this.giftTag = giftTag;
    }

    @Override
    public void success(String str) {
        UserBean2 userBean = JSON.parseObject(str, UserBean2.class);
        if (userBean.getCode() == 0) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.hint_success_gift));//送出礼物！
            // Preferences are written before onGiftSendSuccess runs, so anything that reads the
            // stored grade or gold from there afterwards sees the server's values.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T, userBean.getData().getUser().getTreasureGrade());
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, userBean.getData().getUser().getGold());
            // Only getImgfx comes from the response; every other argument is a field set in the
            // constructor.
            presenter.getView().onGiftSendSuccess(giftType, roomId, receiverId, giftNum, giftName, userBean.getData().getImgfx(), giftPrice, giftIndex, senderName, giftTag);
        } else {
            showToast(userBean.getMsg());
        }
    }
}
