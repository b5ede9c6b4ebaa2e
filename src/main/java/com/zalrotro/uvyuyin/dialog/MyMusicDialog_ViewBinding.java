/*
 * Binds eight views of MyMusicDialog: a name text view, four image views, two linear layouts and a
 * seek bar. The four image views and two layouts each receive a separate click listener object
 * built from this binding and the dialog. The binding keeps its own reference to each of these six
 * views, so unbind can detach their listeners after it has nulled the dialog's fields. The text
 * view and seek bar get no listener and have no matching field here.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyMusicDialog_ViewBinding implements Unbinder {
  private MyMusicDialog target;

  /**
   * Kept beside target.ivMenuMusic, because unbind nulls the target field before it uses this one
   * to remove the listener.
   */
  private View viewIvMenuMusic;

  private View viewIvPreMusic;

  private View viewIvPlayMusic;

  private View viewIvNextMusic;

  private View viewLlBackMusic;

  private View viewLlCenterMusic;

  @UiThread
  public MyMusicDialog_ViewBinding(MyMusicDialog target) {
    // Searches the whole decor view of the dialog's window, so every id must be present in the
    // dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMusicDialog_ViewBinding(final MyMusicDialog target, View source) {
    this.target = target;

    View view;
    // Views without a listener are found and cast in one call; a missing id or a wrong class
    // throws with the quoted field name.
    target.tvNameMusic = Utils.findRequiredViewAsType(source, R.id.tv_name_music, "field 'tvNameMusic'", TextView.class);
    // Clickable views are found, cast, stored and given a listener in that order, so a listener is
    // set only on a view that passed the type check.
    view = Utils.findRequiredView(source, R.id.iv_menu_music, "field 'ivMenuMusic' and method 'onViewClicked'");
    target.ivMenuMusic = Utils.castView(view, R.id.iv_menu_music, "field 'ivMenuMusic'", ImageView.class);
    viewIvMenuMusic = view;
    view.setOnClickListener(new MyMusicDialogClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_pre_music, "field 'ivPreMusic' and method 'onViewClicked'");
    target.ivPreMusic = Utils.castView(view, R.id.iv_pre_music, "field 'ivPreMusic'", ImageView.class);
    viewIvPreMusic = view;
    view.setOnClickListener(new MyMusicDialogViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_play_music, "field 'ivPlayMusic' and method 'onViewClicked'");
    target.ivPlayMusic = Utils.castView(view, R.id.iv_play_music, "field 'ivPlayMusic'", ImageView.class);
    viewIvPlayMusic = view;
    view.setOnClickListener(new MyMusicDialogClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.iv_next_music, "field 'ivNextMusic' and method 'onViewClicked'");
    target.ivNextMusic = Utils.castView(view, R.id.iv_next_music, "field 'ivNextMusic'", ImageView.class);
    viewIvNextMusic = view;
    view.setOnClickListener(new MyMusicDialogClickHandlerB(this,target));
    view = Utils.findRequiredView(source, R.id.ll_back_music, "field 'llBackMusic' and method 'onViewClicked'");
    target.llBackMusic = Utils.castView(view, R.id.ll_back_music, "field 'llBackMusic'", LinearLayout.class);
    viewLlBackMusic = view;
    view.setOnClickListener(new MyMusicDialogNoArgClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.ll_center_music, "field 'llCenterMusic' and method 'onViewClicked'");
    target.llCenterMusic = Utils.castView(view, R.id.ll_center_music, "field 'llCenterMusic'", LinearLayout.class);
    viewLlCenterMusic = view;
    view.setOnClickListener(new MyMusicDialogClickHandlerC(this,target));
    target.seekbarPlayVoice = Utils.findRequiredViewAsType(source, R.id.seekbar_play_voice, "field 'seekbarPlayVoice'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicDialog target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameMusic = null;
    target.ivMenuMusic = null;
    target.ivPreMusic = null;
    target.ivPlayMusic = null;
    target.ivNextMusic = null;
    target.llBackMusic = null;
    target.llCenterMusic = null;
    target.seekbarPlayVoice = null;

    // Only the six clickable views need their listener removed; the seek bar and the name view had
    // none set here.
    viewIvMenuMusic.setOnClickListener(null);
    viewIvMenuMusic = null;
    viewIvPreMusic.setOnClickListener(null);
    viewIvPreMusic = null;
    viewIvPlayMusic.setOnClickListener(null);
    viewIvPlayMusic = null;
    viewIvNextMusic.setOnClickListener(null);
    viewIvNextMusic = null;
    viewLlBackMusic.setOnClickListener(null);
    viewLlBackMusic = null;
    viewLlCenterMusic.setOnClickListener(null);
    viewLlCenterMusic = null;
  }
}
