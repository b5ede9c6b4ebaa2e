/*
 * Handles the result of a gift send for RoomMicPresenter. On code 0 it shows a success toast,
 * stores the sender's new treasure grade and gold in shared preferences, and then calls
 * onGiftSendSuccess with the values captured at request time plus the response's imgfx. Any other
 * code toasts the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class GiftSendSuccessCallback extends HttpCallback {
    final RoomMicPresenter presenter;
    final int position;
    final String data;
    final String data2;
    final int index;
    final String data3;
    final int index2;
    final int index3;
    final String data4;
    final int index4;

    /**
     * The ten values after activityView are used only at the success call below, where they go
     * back to the view unchanged.
     */
    GiftSendSuccessCallback(RoomMicPresenter roomMicPresenter, ActivityView activityView, int position, String data, String data2,
                            int index, String data3, int index2, int index3, String data4, int index4) {
        super(activityView);
        this.presenter = roomMicPresenter;
        this.position = position;
        this.data = data;
        this.data2 = data2;
        this.index = index;
        this.data3 = data3;
        this.index2 = index2;
        this.index3 = index3;
        this.data4 = data4;
        this.index4 = index4;
    }

    @Override
    public void success(String result) {
        UserBean2 bean = JSON.parseObject(result, UserBean2.class);
        if (bean.getCode() == 0) {
            showToast(presenter.getView().getSelfActivity().getString(R.string.hint_success_gift));
            // Preferences are written before the view callback, so the stored grade and gold
            // already match this response when onGiftSendSuccess runs.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GRADE_T,
                    bean.getData().getUser().getTreasureGrade());
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
            // imgfx from the response is inserted between data3 and index2; every other argument
            // keeps its captured order.
            presenter.getView().onGiftSendSuccess(position, data, data2, index, data3, bean.getData().getImgfx(), index2, index3, data4, index4);
        } else {
            showToast(bean.getMsg());
        }
    }
}
