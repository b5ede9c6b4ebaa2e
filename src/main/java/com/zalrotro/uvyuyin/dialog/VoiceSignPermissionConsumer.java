/*
 * Receives the permission result requested on touch-down. When granted, the record button reads
 * 松开保存 (release to save) and recording starts; otherwise a short toast asks the user to enable the
 * permissions.
 */
package com.zalrotro.uvyuyin.dialog;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

class VoiceSignPermissionConsumer implements Consumer<Boolean> {
  final VoiceSignTouchListener touchListener;

  VoiceSignPermissionConsumer(VoiceSignTouchListener touchListener) {
    this.touchListener = touchListener;
  }

  @Override public void accept(Boolean granted) throws Exception {
    if (granted) {
      touchListener.dialog.tvRecord.setText("松开保存");
      touchListener.dialog.recorder.startRecord();
    } else {
      Toast.makeText(touchListener.dialog.getContext(), "请在应用权限页面开启录音和文件权限", 0).show();
    }
  }
}
