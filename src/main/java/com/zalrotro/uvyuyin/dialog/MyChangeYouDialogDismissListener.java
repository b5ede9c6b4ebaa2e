/*
 * Dismisses the MyChangeYouDialog on click and does nothing else.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class MyChangeYouDialogDismissListener implements View.OnClickListener {
  final MyChangeYouDialog dialog;

  MyChangeYouDialogDismissListener(MyChangeYouDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
