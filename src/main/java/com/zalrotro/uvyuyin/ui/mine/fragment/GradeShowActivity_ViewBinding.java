/*
 * Binds the grade-show activity's web view, list and two text views from a root view into its
 * fields, and clears them in unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so the layout must already be set on the window or the required lookups
 * throw.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class GradeShowActivity_ViewBinding implements Unbinder {
  private GradeShowActivity target;

  @UiThread
  public GradeShowActivity_ViewBinding(GradeShowActivity target) {
    // Searching from the decor view covers the whole window hierarchy, not just one content
    // subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeShowActivity_ViewBinding(GradeShowActivity target, View source) {
    this.target = target;

    target.mWebviewGradeshow = Utils.findRequiredViewAsType(source, R.id.mWebview_gradeshow, "field 'mWebviewGradeshow'", WebView.class);
    target.mRecyclerViewGradeshow = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_gradeshow, "field 'mRecyclerViewGradeshow'", RecyclerView.class);
    target.tvShowoneGradeshow = Utils.findRequiredViewAsType(source, R.id.tv_showone_gradeshow, "field 'tvShowoneGradeshow'", TextView.class);
    target.tvShowtwoGradeshow = Utils.findRequiredViewAsType(source, R.id.tv_showtwo_gradeshow, "field 'tvShowtwoGradeshow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeShowActivity target = this.target;
    // A second unbind throws here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewGradeshow = null;
    target.mRecyclerViewGradeshow = null;
    target.tvShowoneGradeshow = null;
    target.tvShowtwoGradeshow = null;
  }
}
