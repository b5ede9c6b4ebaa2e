/*
 * Second click listener for the gift dialog, the same as the first: debounced clicks go to
 * onViewClicked with the view that was clicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftDialogTwoClickListener extends DebouncingOnClickListener {
  final MyGiftDialog1_ViewBinding binding;
  final MyGiftDialog1 dialog;

  GiftDialogTwoClickListener(MyGiftDialog1_ViewBinding binding, MyGiftDialog1 dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.  onViewClicked(view);
  }
}
