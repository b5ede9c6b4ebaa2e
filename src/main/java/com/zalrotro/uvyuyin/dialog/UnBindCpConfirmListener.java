/*
 * Click listener that hands the confirm tap to the dialog's unbindCp method.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class UnBindCpConfirmListener implements View.OnClickListener {
  final UnBindCpDialog dialog;

  UnBindCpConfirmListener(UnBindCpDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.unbindCp();
  }
}
