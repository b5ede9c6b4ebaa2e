/*
 * Debounced click binding for MyRankingDialog: the ButterKnife base class filters quick repeat
 * taps, and each accepted tap goes to onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRankingDialogClickListener extends DebouncingOnClickListener {
    final MyRankingDialog_ViewBinding binding;
    final MyRankingDialog dialog;

    MyRankingDialogClickListener(MyRankingDialog_ViewBinding binding, MyRankingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
