/*
 * HTTP callback for sending a gift from a chat message in the VoiceRoomPresenter room. It holds
 * the request details. On code 0 it shows the success string, writes the treasure grade and gold
 * returned for the user into shared preferences, then calls the view's onGiftSendSuccess with the
 * held values plus the getImgfx value from the response. Other codes only show the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

//语音房消息赠送礼物
class VoiceRoomGiftSendCallback extends HttpCallback{
    final int giftType;
    final String roomId;
    final String receiverId;
    final int giftNum;
    final String giftName;
    final int giftPrice;
    final int giftIndex;
    final String senderName;
    final int giftTag;
    final VoiceRoomPresenter presenter;

    VoiceRoomGiftSendCallback(VoiceRoomPresenter presenter, ActivityView activityView, int giftType, String roomId, String receiverId, int giftNum, String giftName, int giftPrice, int giftIndex, String senderName, int giftTag) {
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
    public void success(String s) {
        UserBean2 bean = JSON.parseObject(s, UserBean2.class);
        if (bean.getCode() == 0) {
            // The success text comes from the view's activity, so the view must still be attached
            // when the response arrives.
            String toastStr = presenter.getView().getSelfActivity().getString(R.string.hint_success_gift);
            showToast(toastStr);
            //赠送礼物成功后修改宝石等级
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T, bean.getData().getUser().getTreasureGrade());
            //赠送礼物成功后修改金额
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
            // Both preferences are written before this call, so the view can read the new grade
            // and gold while it handles the call.
            presenter.getView().onGiftSendSuccess(giftType, roomId, receiverId, giftNum, giftName, bean.getData().getImgfx(), giftPrice, giftIndex, senderName, giftTag);
        } else
            showToast(bean.getMsg());
    }
}
