/*
 * Handles the reply to a voice-user request for a MyRewardDialog. It parses the JSON with fastjson
 * and, when the code is 0, passes the returned user data to the dialog through the static
 * showVoiceUsers.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyRewardResponseCallback extends HttpCallback {
    final MyRewardDialog dialog;

    MyRewardResponseCallback(MyRewardDialog myRewardDialog, Context context) {
        super(context);
        this.dialog = myRewardDialog;
    }

    @Override
    public void success(String str) {
        VoiceUserBean voiceUserBean = JSON.parseObject(str, VoiceUserBean.class);
        if (voiceUserBean.getCode() == 0) {
            MyRewardDialog.showVoiceUsers(this.dialog, voiceUserBean.getData());
        } else {
            showToast(voiceUserBean.getMsg());
        }
    }
}
