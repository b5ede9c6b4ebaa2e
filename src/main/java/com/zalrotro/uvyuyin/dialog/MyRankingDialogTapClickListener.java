/*
 * ButterKnife click binding for MyRankingDialog that filters rapid repeat taps and passes each
 * accepted view on to onViewClicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRankingDialogTapClickListener extends DebouncingOnClickListener {
    final MyRankingDialog_ViewBinding binding;
    final MyRankingDialog dialog;

    MyRankingDialogTapClickListener(MyRankingDialog_ViewBinding binding, MyRankingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
