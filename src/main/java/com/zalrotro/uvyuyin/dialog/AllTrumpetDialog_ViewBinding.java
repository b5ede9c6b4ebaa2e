/*
 * Binds AllTrumpetDialog's two TextView fields under the dialog window's decor view: tv_mysee goes
 * to tvCancel and trumpet_count goes to seeCount. unbind clears both. Each lookup fails if the id
 * is missing or the view is not a TextView.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class AllTrumpetDialog_ViewBinding implements Unbinder {
    private AllTrumpetDialog target;

    @UiThread
    public AllTrumpetDialog_ViewBinding(AllTrumpetDialog allTrumpetDialog) {
        this(allTrumpetDialog, allTrumpetDialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AllTrumpetDialog allTrumpetDialog = target;
        // target is set to null below, so a second unbind lands here and throws.
        if (allTrumpetDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        allTrumpetDialog.tvCancel = null;
        allTrumpetDialog.seeCount = null;
    }

    @UiThread
    public AllTrumpetDialog_ViewBinding(AllTrumpetDialog allTrumpetDialog, View view) {
        target = allTrumpetDialog;
        allTrumpetDialog.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_mysee, "field 'tvCancel'", TextView.class);
        allTrumpetDialog.seeCount = Utils.findRequiredViewAsType(view, R.id.trumpet_count, "field 'seeCount'", TextView.class);
    }
}
