/*
 * Passes clicks from a bound PK dialog view to the dialog's onViewClicked. The debouncing base
 * class ignores repeat clicks until the main thread re-enables clicking.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPkDialogClickListenerThree extends DebouncingOnClickListener {
  final MyPkDialog_ViewBinding binding;
  final MyPkDialog dialog;

  MyPkDialogClickListenerThree(MyPkDialog_ViewBinding binding, MyPkDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
