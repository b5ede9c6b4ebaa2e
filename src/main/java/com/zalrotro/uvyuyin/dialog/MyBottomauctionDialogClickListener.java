/*
 * Debounced click handler for views of MyBottomauctionDialog. DebouncingOnClickListener drops
 * rapid repeat clicks, and each click it accepts is forwarded with its view to the dialog's
 * onViewClicked. The binding reference is stored but not read in doClick.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBottomauctionDialogClickListener extends DebouncingOnClickListener {
    final MyBottomauctionDialog dialog;
    final MyBottomauctionDialog_ViewBinding binding;

    MyBottomauctionDialogClickListener(MyBottomauctionDialog_ViewBinding myBottomauctionDialog_viewBinding,MyBottomauctionDialog myBottomauctionDialog){
        binding =myBottomauctionDialog_viewBinding;
        dialog=myBottomauctionDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
