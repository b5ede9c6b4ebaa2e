/*
 * Forwards a debounced click on a second bound control to the same onViewClicked handler, which
 * branches on the view passed in.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CpApplyRecyclerClickListener2 extends DebouncingOnClickListener {
  final CpApplyRecyclerDialog_ViewBinding binding;

  final CpApplyRecyclerDialog dialog;

  CpApplyRecyclerClickListener2(CpApplyRecyclerDialog_ViewBinding binding,
      CpApplyRecyclerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The view is handed on unchanged, so the dialog has to tell the two listeners apart by the
    // view's id.
    dialog.onViewClicked(view);
  }
}
