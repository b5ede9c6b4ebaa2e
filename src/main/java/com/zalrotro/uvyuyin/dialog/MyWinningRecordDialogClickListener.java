/*
 * Debounced click listener that calls the winning record dialog's no-argument onClick; the tapped
 * view is not passed on.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWinningRecordDialogClickListener extends DebouncingOnClickListener {
  final MyWinningRecordDialog_ViewBinding binding;
  final MyWinningRecordDialog dialog;

  MyWinningRecordDialogClickListener(MyWinningRecordDialog_ViewBinding binding, MyWinningRecordDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick();
  }
}
