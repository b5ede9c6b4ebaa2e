/*
 * Handles a successful reply to the chests question request: it parses the JSON into GetOneBean
 * and fills the owning dialog's question text view.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class ChestsQuestionCallback extends HttpCallback {
    final MyChestsDialog1 dialog;

    ChestsQuestionCallback(MyChestsDialog1 list, Context context) {
        super(context);
        dialog = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(String result) {
        GetOneBean getOneBean = JSON.parseObject(result, GetOneBean.class);
        // The text is item one, a blank line, then item two with the hint string added directly
        // after it. A null getData() would throw here.
        dialog.tvQuestionChests.setText("1." + getOneBean.getData().getM1() + "\n" + "\n" +
                "2." + getOneBean.getData().getM2() + dialog.context.getString(R.string.hint_show_chests));
    }
}
