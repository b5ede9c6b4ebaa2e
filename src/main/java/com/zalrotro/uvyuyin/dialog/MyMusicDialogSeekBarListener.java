/*
 * Follows the volume seek bar. Every progress change is stored on the dialog, but the volume is
 * only applied once the finger is lifted, using the last stored progress.
 */
package com.zalrotro.uvyuyin.dialog;

import android.widget.SeekBar;

class MyMusicDialogSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final MyMusicDialog dialog;

  MyMusicDialogSeekBarListener(MyMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    dialog.progress = progress;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // tracking is false while the user drags and is set back to true on release, just before
    // setVolume runs.
    dialog.tracking = false;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    dialog.tracking = true;
    dialog.setVolume(dialog.progress);
  }
}
