/*
 * Forwards a debounced click on a MyOnlineUserDialog control to its onViewClicked, passing the
 * view so the dialog can branch on its id.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOnlineUserDialogClickListener extends DebouncingOnClickListener {
  final MyOnlineUserDialog_ViewBinding binding;

  final MyOnlineUserDialog dialog;

  MyOnlineUserDialogClickListener(MyOnlineUserDialog_ViewBinding binding,
      MyOnlineUserDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
