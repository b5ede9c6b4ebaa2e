/*
 * Binds LoginActivity's views from a root view into the activity's fields, sends clicks on five of
 * them to its single onViewClicked handler, and undoes both in unbind. The constructor looks each
 * view up by id and casts it to the field's type. For each clickable view it also keeps the View
 * in a private field, so unbind can detach the listener later. The bottom and login layouts are
 * only stored and get no listener. unbind may run only once: it clears the target's fields first,
 * then the listeners.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View viewTvAgreement;
    private View viewTvPrivacy;
    private View viewImgQqLoging;
    private View viewImgWxLoging;
    private View viewIvPhone;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so every id must already exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id fails here with the description naming the field and
        // method, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        viewTvAgreement = view;
        // All five listeners call the same onViewClicked, which must tell the source apart by the
        // view it receives. The debouncing listener drops a repeat click that arrives before the
        // first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onViewClicked'");
        target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        viewTvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Stored only, with no click handler, unlike the views around it.
        target.layouBottom = Utils.findRequiredViewAsType(source, R.id.layou_bottom, "field 'layouBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_qq_loging, "field 'imgQqLoging' and method 'onViewClicked'");
        target.imgQqLoging = Utils.castView(view, R.id.img_qq_loging, "field 'imgQqLoging'", ImageView.class);
        viewImgQqLoging = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wx_loging, "field 'imgWxLoging' and method 'onViewClicked'");
        target.imgWxLoging = Utils.castView(view, R.id.img_wx_loging, "field 'imgWxLoging'", ImageView.class);
        viewImgWxLoging = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        viewIvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind. target is nulled right after, so the next call trips
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgreement = null;
        target.tv_privacy = null;
        target.layouBottom = null;
        target.imgQqLoging = null;
        target.imgWxLoging = null;
        target.ivPhone = null;
        target.layoutLogin = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // listeners, which capture it.
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewTvPrivacy.setOnClickListener(null);
        viewTvPrivacy = null;
        viewImgQqLoging.setOnClickListener(null);
        viewImgQqLoging = null;
        viewImgWxLoging.setOnClickListener(null);
        viewImgWxLoging = null;
        viewIvPhone.setOnClickListener(null);
        viewIvPhone = null;
    }
}
