/*
 * Debounced click listener that hands each accepted click, with the tapped view, to the music
 * dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMusicDialogViewClickListener extends DebouncingOnClickListener {
  final MyMusicDialog_ViewBinding binding;
  final MyMusicDialog dialog;

  MyMusicDialogViewClickListener(MyMusicDialog_ViewBinding binding, MyMusicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
