/*
 * Debounced click binding for MyGiftDialog: rapid repeat clicks are filtered by the base class,
 * and the clicked view is passed to onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialogDebounceClickListener extends DebouncingOnClickListener {
    final MyGiftDialog_ViewBinding binding;
    final MyGiftDialog dialog;

    MyGiftDialogDebounceClickListener(MyGiftDialog_ViewBinding binding, MyGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
