/*
 * Fills GiftHisActivity's SlidingTabLayout and ViewPager fields from the activity's decor view, or
 * from a given root view. There are no click handlers, so unbind only clears the target and the
 * two fields, throwing if it was already called.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;

public class GiftHisActivity_ViewBinding implements Unbinder {
  private GiftHisActivity target;

  @UiThread
  public GiftHisActivity_ViewBinding(GiftHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftHisActivity_ViewBinding(GiftHisActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has a different type, so a layout
    // change surfaces at bind time rather than later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
