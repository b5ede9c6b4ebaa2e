/*
 * Debounced click binding for MyGiftDialog1: ButterKnife's base class filters rapid repeat clicks,
 * and each accepted click goes to the dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialog1ClickListener5 extends DebouncingOnClickListener {
    final MyGiftDialog1_ViewBinding binding;
    final MyGiftDialog1 dialog;

    MyGiftDialog1ClickListener5(MyGiftDialog1_ViewBinding binding, MyGiftDialog1 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
