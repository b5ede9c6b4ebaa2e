/*
 * Closes a GetMedalDialog when the view this listener is attached to is clicked, by calling
 * dismiss on the dialog passed in at construction.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final GetMedalDialog dialog;

    DismissClickListener(GetMedalDialog getMedalDialog) {
        this.dialog = getMedalDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
