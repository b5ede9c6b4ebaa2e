/*
 * HTTP callback for a vote request in the MicPresenter room. On code 0 it always shows a success
 * toast. Only when actionType is 2 does it also save the new gold balance and forward the captured
 * request values to the view's onGiftSendSuccess, so actionType 1 ends after the toast. Other
 * codes show the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

//主播投票
class MicVoteCallback extends HttpCallback{
    final MicPresenter presenter;
    final int actionType;
    final int roomIdInt;
    final int targetId;
    final String roomIdStr;
    final int type;
    final String name;
    final String avatar;
    final int price;
    final int count;
    final String tag;
    final int index;

    MicVoteCallback(MicPresenter presenter, ActivityView activityView, int actionType, int roomIdInt, int targetId, String roomIdStr, int type, String name, String avatar, int price, int count, String tag, int index) {
        super(activityView);
        this.presenter = presenter;
        this.actionType = actionType;
        this.roomIdInt = roomIdInt;
        this.targetId = targetId;
        this.roomIdStr = roomIdStr;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.price = price;
        this.count = count;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public void success(String s) {
        UserBean2 bean = JSON.parseObject(s, UserBean2.class);
        if (bean.getCode() == 0) {
            showToast("投票成功");
            // The saved balance comes from the user object in the response, not from the captured
            // price or count.
            if (actionType == 2) {
                //赠送礼物成功后修改金额
                SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
                // targetId is converted to text here, so 42 becomes "42", while both room id forms
                // pass through unchanged.
                presenter.getView().onGiftSendSuccess(roomIdInt, String.valueOf(targetId), roomIdStr, type, name, avatar, price, count, tag, index);
            }
        } else
            showToast(bean.getMsg());
    }
}
