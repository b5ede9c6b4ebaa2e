/*
 * Carries the details of a voice-room gift from the request to the server's reply. On reply code 0
 * it shows a success toast, saves the new treasure grade and gold to shared preferences, and tells
 * MicPresenter's view the gift went through. Any other code only shows the server's message.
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
class HGiftSendCallback extends HttpCallback{
    /**
     * Each field is copied unchanged from the constructor and handed back, in the same order, to
     * onGiftSendSuccess once the reply succeeds.
     */
    final int giftType;
    final String roomId;
    final String receiverId;
    final int giftNum;
    final String giftName;
    final int giftPrice;
    final int giftIndex;
    final String senderName;
    final int giftTag;
    final MicPresenter presenter;

    HGiftSendCallback(MicPresenter presenter, ActivityView activityView, int giftType, String roomId, String receiverId, int giftNum, String giftName, int giftPrice, int giftIndex, String senderName, int giftTag) {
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
        // The whole reply is read as a UserBean2; on code 0 getData().getUser() must be present,
        // because grade and gold are read from it with no null check.
        UserBean2 bean = JSON.parseObject(s, UserBean2.class);
        if (bean.getCode() == 0) {
            String str = presenter.getView().getSelfActivity().getString(R.string.hint_success_gift);
            showToast(str);
            //赠送礼物成功后修改宝石等级
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T, bean.getData().getUser().getTreasureGrade());
            //赠送礼物成功后修改金额
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
            // The view receives the values kept from the request, plus getImgfx() from the reply,
            // which goes between giftName and giftPrice.
            presenter.getView().onGiftSendSuccess(giftType, roomId, receiverId, giftNum, giftName, bean.getData().getImgfx(), giftPrice, giftIndex, senderName, giftTag);
        } else
            showToast(bean.getMsg());
    }
}
