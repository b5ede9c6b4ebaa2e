/*
 * Parses a WheatListBean response for RowOfWheatDialog and puts the returned user list into that
 * dialog's adapter. A code of 0 counts as success. Any other code shows the server message as a
 * toast and leaves the list as it was.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.WheatListBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class RowOfWheatDialogRequestCallback extends HttpCallback {
    final RowOfWheatDialog dialog;
    final int type;

    RowOfWheatDialogRequestCallback(RowOfWheatDialog rowOfWheatDialog, Context context, int i){
        super(context);
        dialog=rowOfWheatDialog;
        type=i;
    }

    @Override
    public void success(String m) {
        WheatListBean bean = JSON.parseObject(m, WheatListBean.class);
        if (bean.getCode() == 0) {
            // Type 1 replaces the rows, and any other type appends; a first load with type 1
            // clears old rows, while type 2 keeps them and adds the new ones.
            if (type == 1) {
                dialog.adapter.setNewData(bean.getData().getUserList());
            } else {
                dialog.adapter.addData(bean.getData().getUserList());
            }
            dialog.adapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMsg());
        }
    }
}
