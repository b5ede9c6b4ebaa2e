/*
 * Wires a MineFragment to its inflated layout with ButterKnife. The constructor finds each
 * required view by id in source and casts it into the matching field on the fragment. For fifteen
 * of those views it also installs a debouncing click listener that forwards to the fragment's
 * single onViewClicked method. Views that carry a listener are also held in this object's own
 * fields so unbind can detach them later. unbind is the matching teardown: it may run once, nulls
 * every fragment field it set and removes each listener.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and its null value
   * afterwards is what unbind checks to refuse a second call.
   */
  private MineFragment target;

  /**
   * One field per view that got a click listener, so unbind can remove that listener; views bound
   * only to a fragment field, such as iv_sex_mine, are not kept here.
   */
  private View ivShowMineView;
  private View tvNicknameMineView;
  private View tvAttentionMineView;
  private View tvFansMineView;
  private View ivPanitMineView;
  private View rlMywalletMineView;
  private View rlTopupMineView;
  private View rlGradeMineView;
  private View rlStoreMineView;
  private View rlMyroomMineView;
  private View rlSettingMineView;
  private View rlHelpMineView;
  private View setTitleView;
  private View rlBuyTitleView;
  private View rlDeaconView;

  /**
   * Must run on the UI thread after source has been inflated. Any id missing from source, or a
   * view of the wrong class, makes the lookup throw and leaves the binding half built. The
   * description string names the field or method in that error message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_mine, "field 'ivShowMine' and method 'onViewClicked'");
    target.ivShowMine = Utils.castView(view, R.id.iv_show_mine, "field 'ivShowMine'", SimpleDraweeView.class);
    ivShowMineView = view;
    // The anonymous listener captures target, so while it stays installed the view keeps the
    // fragment reachable. The debouncing base drops repeat clicks that arrive in quick succession
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same method and passes the tapped view, so onViewClicked can
        // only tell the rows apart by that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname_mine, "field 'tvNicknameMine' and method 'onViewClicked'");
    target.tvNicknameMine = Utils.castView(view, R.id.tv_nickname_mine, "field 'tvNicknameMine'", TextView.class);
    tvNicknameMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field-only bindings: no listener is set, so there is no matching View field, and unbind just
    // nulls the fragment field.
    target.ivSexMine = Utils.findRequiredViewAsType(source, R.id.iv_sex_mine, "field 'ivSexMine'", ImageView.class);
    target.tvIdMine = Utils.findRequiredViewAsType(source, R.id.tv_id_mine, "field 'tvIdMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_mine, "field 'tvAttentionMine' and method 'onViewClicked'");
    target.tvAttentionMine = Utils.castView(view, R.id.tv_attention_mine, "field 'tvAttentionMine'", TextView.class);
    tvAttentionMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_mine, "field 'tvFansMine' and method 'onViewClicked'");
    target.tvFansMine = Utils.castView(view, R.id.tv_fans_mine, "field 'tvFansMine'", TextView.class);
    tvFansMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_panit_mine, "field 'ivPanitMine' and method 'onViewClicked'");
    target.ivPanitMine = Utils.castView(view, R.id.iv_panit_mine, "field 'ivPanitMine'", ImageView.class);
    ivPanitMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mywallet_mine, "field 'rlMywalletMine' and method 'onViewClicked'");
    target.rlMywalletMine = Utils.castView(view, R.id.rl_mywallet_mine, "field 'rlMywalletMine'", RelativeLayout.class);
    rlMywalletMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_topup_mine, "field 'rlTopupMine' and method 'onViewClicked'");
    target.rlTopupMine = Utils.castView(view, R.id.rl_topup_mine, "field 'rlTopupMine'", RelativeLayout.class);
    rlTopupMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade_mine, "field 'rlGradeMine' and method 'onViewClicked'");
    target.rlGradeMine = Utils.castView(view, R.id.rl_grade_mine, "field 'rlGradeMine'", RelativeLayout.class);
    rlGradeMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_mine, "field 'rlStoreMine' and method 'onViewClicked'");
    target.rlStoreMine = Utils.castView(view, R.id.rl_store_mine, "field 'rlStoreMine'", RelativeLayout.class);
    rlStoreMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myroom_mine, "field 'rlMyroomMine' and method 'onViewClicked'");
    target.rlMyroomMine = Utils.castView(view, R.id.rl_myroom_mine, "field 'rlMyroomMine'", RelativeLayout.class);
    rlMyroomMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_mine, "field 'rlSettingMine' and method 'onViewClicked'");
    target.rlSettingMine = Utils.castView(view, R.id.rl_setting_mine, "field 'rlSettingMine'", RelativeLayout.class);
    rlSettingMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The fragment field here is rl_help_mine, while the listener view is held in rlHelpMineView;
    // unbind clears both under those names.
    view = Utils.findRequiredView(source, R.id.rl_help_mine, "field 'rl_help_mine' and method 'onViewClicked'");
    target.rl_help_mine = Utils.castView(view, R.id.rl_help_mine, "field 'rl_help_mine'", RelativeLayout.class);
    rlHelpMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Another field-only binding, like iv_sex_mine and tv_id_mine.
    target.ivHeadwearMine = Utils.findRequiredViewAsType(source, R.id.iv_headwear_mine, "field 'ivHeadwearMine'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_title, "field 'setTitle' and method 'onViewClicked'");
    target.setTitle = Utils.castView(view, R.id.rl_set_title, "field 'setTitle'", RelativeLayout.class);
    setTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_buy_title and rl_deacon get a listener but no fragment field, so rlBuyTitleView and
    // rlDeaconView are the only references this binding keeps to them. The fragment reaches these
    // views only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_buy_title, "method 'onViewClicked'");
    rlBuyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deacon, "method 'onViewClicked'");
    rlDeaconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Teardown for the constructor; call it once when the fragment's view is destroyed, since a
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call.
    this.target = null;

    // Drops the fragment's sixteen view references so it does not hold views from a destroyed
    // layout.
    target.ivShowMine = null;
    target.tvNicknameMine = null;
    target.ivSexMine = null;
    target.tvIdMine = null;
    target.tvAttentionMine = null;
    target.tvFansMine = null;
    target.ivPanitMine = null;
    target.rlMywalletMine = null;
    target.rlTopupMine = null;
    target.rlGradeMine = null;
    target.rlStoreMine = null;
    target.rlMyroomMine = null;
    target.rlSettingMine = null;
    target.rl_help_mine = null;
    target.ivHeadwearMine = null;
    target.setTitle = null;

    // Removing each listener breaks the chain from view to listener to fragment. A completed
    // constructor set all fifteen View fields, so none of them is null here on the first call.
    ivShowMineView.setOnClickListener(null);
    ivShowMineView = null;
    tvNicknameMineView.setOnClickListener(null);
    tvNicknameMineView = null;
    tvAttentionMineView.setOnClickListener(null);
    tvAttentionMineView = null;
    tvFansMineView.setOnClickListener(null);
    tvFansMineView = null;
    ivPanitMineView.setOnClickListener(null);
    ivPanitMineView = null;
    rlMywalletMineView.setOnClickListener(null);
    rlMywalletMineView = null;
    rlTopupMineView.setOnClickListener(null);
    rlTopupMineView = null;
    rlGradeMineView.setOnClickListener(null);
    rlGradeMineView = null;
    rlStoreMineView.setOnClickListener(null);
    rlStoreMineView = null;
    rlMyroomMineView.setOnClickListener(null);
    rlMyroomMineView = null;
    rlSettingMineView.setOnClickListener(null);
    rlSettingMineView = null;
    rlHelpMineView.setOnClickListener(null);
    rlHelpMineView = null;
    setTitleView.setOnClickListener(null);
    setTitleView = null;
    rlBuyTitleView.setOnClickListener(null);
    rlBuyTitleView = null;
    rlDeaconView.setOnClickListener(null);
    rlDeaconView = null;
  }
}
