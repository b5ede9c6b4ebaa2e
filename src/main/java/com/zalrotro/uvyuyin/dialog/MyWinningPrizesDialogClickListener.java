/*
 * Debounced click listener that calls the prize dialog's no-argument onClick; the tapped view is
 * not passed along.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWinningPrizesDialogClickListener extends DebouncingOnClickListener {
  final MyWinningPrizesDialog_ViewBinding binding;
  final MyWinningPrizesDialog dialog;

  MyWinningPrizesDialogClickListener(MyWinningPrizesDialog_ViewBinding binding, MyWinningPrizesDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick();
  }
}
