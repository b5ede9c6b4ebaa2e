/*
 * Debounced click listener for the prize dialog that calls its no-argument onClick and does not
 * pass on which view was tapped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWinningPrizesDialogTapListener extends DebouncingOnClickListener {
  final MyWinningPrizesDialog_ViewBinding binding;
  final MyWinningPrizesDialog dialog;

  MyWinningPrizesDialogTapListener(MyWinningPrizesDialog_ViewBinding binding, MyWinningPrizesDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick();
  }
}
