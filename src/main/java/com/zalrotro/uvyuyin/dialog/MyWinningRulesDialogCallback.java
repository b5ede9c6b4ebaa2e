/*
 * Shows the rules text from a server reply. It parses the reply as a GetOneBean, converts the
 * data's m1 field from HTML with Html.fromHtml and puts the styled result in the dialog's text
 * view.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyWinningRulesDialogCallback extends HttpCallback {
  final MyWinningRulesDialog dialog;

  MyWinningRulesDialogCallback(MyWinningRulesDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void success(String result) {
    GetOneBean data = JSON.parseObject(result, GetOneBean.class);
    // Html.fromHtml turns tags such as <b> or <br> into spans, so formatting sent by the server
    // shows up in the TextView.
    Spanned parseHtml1 = Html.fromHtml(data.getData().getM1());
    dialog.textView.setText(parseHtml1);
  }
}
