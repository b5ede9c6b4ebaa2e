/*
 * Debounced click forwarder for MyGiftDialog1: each accepted click goes with its view to
 * onViewClicked. The stored binding is not used when the click is handled.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialog1ClickListener2 extends DebouncingOnClickListener {
    final MyGiftDialog1 dialog;
    final MyGiftDialog1_ViewBinding binding;

    MyGiftDialog1ClickListener2(MyGiftDialog1_ViewBinding myGiftDialog1_viewBinding, MyGiftDialog1 myGiftDialog1){
        binding=myGiftDialog1_viewBinding;
        dialog=myGiftDialog1;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
