/*
 * Debounced listener from view binding. Rapid repeat clicks are dropped, and each accepted click,
 * with its view, goes to the gift dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialogClickListener52 extends DebouncingOnClickListener {
    final MyGiftDialog_ViewBinding binding;
    final MyGiftDialog dialog;

    MyGiftDialogClickListener52(MyGiftDialog_ViewBinding binding, MyGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
