/*
 * Assigns the download dialog's progressBar from the layout by id and clears it on unbind.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class DownLoadHintDialog_ViewBinding implements Unbinder {
    private DownLoadHintDialog target;

    @UiThread
    public DownLoadHintDialog_ViewBinding(DownLoadHintDialog target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownLoadHintDialog_ViewBinding(DownLoadHintDialog target, View source) {
        this.target = target;

        // Throws when progress_download is missing or is not a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownLoadHintDialog target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
