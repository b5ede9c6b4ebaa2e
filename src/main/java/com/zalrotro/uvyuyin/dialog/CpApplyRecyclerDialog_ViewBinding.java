/*
 * ButterKnife binder for CpApplyRecyclerDialog. It looks up each required view under the dialog's
 * root and assigns it to the dialog's package-visible fields. It also attaches listener objects to
 * four clickable views; each object holds this binding and the dialog. Those four views are kept
 * so unbind can detach their listeners. unbind works once, and a second call throws because target
 * has already been cleared.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class CpApplyRecyclerDialog_ViewBinding implements Unbinder {
  private CpApplyRecyclerDialog target;

  /**
   * This and the next three views are held only so unbind can remove their click listeners.
   */
  private View viewMyCp;

  private View viewUnbindCp;

  private View viewClose;

  private View viewBack;

  @UiThread
  public CpApplyRecyclerDialog_ViewBinding(CpApplyRecyclerDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpApplyRecyclerDialog_ViewBinding(final CpApplyRecyclerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error.
    target.mRecyclerViewOnlinesUser = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_onlines_user, "field 'mRecyclerViewOnlinesUser'", RecyclerView.class);
    target.mSwipeRefreshLayoutOnlines = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout_onlines, "field 'mSwipeRefreshLayoutOnlines'", SwipeRefreshLayout.class);
    target.applyCPHintTv = Utils.findRequiredViewAsType(source, R.id.applycplist, "field 'applyCPHintTv'", TextView.class);
    // A view that is both a field and a click source is found once, cast to its field type, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.mycp, "field 'myCP' and method 'onViewClicked'");
    target.myCP = Utils.castView(view, R.id.mycp, "field 'myCP'", LinearLayout.class);
    viewMyCp = view;
    view.setOnClickListener(new CpApplyFirstClickListener(this, target));
    target.myCPHintTv = Utils.findRequiredViewAsType(source, R.id.mycphinttv, "field 'myCPHintTv'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.cpapplyheadview, "field 'headView'", SimpleDraweeView.class);
    target.setShow = Utils.findRequiredViewAsType(source, R.id.iv_sex_show, "field 'setShow'", ImageView.class);
    target.cpName = Utils.findRequiredViewAsType(source, R.id.cpapplyname, "field 'cpName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbindcp, "field 'unbindcp' and method 'onViewClicked'");
    target.unbindcp = Utils.castView(view, R.id.unbindcp, "field 'unbindcp'", TextView.class);
    viewUnbindCp = view;
    view.setOnClickListener(new CpApplySecondClickListener(this, target));
    // The close and back views have no field, so only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_close_onlines_user, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new CpApplyRecyclerClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_onlines_user, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new CpApplyRecyclerClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CpApplyRecyclerDialog target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views.
    target.mRecyclerViewOnlinesUser = null;
    target.mSwipeRefreshLayoutOnlines = null;
    target.applyCPHintTv = null;
    target.myCP = null;
    target.myCPHintTv = null;
    target.headView = null;
    target.setShow = null;
    target.cpName = null;
    target.unbindcp = null;

    // Each listener is removed before its view reference is dropped.
    viewMyCp.setOnClickListener(null);
    viewMyCp = null;
    viewUnbindCp.setOnClickListener(null);
    viewUnbindCp = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
