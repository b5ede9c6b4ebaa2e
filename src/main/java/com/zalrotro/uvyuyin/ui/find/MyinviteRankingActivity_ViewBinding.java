/*
 * Connects MyinviteRankingActivity's views to its fields and sends taps on the share text view to
 * the activity's onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. A missing id or a view of the wrong type throws at once. unbind reverses the
 * wiring: it nulls every field and detaches the click listener. It may run only once per binding.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class MyinviteRankingActivity_ViewBinding implements Unbinder {
  private MyinviteRankingActivity target;

  /**
   * Kept here because unbind nulls the activity's field first and still needs this view to remove
   * the click listener.
   */
  private View tvShareInviterankingView;

  @UiThread
  public MyinviteRankingActivity_ViewBinding(MyinviteRankingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyinviteRankingActivity_ViewBinding(final MyinviteRankingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_share_inviteranking, "field 'tvShareInviteranking' and method 'onViewClicked'");
    target.tvShareInviteranking = Utils.castView(view, R.id.tv_share_inviteranking, "field 'tvShareInviteranking'", TextView.class);
    tvShareInviterankingView = view;
    // The debouncing listener keeps rapid repeated taps on the share view from each reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvRankingInviteranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking_inviteranking, "field 'tvRankingInviteranking'", TextView.class);
    target.tvMonInviteranking = Utils.findRequiredViewAsType(source, R.id.tv_mon_inviteranking, "field 'tvMonInviteranking'", TextView.class);
    target.rlShowInviteranking = Utils.findRequiredViewAsType(source, R.id.rl_show_inviteranking, "field 'rlShowInviteranking'", RelativeLayout.class);
    target.ivHeaderInviteranking = Utils.findRequiredViewAsType(source, R.id.iv_header_inviteranking, "field 'ivHeaderInviteranking'", SimpleDraweeView.class);
    target.tvNicknameInviteranking = Utils.findRequiredViewAsType(source, R.id.tv_nickname_inviteranking, "field 'tvNicknameInviteranking'", TextView.class);
    target.mRecyclerViewInviteranking = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_inviteranking, "field 'mRecyclerViewInviteranking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyinviteRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind call hit the guard above and
    // throw.
    this.target = null;

    target.tvShareInviteranking = null;
    target.tvRankingInviteranking = null;
    target.tvMonInviteranking = null;
    target.rlShowInviteranking = null;
    target.ivHeaderInviteranking = null;
    target.tvNicknameInviteranking = null;
    target.mRecyclerViewInviteranking = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    tvShareInviterankingView.setOnClickListener(null);
    tvShareInviterankingView = null;
  }
}
