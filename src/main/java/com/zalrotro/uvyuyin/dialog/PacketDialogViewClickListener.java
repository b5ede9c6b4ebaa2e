/*
 * Click listener for the packet dialog that hands each debounced click to onViewClicked with the
 * view that was clicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PacketDialogViewClickListener extends DebouncingOnClickListener {
  final MyPacketDialog_ViewBinding binding;
  final MyPacketDialog dialog;

  PacketDialogViewClickListener(MyPacketDialog_ViewBinding binding, MyPacketDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
