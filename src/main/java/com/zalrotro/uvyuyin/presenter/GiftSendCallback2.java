/*
 * Handles the reply to a gift-send request. On code 0 it shows a success toast and saves the
 * user's new treasure grade and gold in shared preferences. It then passes the request details
 * kept at construction, plus the image from the reply, to the view. Any other code only toasts the
 * server message. The fields exist only to carry the request's context through to that success
 * call.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class GiftSendCallback2 extends HttpCallback {

    final MicPresenter2 presenter;
    final int roomId;
    final String userId;
    final String userName;
    final int giftId;

    final String giftName;
    final int count;
    final int micIndex;
    final String imageUrl;

    final int flag;
    final String extra;
    final int type;

    /**
     * The parameter names do not match the fields. type is stored in flag, msg in extra, and code
     * in type, so check this mapping before adding or reordering arguments.
     */
    GiftSendCallback2(MicPresenter2 voiceMicPresenter, ActivityView view, int roomCode, String userCode, String userName, int giftId, String name, int count, int position, String imgfx, int type, String msg, int code) {
        super(view);
        this.presenter = voiceMicPresenter;
        this.roomId = roomCode;
        this.userId = userCode;
        this.userName = userName;
        this.giftId = giftId;
        this.giftName = name;
        this.count = count;
        this.micIndex = position;
        this.imageUrl = imgfx;
        this.flag = type;
        this.extra = msg;
        this.type = code;
    }

    @Override
    public void success(String result) {
        UserBean2 bean = JSON.parseObject(result, UserBean2.class);
        if (bean.getCode() == 0) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.hint_success_gift));
            // Both preference writes happen before the view callback, so any read of GRADE_T or
            // GOLD made inside onGiftSendKickOrKeppSuccess already sees the values from this
            // reply.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T, bean.getData().getUser().getTreasureGrade());
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
            // Only the image argument comes from the reply (getImgfx). The later imageUrl argument
            // is the value captured when the request was made.
            presenter.getView().onGiftSendKickOrKeppSuccess(roomId, userId, userName, giftId, giftName, bean.getData().getImgfx(), count, micIndex, imageUrl, flag, extra, type);
        } else {
            showToast(bean.getMsg());
        }
    }
}
