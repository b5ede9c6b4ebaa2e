/*
 * Debounced click listener that passes the tapped view to the menu dialog's onViewClicked(View),
 * unlike the sibling listener, which calls the no-argument form.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMemuDialogClickWithViewListener extends DebouncingOnClickListener {
  final MyMemuDialog_ViewBinding binding;
  final MyMemuDialog dialog;

  MyMemuDialogClickWithViewListener(MyMemuDialog_ViewBinding binding, MyMemuDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
