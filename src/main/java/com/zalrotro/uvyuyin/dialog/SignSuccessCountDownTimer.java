/*
 * Closes SignSuccessDialog when the countdown ends, but only while isDetached reports it attached.
 * Intermediate ticks do nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.CountDownTimer;

class SignSuccessCountDownTimer extends CountDownTimer {
  final SignSuccessDialog dialog;

  SignSuccessCountDownTimer(SignSuccessDialog dialog, long millisInFuture, long
      countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.dialog = dialog;
  }

  @Override
  public void onTick(long time) {

  }

  @Override
  public void onFinish() {
    if (!dialog.isDetached()) {
      dialog.dismiss();
    }
  }
}
