/*
 * Wires MyDeaconActivity's fields and click handling to its window's views. Seven display views
 * are looked up and cast, and six clickable views, four of them also stored as fields, get a
 * debouncing listener that forwards to onViewClicked. unbind sets all eleven fields to null and
 * removes the six listeners.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class MyDeaconActivity_ViewBinding implements Unbinder {
  private MyDeaconActivity target;
  /**
   * The six clicked views are also kept here so that unbind can remove their listeners; the
   * announce and chat views have no field in the activity.
   */
  private View tvDeaconAnnounceView;
  private View tvDeaconChatView;
  private View tvDeaconActionView;
  private View tvTabMemberView;
  private View tvTabGuildRankView;
  private View tvTabMemberRankView;

  @UiThread
  public MyDeaconActivity_ViewBinding(MyDeaconActivity target) {
    // Without an explicit root, the views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeaconActivity_ViewBinding(final MyDeaconActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.ivDeaconPhoto = Utils.findRequiredViewAsType(source, R.id.iv_deacon_photo, "field 'ivDeaconPhoto'", SimpleDraweeView.class);
    target.tvDeaconName = Utils.findRequiredViewAsType(source, R.id.tv_deacon_name, "field 'tvDeaconName'", TextView.class);
    target.tvDeaconId = Utils.findRequiredViewAsType(source, R.id.tv_deacon_id, "field 'tvDeaconId'", TextView.class);
    target.tvDeaconNum = Utils.findRequiredViewAsType(source, R.id.tv_deacon_num, "field 'tvDeaconNum'", TextView.class);
    target.tvDeaconContent = Utils.findRequiredViewAsType(source, R.id.tv_deacon_content, "field 'tvDeaconContent'", TextView.class);
    target.rvDeaconMember = Utils.findRequiredViewAsType(source, R.id.rv_deacon_member, "field 'rvDeaconMember'", RecyclerView.class);
    target.flDeaconRanking = Utils.findRequiredViewAsType(source, R.id.fl_deacon_ranking, "field 'flDeaconRanking'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deacon_announce, "method 'onViewClicked'");
    tvDeaconAnnounceView = view;
    // DebouncingOnClickListener drops a click that comes before clicks are re-enabled after the
    // previous one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deacon_chat, "method 'onViewClicked'");
    tvDeaconChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_deacon_action, "field 'tvDeaconAction' and method 'onViewClicked'");
    target.tvDeaconAction = Utils.castView(view, R.id.tv_deacon_action, "field 'tvDeaconAction'", TextView.class);
    tvDeaconActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_member, "field 'tvTabMember' and method 'onViewClicked'");
    target.tvTabMember = Utils.castView(view, R.id.tv_tab_member, "field 'tvTabMember'", TextView.class);
    tvTabMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_guild_rank, "field 'tvTabGuildRank' and method 'onViewClicked'");
    target.tvTabGuildRank = Utils.castView(view, R.id.tv_tab_guild_rank, "field 'tvTabGuildRank'", TextView.class);
    tvTabGuildRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_member_rank, "field 'tvTabMemberRank' and method 'onViewClicked'");
    target.tvTabMemberRank = Utils.castView(view, R.id.tv_tab_member_rank, "field 'tvTabMemberRank'", TextView.class);
    tvTabMemberRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeaconActivity target = this.target;
    // Guards against a second unbind, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.ivDeaconPhoto = null;
    target.tvDeaconName = null;
    target.tvDeaconId = null;
    target.tvDeaconNum = null;
    target.tvDeaconContent = null;
    target.tvDeaconAction = null;
    target.tvTabMember = null;
    target.tvTabGuildRank = null;
    target.tvTabMemberRank = null;
    target.rvDeaconMember = null;
    target.flDeaconRanking = null;

    // Listeners are removed from the views themselves because each one holds the final target
    // captured at bind time.
    tvDeaconAnnounceView.setOnClickListener(null);
    tvDeaconAnnounceView = null;
    tvDeaconChatView.setOnClickListener(null);
    tvDeaconChatView = null;
    tvDeaconActionView.setOnClickListener(null);
    tvDeaconActionView = null;
    tvTabMemberView.setOnClickListener(null);
    tvTabMemberView = null;
    tvTabGuildRankView.setOnClickListener(null);
    tvTabGuildRankView = null;
    tvTabMemberRankView.setOnClickListener(null);
    tvTabMemberRankView = null;
  }
}
