/*
 * Debounced click handler that passes the tapped view to the gift dialog's onViewClicked, so a
 * burst of rapid taps is handled as one click.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftDialogClickListener extends DebouncingOnClickListener {
    final MyGiftDialog1_ViewBinding binding;
    final MyGiftDialog1 dialog;

    GiftDialogClickListener(MyGiftDialog1_ViewBinding list, MyGiftDialog1 listen) {
        binding = list;
        dialog = listen;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
