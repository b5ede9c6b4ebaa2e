/*
 * Forwards a click to MyRankingDialog.onViewClicked with the clicked view, so the dialog picks the
 * action by view; the DebouncingOnClickListener base drops repeat clicks that come in quick
 * succession.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRankingDialogClickListener3 extends DebouncingOnClickListener {
    final MyRankingDialog_ViewBinding binding;
    final MyRankingDialog dialog;

    MyRankingDialogClickListener3(MyRankingDialog_ViewBinding myRankingDialog_ViewBinding, MyRankingDialog myRankingDialog) {
        this.binding = myRankingDialog_ViewBinding;
        this.dialog = myRankingDialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
