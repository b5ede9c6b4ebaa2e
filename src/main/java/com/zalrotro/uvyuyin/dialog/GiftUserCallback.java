/*
 * Parses the voice-room user list reply. On code 0 it passes the list to
 * MyGiftDialog.populateUsers together with the checked flag given at construction; other codes
 * toast the message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class GiftUserCallback extends HttpCallback {
    /**
     * Fixed per request, so each fetch carries its own flag through to populateUsers.
     */
    final boolean checked;
    final MyGiftDialog dialog;

    GiftUserCallback(MyGiftDialog myGiftDialog, Context context, boolean checked) {
        super(context);
        this.dialog = myGiftDialog;
        this.checked = checked;
    }

    @Override
    public void success(String s) {
        VoiceUserBean users = (VoiceUserBean) JSON.parseObject(s, VoiceUserBean.class);
        if (users.getCode() == 0) {
            dialog.populateUsers(users.getData(), checked);
        } else {
            showToast(users.getMsg());
        }
    }
}
