/*
 * Forwards a click to MyGiftDialog.onViewClicked with the clicked view, so the dialog picks the
 * action by view; the DebouncingOnClickListener base drops repeat clicks that come in quick
 * succession.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGiftDialogClickListener5 extends DebouncingOnClickListener {
    final MyGiftDialog_ViewBinding binding;
    final MyGiftDialog dialog;

    MyGiftDialogClickListener5(MyGiftDialog_ViewBinding myGiftDialog_ViewBinding, MyGiftDialog myGiftDialog) {
        this.binding = myGiftDialog_ViewBinding;
        this.dialog = myGiftDialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
