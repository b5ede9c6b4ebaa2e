package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GiftAndGiftNumBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import java.util.List;

class MyChestsDialogDataCallback extends HttpCallback {
  final MyChestsDialog1 dialog;

  MyChestsDialogDataCallback(MyChestsDialog1 dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void success(String s) {
    GiftAndGiftNumBean giftAndGiftNumBean = JSON.parseObject(s, GiftAndGiftNumBean.class);
    if (giftAndGiftNumBean.getCode() == 0) {
      // The list goes to showWinningRecords exactly as returned, with no null or empty check.
      // Other codes show the server message.
      List<GiftAndGiftNumBean.DataBean> list = giftAndGiftNumBean.getData();
      dialog.showWinningRecords(list);
    } else {
      showToast(giftAndGiftNumBean.getMsg());
    }
  }
}
