/*
 * Binds the profile-data screen. It looks up five value views and five clickable rows, stores them
 * in the activity's fields, and gives each row a click listener. Every listener forwards to the
 * activity's single onViewClicked. The view2131296981-style fields keep the rows so that unbind
 * can remove their listeners after the activity's fields are cleared. Construct once, then call
 * unbind at most once, since a second call throws.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class PersonDataActivity_ViewBinding implements Unbinder {
  private PersonDataActivity target;

  /**
   * These five fields are the only way to reach the rows during unbind, because the matching
   * target fields are set to null first.
   */
  private View view2131296981;
  private View view2131296992;
  private View view2131297001;
  private View view2131296965;
  private View view2131297006;

  @UiThread
  public PersonDataActivity_ViewBinding(PersonDataActivity target) {
    // With no explicit source, the decor view is used, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDataActivity_ViewBinding(final PersonDataActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderData = Utils.findRequiredViewAsType(source, R.id.iv_header_data, "field 'ivHeaderData'", SimpleDraweeView.class);
    // Each row is found as a plain View and then cast, because the same View is both stored in the
    // activity and given a listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ll_header_data, "field 'llHeaderData' and method 'onViewClicked'");
    target.llHeaderData = Utils.castView(view, R.id.ll_header_data, "field 'llHeaderData'", LinearLayout.class);
    view2131296981 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the first click's reset
    // has run on the main thread, so a rapid double tap calls onViewClicked once. All five rows
    // share that method, so it must tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNicknameData = Utils.findRequiredViewAsType(source, R.id.tv_nickname_data, "field 'tvNicknameData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname_data, "field 'llNicknameData' and method 'onViewClicked'");
    target.llNicknameData = Utils.castView(view, R.id.ll_nickname_data, "field 'llNicknameData'", LinearLayout.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSexData = Utils.findRequiredViewAsType(source, R.id.tv_sex_data, "field 'tvSexData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_data, "field 'llSexData' and method 'onViewClicked'");
    target.llSexData = Utils.castView(view, R.id.ll_sex_data, "field 'llSexData'", LinearLayout.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthdayData = Utils.findRequiredViewAsType(source, R.id.tv_birthday_data, "field 'tvBirthdayData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bithday_data, "field 'llBithdayData' and method 'onViewClicked'");
    target.llBithdayData = Utils.castView(view, R.id.ll_bithday_data, "field 'llBithdayData'", LinearLayout.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignerData = Utils.findRequiredViewAsType(source, R.id.tv_signer_data, "field 'tvSignerData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_signer_data, "field 'llSignerData' and method 'onViewClicked'");
    // This row is cast to RelativeLayout, while the other four are LinearLayout. castView throws
    // if the layout's actual type differs.
    target.llSignerData = Utils.castView(view, R.id.ll_signer_data, "field 'llSignerData'", RelativeLayout.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDataActivity target = this.target;
    // A second unbind throws here before anything is touched, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderData = null;
    target.llHeaderData = null;
    target.tvNicknameData = null;
    target.llNicknameData = null;
    target.tvSexData = null;
    target.llSexData = null;
    target.tvBirthdayData = null;
    target.llBithdayData = null;
    target.tvSignerData = null;
    target.llSignerData = null;

    // The listeners are detached through the saved views, since the target fields are already
    // null. This stops the anonymous listeners, which capture target, from keeping the activity
    // reachable through its rows.
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
  }
}
