/*
 * Binds the grid and cancel views of a YaoBiDialog by id, and clears them again on unbind.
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

public class YaoBiDialog_ViewBinding implements Unbinder {
    private YaoBiDialog target;

    @UiThread
    public YaoBiDialog_ViewBinding(YaoBiDialog target) {
        // The one-argument form searches the dialog window's decor view, which holds the content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YaoBiDialog_ViewBinding(YaoBiDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view's type does not match the field.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        YaoBiDialog target = this.target;
        // A second unbind throws, since the first sets target to null; the fields are nulled after
        // that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
        target.tvCancel = null;
    }
}
