/*
 * Second debounced click forwarder built with CpApplyRecyclerDialog_ViewBinding; it passes the
 * clicked view to the dialog's onViewClicked and drops rapid repeat taps.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CpApplySecondClickListener extends DebouncingOnClickListener {
    final CpApplyRecyclerDialog dialog;
    final CpApplyRecyclerDialog_ViewBinding binding;

    CpApplySecondClickListener(CpApplyRecyclerDialog_ViewBinding binding, CpApplyRecyclerDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
