/*
 * Binds the views of a MyPkDialog layout to the dialog's fields and routes clicks on three of them
 * to its onViewClicked method. The constructor looks up each view by resource id under a root
 * view, checks its type and stores it in the matching field on the dialog. unbind reverses this:
 * it nulls every field and removes the click listeners. unbind may run only once per binding, and
 * only after the constructor has finished.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class MyPkDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private MyPkDialog target;

  /**
   * The views that get listeners are also kept here, because unbind nulls the dialog's own fields
   * before it detaches the listeners.
   */
  private View ivTosmallpkVoiceView;
  private View ivOneimgMaxVoiceView;
  private View ivTwoimgMaxVoiceView;

  @UiThread
  public MyPkDialog_ViewBinding(MyPkDialog target) {
    // Searches the dialog's whole window, so the dialog's content must already be set, or every
    // required lookup below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPkDialog_ViewBinding(final MyPkDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the
    // description names both the field and the click method, so the message shows what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_tosmallpk_voice, "field 'ivTosmallpkVoice' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so a layout change to another widget
    // type surfaces here and not as a later ClassCastException.
    target.ivTosmallpkVoice = Utils.castView(view, R.id.iv_tosmallpk_voice, "field 'ivTosmallpkVoice'", ImageView.class);
    ivTosmallpkVoiceView = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share this one handler and pass the clicked view, so the
        // dialog must tell them apart itself, for example by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oneimg_max_voice, "field 'ivOneimgMaxVoice' and method 'onViewClicked'");
    target.ivOneimgMaxVoice = Utils.castView(view, R.id.iv_oneimg_max_voice, "field 'ivOneimgMaxVoice'", SimpleDraweeView.class);
    ivOneimgMaxVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; these views get no
    // listener, so no extra reference to them is kept.
    target.tvOnetypeMaxVoice = Utils.findRequiredViewAsType(source, R.id.tv_onetype_max_voice, "field 'tvOnetypeMaxVoice'", TextView.class);
    target.tvPkMaxVoice = Utils.findRequiredViewAsType(source, R.id.tv_pk_max_voice, "field 'tvPkMaxVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_twoimg_max_voice, "field 'ivTwoimgMaxVoice' and method 'onViewClicked'");
    target.ivTwoimgMaxVoice = Utils.castView(view, R.id.iv_twoimg_max_voice, "field 'ivTwoimgMaxVoice'", SimpleDraweeView.class);
    ivTwoimgMaxVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTwotypeMaxVoice = Utils.findRequiredViewAsType(source, R.id.tv_twotype_max_voice, "field 'tvTwotypeMaxVoice'", TextView.class);
    target.tvOnenameMaxpkVoice = Utils.findRequiredViewAsType(source, R.id.tv_onename_maxpk_voice, "field 'tvOnenameMaxpkVoice'", TextView.class);
    target.tvTwonameMaxpkVoice = Utils.findRequiredViewAsType(source, R.id.tv_twoname_maxpk_voice, "field 'tvTwonameMaxpkVoice'", TextView.class);
    target.progressMaxpkVoice = Utils.findRequiredViewAsType(source, R.id.progress_maxpk_voice, "field 'progressMaxpkVoice'", ProgressBar.class);
    target.tvShowMaxpkVoice = Utils.findRequiredViewAsType(source, R.id.tv_show_maxpk_voice, "field 'tvShowMaxpkVoice'", TextView.class);
    target.llMaxpkVoice = Utils.findRequiredViewAsType(source, R.id.ll_maxpk_voice, "field 'llMaxpkVoice'", LinearLayout.class);
    target.rlPkVoice = Utils.findRequiredViewAsType(source, R.id.rl_pk_voice, "field 'rlPkVoice'", RelativeLayout.class);
    target.tvMaxEndVoice = Utils.findRequiredViewAsType(source, R.id.tv_max_end_voice, "field 'tvMaxEndVoice'", TextView.class);
    target.tvOnenumberPk = Utils.findRequiredViewAsType(source, R.id.tv_onenumber_pk, "field 'tvOnenumberPk'", TextView.class);
    target.tvTwonumberPk = Utils.findRequiredViewAsType(source, R.id.tv_twonumber_pk, "field 'tvTwonumberPk'", TextView.class);
    target.tvShowClickerVoice = Utils.findRequiredViewAsType(source, R.id.tv_show_clicker_voice, "field 'tvShowClickerVoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPkDialog target = this.target;
    // Repeating unbind, or calling it after the target was cleared, fails loudly here rather than
    // touching views that no longer belong to a live dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog stop referring to its views once it is unbound.
    target.ivTosmallpkVoice = null;
    target.ivOneimgMaxVoice = null;
    target.tvOnetypeMaxVoice = null;
    target.tvPkMaxVoice = null;
    target.ivTwoimgMaxVoice = null;
    target.tvTwotypeMaxVoice = null;
    target.tvOnenameMaxpkVoice = null;
    target.tvTwonameMaxpkVoice = null;
    target.progressMaxpkVoice = null;
    target.tvShowMaxpkVoice = null;
    target.llMaxpkVoice = null;
    target.rlPkVoice = null;
    target.tvMaxEndVoice = null;
    target.tvOnenumberPk = null;
    target.tvTwonumberPk = null;
    target.tvShowClickerVoice = null;

    // Each anonymous listener captures the target dialog, so the listener must be removed from the
    // view for the view to stop referring to the dialog.
    ivTosmallpkVoiceView.setOnClickListener(null);
    ivTosmallpkVoiceView = null;
    ivOneimgMaxVoiceView.setOnClickListener(null);
    ivOneimgMaxVoiceView = null;
    ivTwoimgMaxVoiceView.setOnClickListener(null);
    ivTwoimgMaxVoiceView = null;
  }
}
