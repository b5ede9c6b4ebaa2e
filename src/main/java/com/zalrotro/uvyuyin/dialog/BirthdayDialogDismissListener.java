/*
 * Click listener that only dismisses the birthday dialog it was built with; that dialog uses it as
 * its default cancel action.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class BirthdayDialogDismissListener implements View.OnClickListener {
  final BirthdayDialog dialog;

  BirthdayDialogDismissListener(BirthdayDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
