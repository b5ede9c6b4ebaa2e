/*
 * Receives new key and gold counts from the buy-key dialog and writes both into the chest dialog's
 * text views; for example, key 3 shows "钥匙 3".
 */
package com.zalrotro.uvyuyin.dialog;

import com.zalrotro.uvyuyin.R;

class MyChestsKeyAndGoldListener implements MyBuyKeyDialog.KeyAndGoldListener {
  final MyChestsDialog1 dialog;

  MyChestsKeyAndGoldListener(MyChestsDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onKeyAndGoldChanged(int key, int gold) {
    dialog.keyNum.setText("钥匙 " + key);
    dialog.tvGoldChests.setText(gold + dialog.context.getString(R.string.tv_you));
  }
}
