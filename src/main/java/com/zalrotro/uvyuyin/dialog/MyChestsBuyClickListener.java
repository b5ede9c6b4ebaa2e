/*
 * Checks the cached gold balance at five per chest before opening amount chests from
 * MyChestsDialog1, and dismisses the open-chests dialog in both outcomes.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import cn.sinata.xldutils.utils.Toast;

import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class MyChestsBuyClickListener implements View.OnClickListener {
  final MyChestsDialog1 dialog;

  final int amount;

  MyChestsBuyClickListener(MyChestsDialog1 dialog, int amount) {
    this.dialog = dialog;
    this.amount = amount;
  }

  @Override
  public void onClick(View view) {
    // A missing gold value reads as -1 and fails for any positive amount; for example, 10 chests
    // need 50, so 49 gold is refused.
    if ((int) SharedPreferenceUtils.get(dialog.context, Const.User.GOLD, -1) < (amount * 5)) {
      Toast.create(dialog.context).show("余额不足");
      dialog.openChestsDialog.dismiss();
      return;
    }
    dialog.openChestsDialog.dismiss();
    dialog.openChest(amount);
  }
}
