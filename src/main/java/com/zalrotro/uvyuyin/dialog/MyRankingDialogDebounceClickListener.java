/*
 * Click binding for MyRankingDialog whose base class drops clicks arriving in quick succession and
 * forwards each accepted view to the dialog's onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRankingDialogDebounceClickListener extends DebouncingOnClickListener {
    final MyRankingDialog_ViewBinding binding;
    final MyRankingDialog dialog;

    MyRankingDialogDebounceClickListener(MyRankingDialog_ViewBinding binding, MyRankingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
