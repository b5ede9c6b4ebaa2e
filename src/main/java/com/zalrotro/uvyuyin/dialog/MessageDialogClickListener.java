/*
 * Debounced click handler that passes the clicked view to MessageDialogFragment.onViewClicked. The
 * ButterKnife base class drops a repeat click that arrives before the main thread has handled the
 * first one.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDialogClickListener extends DebouncingOnClickListener {
    final MessageDialogFragment_ViewBinding binding;
    final MessageDialogFragment fragment;

    MessageDialogClickListener(MessageDialogFragment_ViewBinding messageDialogFragment_ViewBinding, MessageDialogFragment messageDialogFragment) {
        this.binding = messageDialogFragment_ViewBinding;
        this.fragment = messageDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
