/*
 * ButterKnife click listener that passes each accepted click on a MyGiftDialog1 view to the
 * dialog's onViewClicked. The debouncing base class drops a rapid second click.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialog1ClickListener extends DebouncingOnClickListener {
    final MyGiftDialog1_ViewBinding binding;
    final MyGiftDialog1 dialog;

    MyGiftDialog1ClickListener(MyGiftDialog1_ViewBinding binding, MyGiftDialog1 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
