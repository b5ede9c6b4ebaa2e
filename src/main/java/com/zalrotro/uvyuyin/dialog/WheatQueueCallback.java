/*
 * Handles a join or leave reply for the queue: code 0 toggles queueState between 1 and 2 with a
 * toast, then dismisses and notifies the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class WheatQueueCallback extends HttpCallback {
  final MyBottomWheatDialog dialog;

  WheatQueueCallback(MyBottomWheatDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String json) {
    BaseBean bean=JSON.parseObject(json,BaseBean.class);
    if(bean.getCode()==0) {
      // A queueState other than 1 or 2 stays unchanged and gets no toast, but the dialog still
      // closes and is notified.
      if(dialog.queueState==1){
        dialog.queueState=2;
        showToast("排麦成功");
      }else if(dialog.queueState==2){
        dialog.queueState=1;
        showToast("取消排麦成功");
      }
      dialog.dismiss();
      dialog.notifyQueueChanged();
    }else{
      showToast(bean.getMsg());
    }
  }
}
