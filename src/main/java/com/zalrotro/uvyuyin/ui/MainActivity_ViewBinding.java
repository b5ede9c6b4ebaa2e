/*
 * Binds the views of a MainActivity layout to the activity's fields and routes clicks back to it.
 * The constructor finds each view by id and fails fast when a required view is absent. It stores
 * each view in the matching activity field. For the home, find, message and mine texts, the room
 * bar and the close button, it also attaches a debouncing listener that calls
 * target.onViewClicked. References to the six clickable views are kept here so unbind can detach
 * their listeners later. unbind clears every field the constructor set and may run only once.
 */
package com.zalrotro.uvyuyin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zalrotro.uvyuyin.view.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listeners. The close button has no activity field, so
   * closeRoomClickView is the only reference to it here.
   */
  private View homeClickView;
  private View findClickView;
  private View messageClickView;
  private View mineClickView;
  private View roomClickView;
  private View closeRoomClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window; the content
    // view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_home is not in the hierarchy, and
    // castView throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    homeClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked with the clicked view, so any per-view
        // behaviour depends on the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    findClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    mineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and applies the same fail-fast checks.
    target.tvRoomnameMain = Utils.findRequiredViewAsType(source, R.id.tv_roomname_main, "field 'tvRoomnameMain'", TextView.class);
    target.tvRoomidMain = Utils.findRequiredViewAsType(source, R.id.tv_roomid_main, "field 'tvRoomidMain'", TextView.class);
    target.ivRoomshowMain = Utils.findRequiredViewAsType(source, R.id.iv_roomshow_main, "field 'ivRoomshowMain'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.rl_room_main, "field 'rlRoomMain' and method 'onViewClicked'");
    target.rlRoomMain = Utils.castView(view, R.id.rl_room_main, "field 'rlRoomMain'", RelativeLayout.class);
    roomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomMain = Utils.findRequiredViewAsType(source, R.id.ll_bottom_main, "field 'llBottomMain'", LinearLayout.class);
    target.tvNumberMain = Utils.findRequiredViewAsType(source, R.id.tv_number_main, "field 'tvNumberMain'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.vdhMain = Utils.findRequiredViewAsType(source, R.id.vdh_main, "field 'vdhMain'", RelativeLayout.class);
    target.myViewpagerMain = Utils.findRequiredViewAsType(source, R.id.myViewpager_main, "field 'myViewpagerMain'", MyViewPager.class);
    target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
    // Bound only as a click target: no activity field is set for iv_closeroom_main.
    view = Utils.findRequiredView(source, R.id.iv_closeroom_main, "method 'onViewClicked'");
    closeRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the activity's view fields
    // below can still be reached.
    MainActivity target = this.target;
    // A second unbind finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.tvHome = null;
    target.tvFind = null;
    target.tvMessage = null;
    target.tvMine = null;
    target.tvRoomnameMain = null;
    target.tvRoomidMain = null;
    target.ivRoomshowMain = null;
    target.rlRoomMain = null;
    target.llBottomMain = null;
    target.tvNumberMain = null;
    target.llMain = null;
    target.vdhMain = null;
    target.myViewpagerMain = null;
    target.zou_ma_deng = null;
    target.textView7 = null;
    target.giftimg = null;
    target.textView6 = null;
    target.infromBj = null;

    // Removing each listener drops its reference to the activity, and the stored view is then
    // released too.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    findClickView.setOnClickListener(null);
    findClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
    roomClickView.setOnClickListener(null);
    roomClickView = null;
    closeRoomClickView.setOnClickListener(null);
    closeRoomClickView = null;
  }
}
