/*
 * Debounced click listener that calls the menu dialog's no-argument onViewClicked, so that handler
 * is not told which view was tapped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMemuDialogClickListener extends DebouncingOnClickListener {
  final MyMemuDialog_ViewBinding binding;
  final MyMemuDialog dialog;

  MyMemuDialogClickListener(MyMemuDialog_ViewBinding binding, MyMemuDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked();
  }
}
