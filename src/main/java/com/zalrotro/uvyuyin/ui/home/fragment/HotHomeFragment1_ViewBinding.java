/*
 * Connects HotHomeFragment1's @BindView fields to views inside a given root and later releases
 * them. The constructor looks up each of the nine ids and casts it to the field's type. unbind
 * clears the stored target first, then sets every field back to null. HotHomeFragment1 gets this
 * object through ButterKnife.bind in onCreateView and calls unbind at the end of onDestroyView.
 */
package com.zalrotro.uvyuyin.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.ui.home.hotview.VerticalMarqueeLayout;

public class HotHomeFragment1_ViewBinding implements Unbinder {
  private HotHomeFragment1 target;

  /**
   * findRequiredViewAsType throws if an id is missing under source or its view has another class,
   * naming the quoted field in the message, so the layout must contain all nine ids.
   */
  @UiThread
  public HotHomeFragment1_ViewBinding(HotHomeFragment1 target, View source) {
    this.target = target;

    target.hotList = Utils.findRequiredViewAsType(source, R.id.home_hot_list1, "field 'hotList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.home_hot_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvMyRoom = Utils.findRequiredViewAsType(source, R.id.tv_my_room, "field 'tvMyRoom'", TextView.class);
    target.hotHomeVertical = Utils.findRequiredViewAsType(source, R.id.hot_home_vertical, "field 'hotHomeVertical'", VerticalMarqueeLayout.class);
    target.hotHome = Utils.findRequiredViewAsType(source, R.id.hot_home, "field 'hotHome'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first call nulls target. Afterwards the
   * fragment's view fields are null, which is why its visibility callbacks check them before use.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotHomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotList = null;
    target.refresh = null;
    target.banner = null;
    target.tvRank = null;
    target.tvSign = null;
    target.tvSuggest = null;
    target.tvMyRoom = null;
    target.hotHomeVertical = null;
    target.hotHome = null;
  }
}
