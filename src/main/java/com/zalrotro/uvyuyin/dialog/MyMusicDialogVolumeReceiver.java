/*
 * Broadcast receiver that copies the int extra "data" into the music dialog's volume field.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MyMusicDialogVolumeReceiver extends BroadcastReceiver {
  final MyMusicDialog dialog;

  MyMusicDialogVolumeReceiver(MyMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    int data = intent.getIntExtra("data", -1);
    // -1 is the default when the extra is missing, so such broadcasts leave volume unchanged.
    if (data == -1) return;
    dialog.volume = data;
  }
}
