/*
 * ButterKnife click listener that passes each accepted click on a MyBottomauctionDialog view to
 * the dialog's onViewClicked. The debouncing base class drops a rapid second click.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBottomauctionClickListener extends DebouncingOnClickListener {
    final MyBottomauctionDialog_ViewBinding binding;
    final MyBottomauctionDialog dialog;

    MyBottomauctionClickListener(MyBottomauctionDialog_ViewBinding binding, MyBottomauctionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
