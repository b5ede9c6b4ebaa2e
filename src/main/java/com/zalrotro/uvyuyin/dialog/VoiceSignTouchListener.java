/*
 * Press-and-hold recording for the voice sign dialog. Pressing requests storage and audio
 * permissions and leaves the start of recording to VoiceSignPermissionConsumer; releasing stops
 * the recorder and resets the button text.
 */
package com.zalrotro.uvyuyin.dialog;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

class VoiceSignTouchListener implements View.OnTouchListener {
  final VoiceSignDialog dialog;

  VoiceSignTouchListener(VoiceSignDialog dialog) {
    this.dialog = dialog;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // RxPermissions emits true only when all three permissions are granted, and the result
        // arrives asynchronously.
        new RxPermissions(dialog.getActivity())
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
            .subscribe(new VoiceSignPermissionConsumer(this));
        break;
      case MotionEvent.ACTION_UP:
        dialog.recorder.stopRecord();
        dialog.tvRecord.setText("按住录音");
        break;
    }
    // Returning true consumes the touch, which is what keeps ACTION_UP reaching this listener
    // after ACTION_DOWN.
    return true;
  }
}
