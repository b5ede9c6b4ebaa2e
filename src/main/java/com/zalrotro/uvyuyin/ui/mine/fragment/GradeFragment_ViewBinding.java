/*
 * Finds the grade screen's views in a root view, writes them into the fragment's fields and routes
 * clicks on the rule icon to the fragment's onViewClicked. unbind reverses this by nulling each
 * field and detaching the click listener, and it throws if called a second time. The rule icon's
 * view is kept in its own field so its listener can still be removed after the fragment's
 * reference is cleared.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class GradeFragment_ViewBinding implements Unbinder {
  private GradeFragment target;

  /**
   * Kept so unbind can detach the listener; the fragment's ivRuleGrade is nulled before that step,
   * so this is the only reference left to use.
   */
  private View ivRuleGradeView;

  @UiThread
  public GradeFragment_ViewBinding(final GradeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same object can be cast into the field, remembered,
    // and given the listener; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_rule_grade, "field 'ivRuleGrade' and method 'onViewClicked'");
    target.ivRuleGrade = Utils.castView(view, R.id.iv_rule_grade, "field 'ivRuleGrade'", ImageView.class);
    ivRuleGradeView = view;
    // Debouncing drops a click that follows too closely on an earlier one, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivHeaderGrade = Utils.findRequiredViewAsType(source, R.id.iv_header_grade, "field 'ivHeaderGrade'", SimpleDraweeView.class);
    target.tvGradeGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade_grade, "field 'tvGradeGrade'", TextView.class);
    target.mProgressGrade = Utils.findRequiredViewAsType(source, R.id.mProgress_grade, "field 'mProgressGrade'", ProgressBar.class);
    target.tvNextGrade = Utils.findRequiredViewAsType(source, R.id.tv_next_grade, "field 'tvNextGrade'", TextView.class);
    target.ivOneGrade = Utils.findRequiredViewAsType(source, R.id.iv_one_grade, "field 'ivOneGrade'", ImageView.class);
    target.tvOneGrade = Utils.findRequiredViewAsType(source, R.id.tv_one_grade, "field 'tvOneGrade'", TextView.class);
    target.ivTwoGrade = Utils.findRequiredViewAsType(source, R.id.iv_two_grade, "field 'ivTwoGrade'", ImageView.class);
    target.tvTwoGrade = Utils.findRequiredViewAsType(source, R.id.tv_two_grade, "field 'tvTwoGrade'", TextView.class);
    target.ivThreeGrade = Utils.findRequiredViewAsType(source, R.id.iv_three_grade, "field 'ivThreeGrade'", ImageView.class);
    target.tvThreeGrade = Utils.findRequiredViewAsType(source, R.id.tv_three_grade, "field 'tvThreeGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRuleGrade = null;
    target.ivHeaderGrade = null;
    target.tvGradeGrade = null;
    target.mProgressGrade = null;
    target.tvNextGrade = null;
    target.ivOneGrade = null;
    target.tvOneGrade = null;
    target.ivTwoGrade = null;
    target.tvTwoGrade = null;
    target.ivThreeGrade = null;
    target.tvThreeGrade = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it reaches
    // through the captured final target.
    ivRuleGradeView.setOnClickListener(null);
    ivRuleGradeView = null;
  }
}
