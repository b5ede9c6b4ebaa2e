/*
 * Parses the reply as a BaseBean. Code 0 reloads page 1 of the dialog via loadPage, and any other
 * code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class RowOfWheatRequestCallback extends HttpCallback {
    final RowOfWheatDialog dialog;

    RowOfWheatRequestCallback(RowOfWheatDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void success(String result) {
        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
        if (baseBean.getCode() == 0) {
            dialog.loadPage(1);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
