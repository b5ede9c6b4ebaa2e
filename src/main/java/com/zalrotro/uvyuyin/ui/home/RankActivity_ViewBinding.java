/*
 * Binds RankActivity's tab layout and pager fields by view id, and clears them again on unbind.
 */
package com.zalrotro.uvyuyin.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Uses the window's decor view as the root under which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the expected type.
    target.mTabLayoutRank = Utils.findRequiredViewAsType(source, R.id.mTabLayout_rank, "field 'mTabLayoutRank'", SlidingTabLayout.class);
    target.mViewPagerRank = Utils.findRequiredViewAsType(source, R.id.mViewPager_rank, "field 'mViewPagerRank'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutRank = null;
    target.mViewPagerRank = null;
  }
}
