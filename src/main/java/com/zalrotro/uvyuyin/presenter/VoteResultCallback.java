/*
 * Parses a vote reply as a UserBean2 and toasts the outcome. On success with vote type 2 it also
 * saves the returned gold balance locally, and any other code only toasts the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean2;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class VoteResultCallback extends HttpCallback {
    /**
     * This is the vote type chosen by the caller. Only the value 2 triggers the gold update.
     */
    int voteType;
    VoiceMicPresenter presenter;

    public VoteResultCallback(VoiceMicPresenter presenter, ActivityView v, int voteType) {
        super(v);
        this.voteType = voteType;
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        UserBean2 bean = JSON.parseObject(result, UserBean2.class);
        if (bean.getCode() == 0) {
            showToast("投票成功");
            if (voteType == 2) {
                // The gold value from the reply's user data is stored through
                // SharedPreferenceUtils under Const.User.GOLD, with the view's activity as
                // context. For vote type 2, data and user must be present in a code-0 reply, or
                // this line throws NullPointerException.
                SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getUser().getGold());
            }
        } else {
            showToast(bean.getMsg());
        }
    }
}
