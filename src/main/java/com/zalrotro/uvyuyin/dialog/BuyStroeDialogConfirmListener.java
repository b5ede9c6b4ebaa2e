/*
 * Confirm click: closes the dialog first, then sends the purchase using the goodsId, userId and
 * goodsName the dialog holds at the moment of the click.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class BuyStroeDialogConfirmListener implements View.OnClickListener {
  final BuyStroeDialog dialog;

  BuyStroeDialogConfirmListener(BuyStroeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    dialog.purchaseGoods(dialog.goodsId, dialog.userId, dialog.goodsName);
  }
}
