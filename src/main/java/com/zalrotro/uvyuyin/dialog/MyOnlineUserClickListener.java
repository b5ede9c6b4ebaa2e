/*
 * Passes debounced clicks on a view built with MyOnlineUserDialog_ViewBinding to the dialog's
 * onViewClicked, ignoring rapid repeat taps.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOnlineUserClickListener extends DebouncingOnClickListener {
    final MyOnlineUserDialog dialog;
    final MyOnlineUserDialog_ViewBinding binding;

    MyOnlineUserClickListener(MyOnlineUserDialog_ViewBinding binding, MyOnlineUserDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
