/*
 * Handles the buy-key reply. Code 0 stores the new gold and key counts, notifies the dialog's
 * listener, toasts success and dismisses; any other code toasts the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BuyKeyBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class MyBuyKeyRequestCallback extends HttpCallback {
    final MyBuyKeyDialog dialog;

    MyBuyKeyRequestCallback(MyBuyKeyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(String result) {
        BuyKeyBean baseBean = JSON.parseObject(result, BuyKeyBean.class);
        if (baseBean.getCode() == 0) {
            // Preferences are written only when a listener is set, so without one the stored
            // balances stay unchanged.
            if (dialog.listener != null) {
                // The (int) cast narrows the gold value before it is stored and passed on.
                SharedPreferenceUtils.put(dialog.context, Const.User.GOLD, (int) baseBean.getData().getGold());
                SharedPreferenceUtils.put(dialog.context, Const.User.APPKEYNUM, baseBean.getData().getAppkey());
                dialog.listener.onKeyAndGoldChanged(baseBean.getData().getAppkey(), (int) baseBean.getData().getGold());
            }
            showToast("购买成功");
            dialog.dismiss();
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
