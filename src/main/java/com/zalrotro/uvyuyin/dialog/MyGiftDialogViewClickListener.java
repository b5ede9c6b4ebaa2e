/*
 * ButterKnife click binding for MyGiftDialog that ignores rapid repeat clicks and sends each
 * accepted click, with its view, to onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialogViewClickListener extends DebouncingOnClickListener {
    final MyGiftDialog_ViewBinding binding;
    final MyGiftDialog dialog;

    MyGiftDialogViewClickListener(MyGiftDialog_ViewBinding binding, MyGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
