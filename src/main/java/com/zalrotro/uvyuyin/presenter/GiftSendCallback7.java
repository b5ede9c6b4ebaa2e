/*
 * Finishes a gift send for RoomPresenter2. The constructor captures the details of the request; on
 * a zero response code the callback toasts success, stores the new treasure grade and gold balance
 * from the response in shared preferences, and then replays the captured details to the view with
 * the image value returned by the server. A non-zero code only toasts the server message and
 * leaves stored values alone.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

/**
 * 发送礼物回调
 */
class GiftSendCallback7 extends HttpCallback {
    final RoomPresenter2 presenter;
    final int giftType;
    final String fromId;
    final String fromName;
    final int giftCount;
    final String toName;
    final int toId;
    final int extraCount;
    final String extraText;
    final int extraFlag;

    GiftSendCallback7(RoomPresenter2 presenter, ActivityView activity, int giftType,
                      String fromId, String fromName, int giftCount, String toName, int toId,
                      int extraCount, String extraText, int extraFlag) {
        super(activity);
        this.presenter = presenter;
        this.giftType = giftType;
        this.fromId = fromId;
        this.fromName = fromName;
        this.giftCount = giftCount;
        this.toName = toName;
        this.toId = toId;
        this.extraCount = extraCount;
        this.extraText = extraText;
        this.extraFlag = extraFlag;
    }

    @Override
    public void success(String response) {
        UserBean2 data = JSON.parseObject(response, UserBean2.class);
        if (data.getCode() == 0) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.hint_success_gift));
            // Both preferences are written before the view is called, so anything
            // onGiftSendSuccess reads from them already has the new grade and gold.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T, data.getData().getUser().getTreasureGrade());
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, data.getData().getUser().getGold());
            presenter.getView().onGiftSendSuccess(giftType, fromId, fromName, giftCount, toName, data.getData().getImgfx(), toId, extraCount, extraText, extraFlag);
        } else {
            showToast(data.getMsg());
        }
    }
}
