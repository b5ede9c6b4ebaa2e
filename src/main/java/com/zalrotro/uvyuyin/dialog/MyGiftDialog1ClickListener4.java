/*
 * Relays a debounced click to MyGiftDialog1.onViewClicked, and repeated taps within the debounce
 * window reach the dialog only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialog1ClickListener4 extends DebouncingOnClickListener {
  final MyGiftDialog1_ViewBinding binding;

  final MyGiftDialog1 dialog;

  MyGiftDialog1ClickListener4(MyGiftDialog1_ViewBinding binding, MyGiftDialog1 dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
