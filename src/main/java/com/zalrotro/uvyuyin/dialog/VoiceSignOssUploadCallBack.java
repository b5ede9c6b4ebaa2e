/*
 * Receives the result of a voice-sign upload to OSS. A failure shows a short 上传失败 (upload failed)
 * toast; success stores the returned string in the dialog's voiceUrl.
 */
package com.zalrotro.uvyuyin.dialog;

import android.widget.Toast;

import com.zalrotro.uvyuyin.utils.OSSUtil;

class VoiceSignOssUploadCallBack extends OSSUtil.OSSUploadCallBack {
  final VoiceSignDialog dialog;

  VoiceSignOssUploadCallBack(VoiceSignDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onFial(String str) {
    super.onFial(str);
    Toast.makeText(dialog.getContext(), "上传失败", 0).show();
  }

  @Override public void onFinish(String str) {
    super.onFinish(str);
    dialog.voiceUrl = str;
  }
}
