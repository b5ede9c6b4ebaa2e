/*
 * Debounced listener set up by view binding. Butter Knife's base class drops rapid repeat clicks,
 * and each accepted click goes to the reward dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRewardDialogClickListener1 extends DebouncingOnClickListener {
    final MyRewardDialog_ViewBinding binding;
    final MyRewardDialog dialog;

    MyRewardDialogClickListener1(MyRewardDialog_ViewBinding binding, MyRewardDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
