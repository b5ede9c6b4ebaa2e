/*
 * Countdown for the PK dialog that shows the remaining whole seconds in tvMaxEndVoice and calls
 * onCountdownFinished when time runs out.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.CountDownTimer;

class PkCountdownTimer extends CountDownTimer {
  final MyPkDialog dialog;

  PkCountdownTimer(MyPkDialog dialog, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.dialog=dialog;
  }

  @Override
  public void onTick(long l) {
    // Integer division truncates the value, so 4999 ms shows as "4s".
    dialog.tvMaxEndVoice.setText(l / 1000 + "s");

  }

  @Override
  public void onFinish() {
    dialog.onCountdownFinished();
  }
}
