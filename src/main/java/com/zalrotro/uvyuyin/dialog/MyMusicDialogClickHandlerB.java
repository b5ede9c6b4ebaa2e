/*
 * A second debounced listener with the same body as MyMusicDialogClickHandler: each accepted click
 * passes its view to MyMusicDialog.onViewClicked, so handling depends only on the clicked view.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMusicDialogClickHandlerB extends DebouncingOnClickListener {
  final MyMusicDialog_ViewBinding binding;
  final MyMusicDialog dialog;

  MyMusicDialogClickHandlerB(MyMusicDialog_ViewBinding binding, MyMusicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
