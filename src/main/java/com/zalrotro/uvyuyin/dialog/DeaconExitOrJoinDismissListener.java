/*
 * Closes the dialog on click without sending a request or changing any of its state.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DeaconExitOrJoinDismissListener implements View.OnClickListener {
  final DeaconExitOrJoinDialog dialog;

  DeaconExitOrJoinDismissListener(DeaconExitOrJoinDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
