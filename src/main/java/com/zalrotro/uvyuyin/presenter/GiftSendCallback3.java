/*
 * Completes a gift send for MicPresenter3. The constructor captures the gift details at request
 * time. On a code 0 reply the callback shows a success hint, caches the user's new treasure grade
 * and gold, then hands the details plus the reply's image field to the view. A nonzero code only
 * shows the server's message and leaves the cached values untouched.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;

class GiftSendCallback3 extends HttpCallback {

    final MicPresenter3 presenter;
    final int giftType;
    final String userId;
    final String nickname;
    final int giftCount;
    final String giftCode;
    final int giftPrice;
    final int giftNum;
    final String giftMessage;
    final int giftFlag;

    GiftSendCallback3(MicPresenter3 presenter, ActivityView activityView, int giftType, String userId, String
            nickname, int giftCount, String giftCode, int giftPrice, int giftNum, String giftMessage, int giftFlag) {
        super(activityView);
        this.presenter = presenter;
        this.giftType = giftType;
        this.userId = userId;
        this.nickname = nickname;
        this.giftCount = giftCount;
        this.giftCode = giftCode;
        this.giftPrice = giftPrice;
        this.giftNum = giftNum;
        this.giftMessage = giftMessage;
        this.giftFlag = giftFlag;
    }

    @Override
    public void success(String result) {
        UserBean2 bean = JSON.parseObject(result, UserBean2.class);
        if (bean.getCode() == 0) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.hint_success_gift));
            // These values are stored before the view is notified, so the grade and gold are
            // already updated when onGiftSendSuccess runs; a code 0 reply must carry data and
            // user, or these calls throw a NullPointerException.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T, bean.getData()
                    .getUser().getTreasureGrade());
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser()
                    .getGold());
            presenter.getView().onGiftSendSuccess(giftType, userId, nickname, giftCount, giftCode, bean.getData()
                    .getImgfx(), giftPrice, giftNum, giftMessage, giftFlag);
        } else {
            showToast(bean.getMsg());
        }
    }
}
