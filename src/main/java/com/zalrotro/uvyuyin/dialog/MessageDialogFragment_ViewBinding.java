/*
 * ButterKnife binding for the message dialog. It finds the backdrop view, tab layout, close icon,
 * view pager and back layout and stores them in the fragment's fields. Debounced clicks on the
 * backdrop and the close icon go to onViewClicked. The binding keeps its own references to those
 * two clickable views so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;

public class MessageDialogFragment_ViewBinding implements Unbinder {
  private MessageDialogFragment target;

  /**
   * Held so that unbind can remove this view's click listener after the fragment's own field has
   * been nulled.
   */
  private View viewMessageDView;

  private View ivCloseView;

  @UiThread
  public MessageDialogFragment_ViewBinding(final MessageDialogFragment target, View source) {
    this.target = target;

    View view;
    // The error message names both the field and the method, because a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.view_message_d, "field 'viewMessageD' and method 'onViewClicked'");
    target.viewMessageD = view;
    viewMessageDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTabLayoutMessageD = Utils.findRequiredViewAsType(source, R.id.mTabLayout_message_d, "field 'mTabLayoutMessageD'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_message_d, "field 'ivCloseMessageD' and method 'onViewClicked'");
    // findRequiredView returns a plain View, which carries the listener. castView then checks that
    // it is an ImageView before storing it.
    target.ivCloseMessageD = Utils.castView(view, R.id.iv_close_message_d, "field 'ivCloseMessageD'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewPagerMessageD = Utils.findRequiredViewAsType(source, R.id.mViewPager_message_d, "field 'mViewPagerMessageD'", ViewPager.class);
    target.llBackAuction = Utils.findRequiredViewAsType(source, R.id.ll_back_auction, "field 'llBackAuction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDialogFragment target = this.target;
    // A second unbind throws. The target is cleared at once, so any later call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMessageD = null;
    target.mTabLayoutMessageD = null;
    target.ivCloseMessageD = null;
    target.mViewPagerMessageD = null;
    target.llBackAuction = null;

    // Removing the listeners stops clicks on leftover views from reaching a fragment whose fields
    // are already null.
    viewMessageDView.setOnClickListener(null);
    viewMessageDView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
