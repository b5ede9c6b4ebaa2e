/*
 * Debounced click listener that calls the no-argument MyMusicDialog.onViewClicked overload, so
 * that handler cannot see which view fired the click.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMusicDialogNoArgClickHandler extends DebouncingOnClickListener {
  final MyMusicDialog_ViewBinding binding;
  final MyMusicDialog dialog;

  MyMusicDialogNoArgClickHandler(MyMusicDialog_ViewBinding binding,
      MyMusicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked();
  }
}
