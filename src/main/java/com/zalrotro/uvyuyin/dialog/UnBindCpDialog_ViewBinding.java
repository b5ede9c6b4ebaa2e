/*
 * Binding that assigns the dialog's four TextViews from its layout and nulls them on unbind. The
 * one-argument form searches the window decor view, so setContentView must already have run.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class UnBindCpDialog_ViewBinding implements Unbinder {
    private UnBindCpDialog target;
    @UiThread
    public UnBindCpDialog_ViewBinding(UnBindCpDialog dialog)
    {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind()
    {
        UnBindCpDialog dialog = target;
        if (dialog == null)
        {
            // Unbinding twice throws, since target is cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            dialog.hintText = null;
            dialog.cancel = null;
            dialog.hintTitle = null;
            dialog.sure = null;
            return;
        }
    }

    @UiThread
    public UnBindCpDialog_ViewBinding(UnBindCpDialog dialog, View view)
    {
        target = dialog;
        // Each lookup throws if its id is missing or is not a TextView, so the layout must contain
        // all four.
        dialog.hintText = Utils.findRequiredViewAsType(view, R.id.tv_hintshow, "field 'hintText'", TextView.class);
        dialog.cancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'cancel'", TextView.class);
        dialog.hintTitle = Utils.findRequiredViewAsType(view, R.id.tv_hinttitle, "field 'hintTitle'", TextView.class);
        dialog.sure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'sure'", TextView.class);
    }
}
