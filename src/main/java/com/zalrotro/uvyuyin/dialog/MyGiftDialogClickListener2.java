/*
 * Click binding for MyGiftDialog whose ButterKnife base class drops repeat taps in quick
 * succession and passes each accepted view to onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialogClickListener2 extends DebouncingOnClickListener {
    final MyGiftDialog_ViewBinding binding;
    final MyGiftDialog dialog;

    MyGiftDialogClickListener2(MyGiftDialog_ViewBinding binding, MyGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
