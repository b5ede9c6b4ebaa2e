/*
 * Binds the charm screen's views into fields of a CharmFragment and wires a click on the rule
 * image to its onViewClicked method. The constructor stores seven typed views from the given root
 * and keeps the rule image aside so its listener can be removed later. unbind rejects a repeat
 * call, nulls the seven fields, then detaches that listener.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class CharmFragment_ViewBinding implements Unbinder {
  private CharmFragment target;

  /**
   * Kept so that unbind can remove the click listener, even after the fragment's own field has
   * been nulled.
   */
  private View ivRuleCharmView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  @UiThread
  public CharmFragment_ViewBinding(final CharmFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the typed cast are split so the same view can both fill the field and receive
    // the listener. A missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.iv_rule_charm, "field 'ivRuleCharm' and method 'onViewClicked'");
    target.ivRuleCharm = Utils.castView(view, R.id.iv_rule_charm, "field 'ivRuleCharm'", ImageView.class);
    ivRuleCharmView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivHeaderCharm = Utils.findRequiredViewAsType(source, R.id.iv_header_charm, "field 'ivHeaderCharm'", SimpleDraweeView.class);
    target.tvGradeCharm = Utils.findRequiredViewAsType(source, R.id.tv_grade_charm, "field 'tvGradeCharm'", TextView.class);
    target.mProgressCharm = Utils.findRequiredViewAsType(source, R.id.mProgress_charm, "field 'mProgressCharm'", ProgressBar.class);
    target.tvNextCharm = Utils.findRequiredViewAsType(source, R.id.tv_next_charm, "field 'tvNextCharm'", TextView.class);
    target.ivThreeGrade = Utils.findRequiredViewAsType(source, R.id.iv_three_grade, "field 'ivThreeGrade'", ImageView.class);
    target.tvThreeGrade = Utils.findRequiredViewAsType(source, R.id.tv_three_grade, "field 'tvThreeGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRuleCharm = null;
    target.ivHeaderCharm = null;
    target.tvGradeCharm = null;
    target.mProgressCharm = null;
    target.tvNextCharm = null;
    target.ivThreeGrade = null;
    target.tvThreeGrade = null;

    // The listener holds the fragment, so it is detached here; otherwise the view would keep that
    // reference and could still call onViewClicked after unbind.
    ivRuleCharmView.setOnClickListener(null);
    ivRuleCharmView = null;
  }
}
