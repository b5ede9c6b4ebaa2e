/*
 * Binds the four views of MyMemuDialog, three text views and one linear layout, and gives each
 * view its own click listener object built from this binding and the dialog. The binding also
 * keeps each clickable view in a private field. unbind nulls the dialog's fields first, so it
 * relies on these fields to reach the views and detach their listeners. The constructor must run
 * before unbind, and unbind works only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyMemuDialog_ViewBinding implements Unbinder {
  private MyMemuDialog target;

  /**
   * Holds the same view as target.tvUpdataMusic, so its listener can still be removed after the
   * dialog's field is cleared.
   */
  private View viewTvUpdataMusic;

  private View viewTvMineMusic;

  private View viewTvMineupdataMusic;

  private View viewLlBackMusic;

  @UiThread
  public MyMemuDialog_ViewBinding(MyMemuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemuDialog_ViewBinding(final MyMemuDialog target, View source) {
    this.target = target;

    View view;
    // Each view is first found untyped and then checked with castView. The same View is then
    // stored in the dialog field, kept here and given a listener. A missing id or a wrong class
    // throws before any listener is set on that view.
    view = Utils.findRequiredView(source, R.id.tv_updata_music, "field 'tvUpdataMusic' and method 'onViewClicked'");
    target.tvUpdataMusic = Utils.castView(view, R.id.tv_updata_music, "field 'tvUpdataMusic'", TextView.class);
    viewTvUpdataMusic = view;
    view.setOnClickListener(new MyMemuDialogClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_mine_music, "field 'tvMineMusic' and method 'onViewClicked'");
    target.tvMineMusic = Utils.castView(view, R.id.tv_mine_music, "field 'tvMineMusic'", TextView.class);
    viewTvMineMusic = view;
    view.setOnClickListener(new MemuClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_mineupdata_music, "field 'tvMineupdataMusic' and method 'onViewClicked'");
    target.tvMineupdataMusic = Utils.castView(view, R.id.tv_mineupdata_music, "field 'tvMineupdataMusic'", TextView.class);
    viewTvMineupdataMusic = view;
    view.setOnClickListener(new MemuTapListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_back_music, "field 'llBackMusic' and method 'onViewClicked'");
    target.llBackMusic = Utils.castView(view, R.id.ll_back_music, "field 'llBackMusic'", LinearLayout.class);
    viewLlBackMusic = view;
    view.setOnClickListener(new MyMemuDialogClickWithViewListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdataMusic = null;
    target.tvMineMusic = null;
    target.tvMineupdataMusic = null;
    target.llBackMusic = null;

    // Setting each listener to null drops the listener objects, which were built with this binding
    // and the dialog, from the views.
    viewTvUpdataMusic.setOnClickListener(null);
    viewTvUpdataMusic = null;
    viewTvMineMusic.setOnClickListener(null);
    viewTvMineMusic = null;
    viewTvMineupdataMusic.setOnClickListener(null);
    viewTvMineupdataMusic = null;
    viewLlBackMusic.setOnClickListener(null);
    viewLlBackMusic = null;
  }
}
