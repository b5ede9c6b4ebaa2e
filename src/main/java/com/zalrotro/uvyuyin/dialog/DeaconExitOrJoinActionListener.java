/*
 * Routes a confirm click by the dialog's type. Types 1 and 2 submit a join or exit, and any other
 * type asks to disband the guild.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DeaconExitOrJoinActionListener implements View.OnClickListener {
  final DeaconExitOrJoinDialog dialog;

  DeaconExitOrJoinActionListener(DeaconExitOrJoinDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // A type of 0 or 3 takes the disband branch.
    if (dialog.type == 1 || dialog.type == 2) {
      dialog.submitJoinOrExit();
    } else {
      dialog.requestGuildDisband();
    }
  }
}
