/*
 * Handles the gift group HTTP response for the dialog it holds: a zero code replaces the adapter's
 * data with the parsed list, and any other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GiftGroupBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import java.util.List;

class GiftGroupLoadCallback extends HttpCallback {
    final YaoBiDialog dialog;

    GiftGroupLoadCallback(YaoBiDialog yaoBiDialog, Context context) {
        super(context);
        dialog = yaoBiDialog;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void success(String s) {
        // The whole response body is parsed into one bean, and its code field decides which branch
        // runs.
        GiftGroupBean giftGroupBean = JSON.parseObject(s, GiftGroupBean.class);
        if (giftGroupBean.getCode() == 0) {
            if (giftGroupBean != null) {
                List<GiftGroupBean.DataBean> list = giftGroupBean.getData();
                // setNewData swaps the list in, and the adapter is then told to redraw.
                dialog.adapter.setNewData(list);
                dialog.adapter.notifyDataSetChanged();
            }
            return;
        } else {
            showToast(giftGroupBean.getMsg());
            return;
        }
    }
}
