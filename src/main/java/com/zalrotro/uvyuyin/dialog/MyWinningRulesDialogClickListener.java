/*
 * Debounced click listener that calls the rules dialog's no-argument onClick; the tapped view is
 * not passed on.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWinningRulesDialogClickListener extends DebouncingOnClickListener {
  final MyWinningRulesDialog_ViewBinding binding;
  final MyWinningRulesDialog dialog;

  MyWinningRulesDialogClickListener(MyWinningRulesDialog_ViewBinding binding, MyWinningRulesDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick();
  }
}
