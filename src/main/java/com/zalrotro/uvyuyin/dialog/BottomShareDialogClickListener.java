/*
 * Debounced click listener that hands each accepted click, together with the clicked view, to the
 * share dialog's onViewClicked method.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomShareDialogClickListener extends DebouncingOnClickListener {
    final BottomShareDialog_ViewBinding binding;
    final BottomShareDialog dialog;

    BottomShareDialogClickListener(BottomShareDialog_ViewBinding binding, BottomShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
