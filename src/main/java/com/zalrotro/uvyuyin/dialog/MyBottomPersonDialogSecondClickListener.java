/*
 * Debounced click listener that suppresses rapid repeat taps and hands each accepted click, with
 * its view, to the person dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBottomPersonDialogSecondClickListener extends DebouncingOnClickListener {
  final MyBottomPersonDialog_ViewBinding binding;
  final MyBottomPersonDialog dialog;

  MyBottomPersonDialogSecondClickListener(MyBottomPersonDialog_ViewBinding binding, MyBottomPersonDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
