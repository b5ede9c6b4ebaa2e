/*
 * Click listener that only dismisses its title purchase dialog and sends no request.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class BuyTitleDialogDismissListener implements View.OnClickListener {
  final BuyTitleDialog dialog;

  BuyTitleDialogDismissListener(BuyTitleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
