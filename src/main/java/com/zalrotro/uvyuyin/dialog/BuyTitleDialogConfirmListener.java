/*
 * Confirm click: dismisses the dialog, then requests the purchase of the title named by the
 * dialog's titleName at that moment.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class BuyTitleDialogConfirmListener implements View.OnClickListener {
  final BuyTitleDialog dialog;

  BuyTitleDialogConfirmListener(BuyTitleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    dialog.purchaseTitle(dialog.titleName);
  }
}
