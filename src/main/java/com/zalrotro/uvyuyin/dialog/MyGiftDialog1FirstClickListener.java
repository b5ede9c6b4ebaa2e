/*
 * Forwards debounced clicks from a view built with MyGiftDialog1_ViewBinding to the dialog's
 * onViewClicked, so quick repeat taps are dropped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialog1FirstClickListener extends DebouncingOnClickListener {
    final MyGiftDialog1 dialog;
    final MyGiftDialog1_ViewBinding binding;

    MyGiftDialog1FirstClickListener(MyGiftDialog1_ViewBinding binding, MyGiftDialog1 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
