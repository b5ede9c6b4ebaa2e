/*
 * Click listener that only dismisses its store purchase dialog and sends nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class BuyStroeDialogDismissListener implements View.OnClickListener {
  final BuyStroeDialog dialog;

  BuyStroeDialogDismissListener(BuyStroeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
