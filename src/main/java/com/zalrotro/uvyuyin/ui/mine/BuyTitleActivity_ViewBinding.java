/*
 * Binds eight views of a BuyTitleActivity to its fields by resource id and releases them on
 * unbind. Either constructor finds each id under a root view, checks its class and stores it on
 * the activity. unbind nulls this.target first, so a second call throws, then nulls every field so
 * the activity stops holding the views. A binder must be constructed before unbind is called, and
 * both run on the UI thread.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;

public class BuyTitleActivity_ViewBinding implements Unbinder {
  private BuyTitleActivity target;

  @UiThread
  public BuyTitleActivity_ViewBinding(BuyTitleActivity target) {
    // When no root is given, the search starts at the activity window's decor view, so ids
    // anywhere in the window's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTitleActivity_ViewBinding(BuyTitleActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not the named
    // class. The quoted text names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.buy_title_back, "field 'back'", ImageView.class);
    target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.back = null;
    target.zou_ma_deng = null;
    target.textView7 = null;
    target.giftimg = null;
    target.textView6 = null;
    target.infromBj = null;
  }
}
