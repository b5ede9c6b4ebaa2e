/*
 * Debounced listener set up by view binding. Butter Knife's base class drops rapid repeat clicks,
 * and each accepted click goes to the chests dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyChestsDialog1ClickListener32 extends DebouncingOnClickListener {
    final MyChestsDialog1_ViewBinding binding;
    final MyChestsDialog1 dialog;

    MyChestsDialog1ClickListener32(MyChestsDialog1_ViewBinding binding, MyChestsDialog1 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
