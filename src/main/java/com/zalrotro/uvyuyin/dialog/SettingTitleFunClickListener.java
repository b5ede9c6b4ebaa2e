/*
 * Submits the choice made in SettingTitleFunDialog when the bound view is clicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class SettingTitleFunClickListener implements View.OnClickListener {
  final SettingTitleFunDialog dialog;

  SettingTitleFunClickListener(SettingTitleFunDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.submitChoice();
  }
}
