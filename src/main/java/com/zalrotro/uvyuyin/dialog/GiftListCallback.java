/*
 * Parses the gift list reply with fastjson. On code 0 its data goes to MyGiftDialog.showGifts
 * unchanged; any other code only toasts the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class GiftListCallback extends HttpCallback {
    final MyGiftDialog dialog;

    GiftListCallback(MyGiftDialog myGiftDialog, Context context) {
        super(context);
        this.dialog = myGiftDialog;
    }

    @Override
    public void success(String str) {
        GiftBean gifts = (GiftBean) JSON.parseObject(str, GiftBean.class);
        if (gifts.getCode() == 0) {
            dialog.showGifts(gifts.getData());
        } else {
            showToast(gifts.getMsg());
        }
    }
}
