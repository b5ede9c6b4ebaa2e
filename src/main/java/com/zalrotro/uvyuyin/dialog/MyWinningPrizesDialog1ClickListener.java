/*
 * Debounced click listener that calls the prize dialog's no-argument onClick, so the dialog is not
 * told which view was tapped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWinningPrizesDialog1ClickListener extends DebouncingOnClickListener {
  final MyWinningPrizesDialog1_ViewBinding binding;
  final MyWinningPrizesDialog1 dialog;

  MyWinningPrizesDialog1ClickListener(MyWinningPrizesDialog1_ViewBinding binding, MyWinningPrizesDialog1 dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick();
  }
}
