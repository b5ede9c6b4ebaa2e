/*
 * Debounced click listener: each accepted click passes the tapped view to the person dialog's
 * onViewClicked, and quick repeated taps are dropped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBottomPersonDialogViewListener extends DebouncingOnClickListener {
  final MyBottomPersonDialog_ViewBinding binding;
  final MyBottomPersonDialog dialog;

  MyBottomPersonDialogViewListener(MyBottomPersonDialog_ViewBinding binding, MyBottomPersonDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
