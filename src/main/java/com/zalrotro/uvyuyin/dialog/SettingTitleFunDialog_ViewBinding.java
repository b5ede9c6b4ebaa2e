/*
 * ButterKnife binding that looks up the dialog's four views, assigns them to its fields, and
 * clears them on unbind. The one-argument constructor searches the dialog's window decor view, so
 * the content must already be set.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class SettingTitleFunDialog_ViewBinding implements Unbinder {
    private SettingTitleFunDialog target;
    @UiThread
    public SettingTitleFunDialog_ViewBinding(SettingTitleFunDialog dialog)
    {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SettingTitleFunDialog dialog = target;
        if (dialog == null)
        {
            // A second unbind throws, so each binding can be cleared only once.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            dialog.hintTitle = null;
            dialog.mRecyclerView = null;
            dialog.tvCancel = null;
            dialog.tvSure = null;
            return;
        }
    }

    @UiThread
    public SettingTitleFunDialog_ViewBinding(SettingTitleFunDialog dialog, View view)
    {
        target = dialog;
        // findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
        // must hold all four views.
        dialog.hintTitle = Utils.findRequiredViewAsType(view, R.id.setting_imcolor, "field 'hintTitle'", TextView.class);
        dialog.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.setting_recycler, "field 'mRecyclerView'", RecyclerView.class);
        dialog.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        dialog.tvSure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }
}
