/*
 * Click listener that only dismisses the official message dialog it was built with and does
 * nothing else.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class OfficialMessageShowInfoDialogDismissListener implements View.OnClickListener {
  final OfficialMessageShowInfoDialog dialog;

  OfficialMessageShowInfoDialogDismissListener(OfficialMessageShowInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
