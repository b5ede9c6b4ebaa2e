/*
 * Looks up the medal dialog's hint text, sure button, container and image by id, assigns them to
 * its fields and clears them on unbind.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class GetMedalDialog_ViewBinding implements Unbinder {
    private GetMedalDialog target;

    @UiThread
    public GetMedalDialog_ViewBinding(GetMedalDialog target) {
        // Searches the window decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetMedalDialog_ViewBinding(GetMedalDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type.
        target.tvHintshow = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'tvHintshow'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.get_medal_img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetMedalDialog target = this.target;
        // target is nulled on the first unbind, so repeating it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHintshow = null;
        target.tvSure = null;
        target.llShow = null;
        target.img = null;
    }
}
