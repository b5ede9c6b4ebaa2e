/*
 * Debounced click handler that passes the clicked view to BottomShareDialog.onViewClicked. The
 * ButterKnife base class drops a repeat click that arrives before the main thread has handled the
 * first one.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomShareClickListener extends DebouncingOnClickListener {
    final BottomShareDialog_ViewBinding binding;
    final BottomShareDialog dialog;

    BottomShareClickListener(BottomShareDialog_ViewBinding bottomShareDialog_ViewBinding, BottomShareDialog bottomShareDialog) {
        this.binding = bottomShareDialog_ViewBinding;
        this.dialog = bottomShareDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
