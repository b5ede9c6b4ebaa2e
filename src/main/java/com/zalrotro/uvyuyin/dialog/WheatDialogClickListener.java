/*
 * Forwards clicks to MyBottomWheatDialog.onViewClicked, passing no view. It extends ButterKnife's
 * DebouncingOnClickListener, which ignores a further click that arrives in quick succession, so a
 * burst of taps leads to a single call.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WheatDialogClickListener extends DebouncingOnClickListener {
    final MyBottomWheatDialog_ViewBinding binding;
    final MyBottomWheatDialog dialog;

    WheatDialogClickListener(MyBottomWheatDialog_ViewBinding myBottomWheatDialog_ViewBinding, MyBottomWheatDialog myBottomWheatDialog) {
        binding = myBottomWheatDialog_ViewBinding;
        dialog = myBottomWheatDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
