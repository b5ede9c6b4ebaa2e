/*
 * Receives the list of users in the voice room for the gift dialog and passes it to setUserList
 * with the selected flag fixed at construction. A non-zero code shows the server's msg instead.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyGiftDialog1VoiceUserCallback extends HttpCallback {
  final MyGiftDialog1 dialog;
  /**
   * Passed unchanged from the request through to setUserList.
   */
  final boolean selected;

  MyGiftDialog1VoiceUserCallback(MyGiftDialog1 dialog, Context context, boolean selected) {
    super(context);
    this.dialog = dialog;
    this.selected = selected;
  }

  @Override
  public void success(String result) {
    VoiceUserBean voiceUserBean = JSON.parseObject(result, VoiceUserBean.class);
    if (voiceUserBean.getCode() == 0) {
      dialog.setUserList(voiceUserBean.getData(), selected);
    } else {
      showToast(voiceUserBean.getMsg());
    }
  }
}
