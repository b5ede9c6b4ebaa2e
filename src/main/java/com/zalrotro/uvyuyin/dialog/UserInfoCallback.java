/*
 * Handles the user-info reply for MyGiftDialog1. With code 0 the parsed user data goes to
 * saveUserInfo. Any other code is ignored, with no toast or other feedback.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class UserInfoCallback extends HttpCallback {
    final MyGiftDialog1 dialog;

    UserInfoCallback(MyGiftDialog1 myGiftDialog1, Context context) {
        super(context);
        dialog = myGiftDialog1;
    }

    @Override
    public void success(String str) {
        UserBean userBean = JSON.parseObject(str, UserBean.class);
        if (userBean.getCode() == 0) {
            dialog.saveUserInfo(userBean.getData());
        }
    }
}
