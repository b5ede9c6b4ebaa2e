/*
 * Click listener whose only action is to dismiss the CP unbind dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class UnBindCpCancelListener implements View.OnClickListener {
  final UnBindCpDialog dialog;

  UnBindCpCancelListener(UnBindCpDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
