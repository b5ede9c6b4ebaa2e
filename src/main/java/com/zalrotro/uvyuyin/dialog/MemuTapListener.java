/*
 * Debounced click handler that passes the clicked view to MyMemuDialog.onViewClicked. The
 * ButterKnife base class drops a repeat click that arrives before the first is handled.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemuTapListener extends DebouncingOnClickListener {
    final MyMemuDialog_ViewBinding binding;
    final MyMemuDialog dialog;

    MemuTapListener(MyMemuDialog_ViewBinding myMemuDialog_ViewBinding, MyMemuDialog myMemuDialog) {
        this.binding = myMemuDialog_ViewBinding;
        this.dialog = myMemuDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
