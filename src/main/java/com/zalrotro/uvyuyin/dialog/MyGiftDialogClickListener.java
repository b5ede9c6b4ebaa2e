/*
 * Forwards clicks on a bound gift dialog view to its onViewClicked. The ButterKnife base class
 * drops repeat clicks that arrive before clicking is re-enabled on the main thread.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialogClickListener extends DebouncingOnClickListener {
  final MyGiftDialog1_ViewBinding binding;
  final MyGiftDialog1 dialog;

  MyGiftDialogClickListener(MyGiftDialog1_ViewBinding binding, MyGiftDialog1 dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
