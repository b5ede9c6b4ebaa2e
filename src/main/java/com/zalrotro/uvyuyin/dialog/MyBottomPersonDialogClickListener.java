/*
 * Debounced click listener: DebouncingOnClickListener suppresses rapid repeat taps, and each
 * accepted click passes the clicked view to the person dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBottomPersonDialogClickListener extends DebouncingOnClickListener {
  final MyBottomPersonDialog_ViewBinding binding;
  final MyBottomPersonDialog dialog;

  MyBottomPersonDialogClickListener(MyBottomPersonDialog_ViewBinding binding, MyBottomPersonDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
