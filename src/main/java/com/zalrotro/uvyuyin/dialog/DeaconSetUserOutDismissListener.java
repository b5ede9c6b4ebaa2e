/*
 * Click listener that closes the set-user-out dialog it was built with and does nothing else with
 * the clicked view.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DeaconSetUserOutDismissListener implements View.OnClickListener {
  final DeaconSetUserOutDialog dialog;

  DeaconSetUserOutDismissListener(DeaconSetUserOutDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
