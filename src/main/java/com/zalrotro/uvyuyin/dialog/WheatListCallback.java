/*
 * Delivers a wheat list reply to MyBottomWheatDialog: code 0 hands the parsed data to
 * showWheatList, and any other code shows the server message as a toast instead, leaving the list
 * untouched.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.WheatListBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class WheatListCallback extends HttpCallback {
  final MyBottomWheatDialog dialog;

  WheatListCallback(MyBottomWheatDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String json) {
    WheatListBean bean=JSON.parseObject(json,WheatListBean.class);
    if(bean.getCode()==0){
        dialog.showWheatList(bean.getData());
    }else{
      showToast(bean.getMsg());
    }
  }
}
