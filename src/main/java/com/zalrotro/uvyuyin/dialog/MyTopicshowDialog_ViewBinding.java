/*
 * Looks up the topic dialog's views by id, stores them in its fields, and sends taps on the close
 * icon through a debounced listener to onViewClicked. Every lookup is required, so a layout that
 * lacks any of these ids fails while binding. unbind undoes this work and may run only once.
 */
package com.zalrotro.uvyuyin.dialog;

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

public class MyTopicshowDialog_ViewBinding implements Unbinder {
  private MyTopicshowDialog target;

  /**
   * Kept so unbind can detach the click listener after the dialog's field has been cleared.
   */
  private View viewIvCloseTopicshow;

  @UiThread
  public MyTopicshowDialog_ViewBinding(MyTopicshowDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTopicshowDialog_ViewBinding(final MyTopicshowDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitleTopicshow = Utils.findRequiredViewAsType(source, R.id.tv_title_topicshow, "field 'tvTitleTopicshow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_topicshow, "field 'ivCloseTopicshow' and method 'onViewClicked'");
    target.ivCloseTopicshow = Utils.castView(view, R.id.iv_close_topicshow, "field 'ivCloseTopicshow'", ImageView.class);
    viewIvCloseTopicshow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShowTopicshow = Utils.findRequiredViewAsType(source, R.id.tv_show_topicshow, "field 'tvShowTopicshow'", TextView.class);
    target.llBackOnlinesUser = Utils.findRequiredViewAsType(source, R.id.ll_back_onlines_user, "field 'llBackOnlinesUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicshowDialog target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTopicshow = null;
    target.ivCloseTopicshow = null;
    target.tvShowTopicshow = null;
    target.llBackOnlinesUser = null;

    // Detaching the listener drops the anonymous class's reference to the dialog.
    viewIvCloseTopicshow.setOnClickListener(null);
    viewIvCloseTopicshow = null;
  }
}
