/*
 * Parses the gift list reply and, on code 0, passes its data straight to MyGiftDialog1.showGifts,
 * the same method GiftGetCallback2 feeds with converted gifts; other codes toast the server
 * message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class GiftListCallback2 extends HttpCallback {
  final MyGiftDialog1 dialog;

  GiftListCallback2(MyGiftDialog1 dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String json) {
    GiftBean bean=JSON.parseObject(json,GiftBean.class);
    if(bean.getCode()==0){
      dialog.showGifts(bean.getData());
    }else{
      showToast(bean.getMsg());
    }
  }
}
