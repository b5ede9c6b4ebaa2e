/*
 * Click listener that closes the deacon notice dialog it was built with and does nothing else with
 * the clicked view.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DeaconNoticeDismissListener implements View.OnClickListener {
  final DeaconNoticeShowInfoDialog dialog;

  DeaconNoticeDismissListener(DeaconNoticeShowInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
