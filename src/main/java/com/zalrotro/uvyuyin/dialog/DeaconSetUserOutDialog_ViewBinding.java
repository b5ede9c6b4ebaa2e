/*
 * Looks up the kick dialog's four TextViews by id in its layout, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class DeaconSetUserOutDialog_ViewBinding implements Unbinder {
    private DeaconSetUserOutDialog target;

    @UiThread
    public DeaconSetUserOutDialog_ViewBinding(DeaconSetUserOutDialog target) {
        // Without an explicit root, searches the dialog window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeaconSetUserOutDialog_ViewBinding(DeaconSetUserOutDialog target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'content'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete_notice, "field 'delete'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeaconSetUserOutDialog target = this.target;
        // The target is nulled on the first unbind, so a second call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
        target.delete = null;
        target.tvSure = null;
    }
}
