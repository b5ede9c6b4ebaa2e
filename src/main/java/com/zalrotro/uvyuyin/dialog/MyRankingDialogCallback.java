/*
 * Fills the ranking dialog from a MyRankingBean reply. Code 0 replaces the adapter's rows with the
 * returned list and shows the list total, prefixed 榜单总值 (list total value), in red; other codes
 * toast the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.MyRankingBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyRankingDialogCallback extends HttpCallback {
  final MyRankingDialog dialog;

  MyRankingDialogCallback(MyRankingDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String s) {
    MyRankingBean myRankingBean = JSON.parseObject(s, MyRankingBean.class);
    if (myRankingBean.getCode() == 0) {
      dialog.adapter.setNewData(myRankingBean.getData());
      dialog.textView4.setText("榜单总值:" + myRankingBean.getSumValue());
      dialog.textView4.setTextColor(ContextCompat.getColor(dialog.context, R.color.red));
    } else {
      // The failure toast goes through the cn.sinata Toast helper using the dialog's context, not
      // the inherited showToast.
      Toast.create(dialog.context).show(myRankingBean.getMsg());
    }
  }
}
