/*
 * Attaches a MessageFragment's tab strip and view pager fields to views found under a given root,
 * and detaches them later. The constructor looks up each view by id and type. unbind clears both
 * fields once, and a second call to unbind throws.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not found under source or the
    // view found has a different type.
    target.mTabLayoutMessage = Utils.findRequiredViewAsType(source, R.id.mTabLayout_message, "field 'mTabLayoutMessage'", SlidingTabLayout.class);
    target.mViewPagerMessage = Utils.findRequiredViewAsType(source, R.id.mViewPager_message, "field 'mViewPagerMessage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutMessage = null;
    target.mViewPagerMessage = null;
  }
}
