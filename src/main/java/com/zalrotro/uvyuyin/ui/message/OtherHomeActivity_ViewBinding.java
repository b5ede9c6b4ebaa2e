/*
 * Binds views from a layout root into the fields of OtherHomeActivity and routes clicks on
 * thirteen of them to the activity's single onViewClicked method. The constructor looks up each
 * required id, casts it to the field's type and stores it on the target; for clickable views it
 * also keeps the raw view in its own field and attaches a debouncing listener. unbind reverses
 * this: it clears the target, nulls every bound field, then detaches and drops each saved
 * clickable view. The binding is single-use, because unbind may run only once per instance.
 */
package com.zalrotro.uvyuyin.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.view.ScrollInterceptScrollView;

public class OtherHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings are already
   * released, which unbind uses to reject a second call.
   */
  private OtherHomeActivity target;

  /**
   * Each of these raw references keeps one clickable view reachable after the target's fields are
   * nulled, so unbind can still remove its listener.
   */
  private View ivBackPersonhomeView;
  private View tvDataPersonhomeView;
  private View tvFindPersonhomeView;
  private View tvRoomPersonhomeView;
  private View ivSignersPersonhomeView;
  private View tvTypeshowPersonhomeView;
  private View rlChatPersonhomeView;
  private View rlAddattentionPersonhomeView;
  private View ivDataPersonhomeView;
  private View rlSignersPersonhomeView;
  private View llRoomPersonhomeView;
  private View cpStatesView;
  private View myDeaconView;

  @UiThread
  public OtherHomeActivity_ViewBinding(OtherHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherHomeActivity_ViewBinding(final OtherHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it holds the found view just long enough to cast it,
    // save it and attach its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that error message, so a layout missing this id fails
    // here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_personhome, "field 'ivBackPersonhome' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the same field description
    // if the layout holds a different widget type under this id.
    target.ivBackPersonhome = Utils.castView(view, R.id.iv_back_personhome, "field 'ivBackPersonhome'", ImageView.class);
    ivBackPersonhomeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with the clicked view as the only argument, so this
        // method receives all thirteen sources through the same entry point.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_personhome, "field 'tvDataPersonhome' and method 'onViewClicked'");
    target.tvDataPersonhome = Utils.castView(view, R.id.tv_data_personhome, "field 'tvDataPersonhome'", TextView.class);
    tvDataPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call; no raw reference is kept for them because there is no listener to remove
    // later.
    target.ivShowPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_show_personhome, "field 'ivShowPersonhome'", SimpleDraweeView.class);
    target.ivSexPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_sex_personhome, "field 'ivSexPersonhome'", ImageView.class);
    target.tvNamePersonhome = Utils.findRequiredViewAsType(source, R.id.tv_name_personhome, "field 'tvNamePersonhome'", TextView.class);
    target.ivGradePersonhome = Utils.findRequiredViewAsType(source, R.id.iv_grade_personhome, "field 'ivGradePersonhome'", ImageView.class);
    // The field name and the id spelling differ here (myTitlePhoto from mytitlephoto); the id, not
    // the field name, decides which view is found.
    target.myTitlePhoto = Utils.findRequiredViewAsType(source, R.id.mytitlephoto, "field 'myTitlePhoto'", ImageView.class);
    target.lableRecycler = Utils.findRequiredViewAsType(source, R.id.my_lable_recycler, "field 'lableRecycler'", RecyclerView.class);
    target.medalRecycler = Utils.findRequiredViewAsType(source, R.id.mymedal_recycler, "field 'medalRecycler'", RecyclerView.class);
    target.ivCharmPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_charm_personhome, "field 'ivCharmPersonhome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_personhome, "field 'tvFindPersonhome' and method 'onViewClicked'");
    target.tvFindPersonhome = Utils.castView(view, R.id.tv_find_personhome, "field 'tvFindPersonhome'", TextView.class);
    tvFindPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_personhome, "field 'tvRoomPersonhome' and method 'onViewClicked'");
    target.tvRoomPersonhome = Utils.castView(view, R.id.tv_room_personhome, "field 'tvRoomPersonhome'", TextView.class);
    tvRoomPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttentionPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_attention_personhome, "field 'tvAttentionPersonhome'", TextView.class);
    target.tvFansPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_fans_personhome, "field 'tvFansPersonhome'", TextView.class);
    target.tvConsPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_cons_personhome, "field 'tvConsPersonhome'", TextView.class);
    target.tvRoomidPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_roomid_personhome, "field 'tvRoomidPersonhome'", TextView.class);
    // Several RecyclerView fields are bound here and below, but only the view is bound; adapters
    // and layout managers are not set in this class.
    target.mRecyclerViewPersonhome = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_personhome, "field 'mRecyclerViewPersonhome'", RecyclerView.class);
    target.tvSignerPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_signer_personhome, "field 'tvSignerPersonhome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_signers_personhome, "field 'ivSignersPersonhome' and method 'onViewClicked'");
    target.ivSignersPersonhome = Utils.castView(view, R.id.iv_signers_personhome, "field 'ivSignersPersonhome'", ImageView.class);
    ivSignersPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSignersPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_signers_personhome, "field 'llSignersPersonhome'", LinearLayout.class);
    target.mRecyclerViewGiftPersonhome = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_gift_personhome, "field 'mRecyclerViewGiftPersonhome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeshow_personhome, "field 'tvTypeshowPersonhome' and method 'onViewClicked'");
    target.tvTypeshowPersonhome = Utils.castView(view, R.id.tv_typeshow_personhome, "field 'tvTypeshowPersonhome'", TextView.class);
    tvTypeshowPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewPropPersonhome = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_prop_personhome, "field 'mRecyclerViewPropPersonhome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat_personhome, "field 'rlChatPersonhome' and method 'onViewClicked'");
    target.rlChatPersonhome = Utils.castView(view, R.id.rl_chat_personhome, "field 'rlChatPersonhome'", RelativeLayout.class);
    rlChatPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addattention_personhome, "field 'rlAddattentionPersonhome' and method 'onViewClicked'");
    target.rlAddattentionPersonhome = Utils.castView(view, R.id.rl_addattention_personhome, "field 'rlAddattentionPersonhome'", RelativeLayout.class);
    rlAddattentionPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_bottom_personhome, "field 'llBottomPersonhome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_data_personhome, "field 'ivDataPersonhome' and method 'onViewClicked'");
    target.ivDataPersonhome = Utils.castView(view, R.id.iv_data_personhome, "field 'ivDataPersonhome'", ImageView.class);
    ivDataPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_number_personhome, "field 'tvNumberPersonhome'", TextView.class);
    target.tvChangesingersPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_changesingers_personhome, "field 'tvChangesingersPersonhome'", TextView.class);
    target.llFindPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_find_personhome, "field 'llFindPersonhome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_signers_personhome, "field 'rlSignersPersonhome' and method 'onViewClicked'");
    target.rlSignersPersonhome = Utils.castView(view, R.id.rl_signers_personhome, "field 'rlSignersPersonhome'", RelativeLayout.class);
    rlSignersPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShowPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_show_personhome, "field 'llShowPersonhome'", LinearLayout.class);
    // The field is typed as ScrollInterceptScrollView, so the layout must declare that exact
    // custom class under this id or the cast check throws.
    target.mScrollPersonhome = Utils.findRequiredViewAsType(source, R.id.mScroll_personhome, "field 'mScrollPersonhome'", ScrollInterceptScrollView.class);
    target.llBackPersonshow = Utils.findRequiredViewAsType(source, R.id.ll_back_personshow, "field 'llBackPersonshow'", LinearLayout.class);
    target.tvIsattentionPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_isattention_personhome, "field 'tvIsattentionPersonhome'", TextView.class);
    target.ivRoomPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_room_personhome, "field 'ivRoomPersonhome'", SimpleDraweeView.class);
    target.tvRoomnamePersonhome = Utils.findRequiredViewAsType(source, R.id.tv_roomname_personhome, "field 'tvRoomnamePersonhome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_personhome, "field 'llRoomPersonhome' and method 'onViewClicked'");
    target.llRoomPersonhome = Utils.castView(view, R.id.ll_room_personhome, "field 'llRoomPersonhome'", LinearLayout.class);
    llRoomPersonhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field linearLayout is bound from the id line1, so renaming either one means updating
    // this lookup.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line1, "field 'linearLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // The field cpStates comes from the id other_cpstates; like the other clickable views, its raw
    // reference is saved before its listener is attached.
    view = Utils.findRequiredView(source, R.id.other_cpstates, "field 'cpStates' and method 'onViewClicked'");
    target.cpStates = Utils.castView(view, R.id.other_cpstates, "field 'cpStates'", TextView.class);
    cpStatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myCp = Utils.findRequiredViewAsType(source, R.id.mycp, "field 'myCp'", TextView.class);
    // Last clickable binding; after this point the target's fields and all thirteen saved views
    // are set, and unbind expects every one of them to be non-null.
    view = Utils.findRequiredView(source, R.id.my_deacon, "field 'myDeacon' and method 'onViewClicked'");
    target.myDeacon = Utils.castView(view, R.id.my_deacon, "field 'myDeacon'", TextView.class);
    myDeaconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The CallSuper annotation requires any subclass that overrides this method to call it, so the
   * target fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OtherHomeActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the null check above rejects a later call even if
    // something in the rest of this method throws.
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout it no longer uses,
    // and any later access through these fields fails fast with a NullPointerException.
    target.ivBackPersonhome = null;
    target.tvDataPersonhome = null;
    target.ivShowPersonhome = null;
    target.ivSexPersonhome = null;
    target.tvNamePersonhome = null;
    target.ivGradePersonhome = null;
    target.myTitlePhoto = null;
    target.lableRecycler = null;
    target.medalRecycler = null;
    target.ivCharmPersonhome = null;
    target.tvFindPersonhome = null;
    target.tvRoomPersonhome = null;
    target.tvAttentionPersonhome = null;
    target.tvFansPersonhome = null;
    target.tvConsPersonhome = null;
    target.tvRoomidPersonhome = null;
    target.mRecyclerViewPersonhome = null;
    target.tvSignerPersonhome = null;
    target.ivSignersPersonhome = null;
    target.llSignersPersonhome = null;
    target.mRecyclerViewGiftPersonhome = null;
    target.tvTypeshowPersonhome = null;
    target.mRecyclerViewPropPersonhome = null;
    target.rlChatPersonhome = null;
    target.rlAddattentionPersonhome = null;
    target.llBottomPersonhome = null;
    target.ivDataPersonhome = null;
    target.tvNumberPersonhome = null;
    target.tvChangesingersPersonhome = null;
    target.llFindPersonhome = null;
    target.rlSignersPersonhome = null;
    target.llShowPersonhome = null;
    target.mScrollPersonhome = null;
    target.llBackPersonshow = null;
    target.tvIsattentionPersonhome = null;
    target.ivRoomPersonhome = null;
    target.tvRoomnamePersonhome = null;
    target.llRoomPersonhome = null;
    target.linearLayout = null;
    target.line2 = null;
    target.cpStates = null;
    target.myCp = null;
    target.myDeacon = null;

    // Each anonymous listener captured the final target parameter, so removing it from the view
    // breaks the link from the view back to the activity; dereferencing these saved views relies
    // on the constructor having finished for all thirteen.
    ivBackPersonhomeView.setOnClickListener(null);
    ivBackPersonhomeView = null;
    tvDataPersonhomeView.setOnClickListener(null);
    tvDataPersonhomeView = null;
    tvFindPersonhomeView.setOnClickListener(null);
    tvFindPersonhomeView = null;
    tvRoomPersonhomeView.setOnClickListener(null);
    tvRoomPersonhomeView = null;
    ivSignersPersonhomeView.setOnClickListener(null);
    ivSignersPersonhomeView = null;
    tvTypeshowPersonhomeView.setOnClickListener(null);
    tvTypeshowPersonhomeView = null;
    rlChatPersonhomeView.setOnClickListener(null);
    rlChatPersonhomeView = null;
    rlAddattentionPersonhomeView.setOnClickListener(null);
    rlAddattentionPersonhomeView = null;
    ivDataPersonhomeView.setOnClickListener(null);
    ivDataPersonhomeView = null;
    rlSignersPersonhomeView.setOnClickListener(null);
    rlSignersPersonhomeView = null;
    llRoomPersonhomeView.setOnClickListener(null);
    llRoomPersonhomeView = null;
    cpStatesView.setOnClickListener(null);
    cpStatesView = null;
    myDeaconView.setOnClickListener(null);
    // Dropping the saved view after its listener is removed leaves this binding holding no views,
    // so the instance keeps no references once unbind returns.
    myDeaconView = null;
  }
}
