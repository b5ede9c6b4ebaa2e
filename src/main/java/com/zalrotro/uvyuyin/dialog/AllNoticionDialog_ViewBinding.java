/*
 * Connects AllNoticionDialog's three view fields to views in its layout, and clears them again on
 * unbind. The one-argument constructor looks the views up under the dialog window's decor view, so
 * the content view must be set first. Each lookup goes through findRequiredViewAsType, which fails
 * if the id is absent or the view has another type. unbind nulls the fields and may be called only
 * once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class AllNoticionDialog_ViewBinding implements Unbinder {
    private AllNoticionDialog target;

    @UiThread
    public AllNoticionDialog_ViewBinding(AllNoticionDialog allNoticionDialog) {
        this(allNoticionDialog, allNoticionDialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws rather
        // than passing silently.
        AllNoticionDialog allNoticionDialog = target;
        if (allNoticionDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        allNoticionDialog.tvCancel = null;
        allNoticionDialog.tvSure = null;
        allNoticionDialog.content = null;
    }

    @UiThread
    public AllNoticionDialog_ViewBinding(AllNoticionDialog allNoticionDialog, View view) {
        target = allNoticionDialog;
        allNoticionDialog.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        allNoticionDialog.tvSure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        allNoticionDialog.content = Utils.findRequiredViewAsType(view, R.id.input_sendcontent, "field 'content'", EditText.class);
    }
}
