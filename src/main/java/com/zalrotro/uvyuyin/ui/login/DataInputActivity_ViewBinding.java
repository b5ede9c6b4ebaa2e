/*
 * Finds views in a DataInputActivity's layout, stores them in the activity's fields, and sends
 * clicks on five of them to the activity's onViewClicked; unbind undoes all of this. The
 * constructor looks up each view by id under a root view, casts it to its field's type and assigns
 * it. The five clickable views are also kept in this object's own fields so unbind can detach
 * their listeners. unbind is meant to run once after construction, since a second call throws.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class DataInputActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null; that null is what marks the bindings as cleared.
   */
  private DataInputActivity target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View view2131296779;

  private View view2131297221;

  private View view2131297578;

  private View view2131296359;

  private View view2131297786;

  @UiThread
  public DataInputActivity_ViewBinding(DataInputActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataInputActivity_ViewBinding(final DataInputActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_header_datainput, "field 'ivHeaderDatainput' and method 'onViewClicked'");
    target.ivHeaderDatainput = Utils.castView(view, R.id.iv_header_datainput, "field 'ivHeaderDatainput'", SimpleDraweeView.class);
    view2131296779 = view;
    // The debouncing listener suppresses clicks repeated in quick succession, so a double tap
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this one handler, so onViewClicked must tell them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday_datainput, "field 'rlBirthdayDatainput' and method 'onViewClicked'");
    target.rlBirthdayDatainput = Utils.castView(view, R.id.rl_birthday_datainput, "field 'rlBirthdayDatainput'", RelativeLayout.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man_datainput, "field 'tvManDatainput' and method 'onViewClicked'");
    target.tvManDatainput = Utils.castView(view, R.id.tv_man_datainput, "field 'tvManDatainput'", TextView.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_over_datainput, "field 'btnOverDatainput' and method 'onViewClicked'");
    target.btnOverDatainput = Utils.castView(view, R.id.btn_over_datainput, "field 'btnOverDatainput'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman_datainput, "field 'tvWomanDatainput' and method 'onViewClicked'");
    target.tvWomanDatainput = Utils.castView(view, R.id.tv_woman_datainput, "field 'tvWomanDatainput'", TextView.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three get no click listener, so only the activity's fields hold them.
    target.tvBirthdayDatainput = Utils.findRequiredViewAsType(source, R.id.tv_birthday_datainput, "field 'tvBirthdayDatainput'", TextView.class);
    target.edtNicknameDatainput = Utils.findRequiredViewAsType(source, R.id.edt_nickname_datainput, "field 'edtNicknameDatainput'", EditText.class);
    target.edtShareoneDatainput = Utils.findRequiredViewAsType(source, R.id.edt_shareone_datainput, "field 'edtShareoneDatainput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataInputActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.ivHeaderDatainput = null;
    target.rlBirthdayDatainput = null;
    target.tvManDatainput = null;
    target.btnOverDatainput = null;
    target.tvWomanDatainput = null;
    target.tvBirthdayDatainput = null;
    target.edtNicknameDatainput = null;
    target.edtShareoneDatainput = null;

    // The anonymous listeners capture target; removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
  }
}
