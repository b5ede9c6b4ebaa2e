/*
 * Debounced click listener that forwards each accepted click, with its view, to the music dialog's
 * onViewClicked; rapid repeat taps are dropped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMusicDialogClickListener extends DebouncingOnClickListener {
  final MyMusicDialog_ViewBinding binding;
  final MyMusicDialog dialog;

  MyMusicDialogClickListener(MyMusicDialog_ViewBinding binding, MyMusicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
