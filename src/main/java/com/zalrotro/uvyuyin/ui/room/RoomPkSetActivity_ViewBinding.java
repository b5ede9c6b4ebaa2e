/*
 * Binds views from the RoomPkSetActivity layout into the activity's fields and sends clicks on
 * five of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under the given root, casts it and stores it, then keeps each clickable view in its own field.
 * unbind uses those fields and target to undo everything. unbind may run only once per binding,
 * after the constructor.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class RoomPkSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RoomPkSetActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the four View fields below serve the same
   * role for the other clickable views.
   */
  private View view2131296846;

  private View view2131296913;

  private View view2131297277;

  private View view2131297273;

  private View view2131296346;

  @UiThread
  public RoomPkSetActivity_ViewBinding(RoomPkSetActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPkSetActivity_ViewBinding(final RoomPkSetActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string in the exception it throws if the id is absent or
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_one_roompk, "field 'ivOneRoompk' and method 'onViewClicked'");
    target.ivOneRoompk = Utils.castView(view, R.id.iv_one_roompk, "field 'ivOneRoompk'", SimpleDraweeView.class);
    view2131296846 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, which must tell them apart by the passed
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_roompk, "field 'ivTwoRoompk' and method 'onViewClicked'");
    target.ivTwoRoompk = Utils.castView(view, R.id.iv_two_roompk, "field 'ivTwoRoompk'", SimpleDraweeView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views only get assigned; they have no listener, so no View field is kept for them.
    target.tvTypePriceRoompk = Utils.findRequiredViewAsType(source, R.id.tv_type_price_roompk, "field 'tvTypePriceRoompk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type_roompk, "field 'rlTypeRoompk' and method 'onViewClicked'");
    target.rlTypeRoompk = Utils.castView(view, R.id.rl_type_roompk, "field 'rlTypeRoompk'", RelativeLayout.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimePriceRoompk = Utils.findRequiredViewAsType(source, R.id.tv_time_price_roompk, "field 'tvTimePriceRoompk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time_roompk, "field 'rlTimeRoompk' and method 'onViewClicked'");
    target.rlTimeRoompk = Utils.castView(view, R.id.rl_time_roompk, "field 'rlTimeRoompk'", RelativeLayout.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_affirm_roompk, "field 'btnAffirmRoompk' and method 'onViewClicked'");
    target.btnAffirmRoompk = Utils.castView(view, R.id.btn_affirm_roompk, "field 'btnAffirmRoompk'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPkRoompk = Utils.findRequiredViewAsType(source, R.id.tv_pk_roompk, "field 'tvPkRoompk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPkSetActivity target = this.target;
    // Guards against a second unbind, when target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOneRoompk = null;
    target.ivTwoRoompk = null;
    target.tvTypePriceRoompk = null;
    target.rlTypeRoompk = null;
    target.tvTimePriceRoompk = null;
    target.rlTimeRoompk = null;
    target.btnAffirmRoompk = null;
    target.tvPkRoompk = null;

    // Detaching listeners drops the anonymous listeners' references to the activity, so the views
    // no longer keep it reachable.
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
