/*
 * Relays a debounced click on a second MyPacketDialog control to the same onViewClicked, which
 * tells the controls apart by view id.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPacketDialogClickListener2 extends DebouncingOnClickListener {
  final MyPacketDialog_ViewBinding binding;

  final MyPacketDialog dialog;

  MyPacketDialogClickListener2(MyPacketDialog_ViewBinding binding, MyPacketDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
