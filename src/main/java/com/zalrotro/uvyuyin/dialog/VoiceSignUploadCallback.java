/*
 * Handles the server reply to saving the voice sign. Code 0 shows 上传成功 (upload succeeded), closes
 * the dialog and then tells its voiceListener; other codes toast the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;
import android.widget.Toast;

import com.zalrotro.uvyuyin.net.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class VoiceSignUploadCallback extends HttpCallback {
  final VoiceSignDialog dialog;

  VoiceSignUploadCallback(VoiceSignDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override public void success(String s) {
    try {
      final JSONObject json = new JSONObject(s);
      // optInt returns 0 when code is absent, so a reply without a code counts as success.
      if (json.optInt("code") == 0) {
        Toast.makeText(dialog.getActivity(), "上传成功", 0).show();
        dialog.dismiss();
        dialog.voiceListener.onUpdateVoice();
      } else {
        showToast(json.optString("msg"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // Malformed JSON ends here with a 解析错误 (parse error) toast.
      showToast("解析错误");
    }
  }
}
