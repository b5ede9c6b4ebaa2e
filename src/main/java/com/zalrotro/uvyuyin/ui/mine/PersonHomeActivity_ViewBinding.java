/*
 * Wires the views of PersonHomeActivity's layout into the activity's fields and routes clicks on
 * fifteen of them to the activity's single onViewClicked handler. The two-argument constructor
 * does all the lookups under one root view. It keeps each clickable view in a private field so
 * that unbind can later detach its listener. unbind reverses this: it nulls the activity's view
 * fields, then clears every listener it installed. The constructor must complete before unbind is
 * called, and unbind may run only once per instance.
 */
package com.zalrotro.uvyuyin.ui.mine;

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

public class PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it also serves as the bound-state flag, since unbind
   * treats a null target as already cleared.
   */
  private PersonHomeActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener;
   * other_cpstates and mycp are kept here even though the activity has no field for them.
   */
  private View view2131296724;

  private View view2131297496;

  private View view2131297525;

  private View view2131297679;

  private View view2131297475;

  private View view2131297523;

  private View view2131296905;

  private View view2131297771;

  private View view2131297229;

  private View view2131297211;

  private View view2131297486;

  private View view2131297271;

  private View view2131297100;

  private View view2131297134;

  private View view2131297103;

  @UiThread
  public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
    // Searches from the window's decor view, so every id is resolved across the whole activity
    // window; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source, and each cast throws if the view
   * is not of the declared class; the description strings only feed those error messages.
   */
  @UiThread
  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: looked up once, cast into the activity field, kept in
    // a private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_personhome, "field 'ivBackPersonhome' and method 'onViewClicked'");
    target.ivBackPersonhome = Utils.castView(view, R.id.iv_back_personhome, "field 'ivBackPersonhome'", ImageView.class);
    view2131296724 = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same handler with the clicked view, so the activity has
        // to tell clicks apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_personhome, "field 'tvDataPersonhome' and method 'onViewClicked'");
    target.tvDataPersonhome = Utils.castView(view, R.id.tv_data_personhome, "field 'tvDataPersonhome'", TextView.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not remembered here,
    // since unbind only has to null the activity field.
    target.ivShowPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_show_personhome, "field 'ivShowPersonhome'", SimpleDraweeView.class);
    target.ivSexPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_sex_personhome, "field 'ivSexPersonhome'", ImageView.class);
    target.tvNamePersonhome = Utils.findRequiredViewAsType(source, R.id.tv_name_personhome, "field 'tvNamePersonhome'", TextView.class);
    target.ivGradePersonhome = Utils.findRequiredViewAsType(source, R.id.iv_grade_personhome, "field 'ivGradePersonhome'", ImageView.class);
    target.myTitlePhoto = Utils.findRequiredViewAsType(source, R.id.mytitlephoto, "field 'myTitlePhoto'", ImageView.class);
    // The label and medal lists are bound as plain RecyclerViews; no adapter or layout manager is
    // set here, so the activity must supply both.
    target.lableRecycler = Utils.findRequiredViewAsType(source, R.id.my_lable_recycler, "field 'lableRecycler'", RecyclerView.class);
    target.medalRecycler = Utils.findRequiredViewAsType(source, R.id.mymedal_recycler, "field 'medalRecycler'", RecyclerView.class);
    target.ivCharmPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_charm_personhome, "field 'ivCharmPersonhome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_personhome, "field 'tvFindPersonhome' and method 'onViewClicked'");
    target.tvFindPersonhome = Utils.castView(view, R.id.tv_find_personhome, "field 'tvFindPersonhome'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_personhome, "field 'tvRoomPersonhome' and method 'onViewClicked'");
    target.tvRoomPersonhome = Utils.castView(view, R.id.tv_room_personhome, "field 'tvRoomPersonhome'", TextView.class);
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_personhome, "field 'tvAttentionPersonhome' and method 'onViewClicked'");
    target.tvAttentionPersonhome = Utils.castView(view, R.id.tv_attention_personhome, "field 'tvAttentionPersonhome'", TextView.class);
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_personhome, "field 'tvFansPersonhome' and method 'onViewClicked'");
    target.tvFansPersonhome = Utils.castView(view, R.id.tv_fans_personhome, "field 'tvFansPersonhome'", TextView.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_cons_personhome, "field 'tvConsPersonhome'", TextView.class);
    target.tvRoomidPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_roomid_personhome, "field 'tvRoomidPersonhome'", TextView.class);
    target.mRecyclerViewPersonhome = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_personhome, "field 'mRecyclerViewPersonhome'", RecyclerView.class);
    target.tvSignerPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_signer_personhome, "field 'tvSignerPersonhome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_signers_personhome, "field 'ivSignersPersonhome' and method 'onViewClicked'");
    target.ivSignersPersonhome = Utils.castView(view, R.id.iv_signers_personhome, "field 'ivSignersPersonhome'", ImageView.class);
    view2131296905 = view;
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
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewPropPersonhome = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_prop_personhome, "field 'mRecyclerViewPropPersonhome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat_personhome, "field 'rlChatPersonhome' and method 'onViewClicked'");
    target.rlChatPersonhome = Utils.castView(view, R.id.rl_chat_personhome, "field 'rlChatPersonhome'", RelativeLayout.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addattention_personhome, "field 'rlAddattentionPersonhome' and method 'onViewClicked'");
    target.rlAddattentionPersonhome = Utils.castView(view, R.id.rl_addattention_personhome, "field 'rlAddattentionPersonhome'", RelativeLayout.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_bottom_personhome, "field 'llBottomPersonhome'", LinearLayout.class);
    target.ivDataPersonhome = Utils.findRequiredViewAsType(source, R.id.iv_data_personhome, "field 'ivDataPersonhome'", ImageView.class);
    target.tvNumberPersonhome = Utils.findRequiredViewAsType(source, R.id.tv_number_personhome, "field 'tvNumberPersonhome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changesingers_personhome, "field 'tvChangesingersPersonhome' and method 'onViewClicked'");
    target.tvChangesingersPersonhome = Utils.castView(view, R.id.tv_changesingers_personhome, "field 'tvChangesingersPersonhome'", TextView.class);
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFindPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_find_personhome, "field 'llFindPersonhome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_signers_personhome, "field 'rlSignersPersonhome' and method 'onViewClicked'");
    target.rlSignersPersonhome = Utils.castView(view, R.id.rl_signers_personhome, "field 'rlSignersPersonhome'", RelativeLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShowPersonhome = Utils.findRequiredViewAsType(source, R.id.ll_show_personhome, "field 'llShowPersonhome'", LinearLayout.class);
    // The scroll container must be a ScrollInterceptScrollView; a plain ScrollView with this id
    // fails the cast.
    target.mScrollPersonhome = Utils.findRequiredViewAsType(source, R.id.mScroll_personhome, "field 'mScrollPersonhome'", ScrollInterceptScrollView.class);
    target.llBackPersonshow = Utils.findRequiredViewAsType(source, R.id.ll_back_personshow, "field 'llBackPersonshow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_deacon, "field 'myDeacon' and method 'onViewClicked'");
    target.myDeacon = Utils.castView(view, R.id.my_deacon, "field 'myDeacon'", TextView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // other_cpstates and mycp only need a click handler, so they are found without a cast and
    // never stored on the activity, yet the lookup still throws if either id is missing.
    view = Utils.findRequiredView(source, R.id.other_cpstates, "method 'onViewClicked'");
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycp, "method 'onViewClicked'");
    view2131297103 = view;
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
    // Copying target to a local and then clearing the field makes a second unbind call fail fast
    // with IllegalStateException instead of nulling the fields again.
    PersonHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-five view references so the activity no longer points at the hierarchy; any
    // later activity code reading these fields sees null.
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
    target.myDeacon = null;

    // Removing each listener drops the anonymous class's reference to target, and nulling the
    // field releases the view; none of these fields can be null here because the constructor sets
    // all fifteen before it returns.
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
