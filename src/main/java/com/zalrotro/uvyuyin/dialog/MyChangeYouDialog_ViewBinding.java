/*
 * Binds the eight view fields of MyChangeYouDialog to views looked up by resource id, and clears
 * them again in unbind. The one-argument constructor searches the dialog window's decor view, and
 * the two-argument one searches any given root. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws if the id is absent or the view has a different type, so
 * the layout must contain all eight ids.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class MyChangeYouDialog_ViewBinding implements Unbinder {
  private MyChangeYouDialog target;

  @UiThread
  public MyChangeYouDialog_ViewBinding(MyChangeYouDialog target) {
    // The ids are searched under the decor view, so this only finds them once the dialog's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChangeYouDialog_ViewBinding(MyChangeYouDialog target, View source) {
    this.target = target;

    target.tvHinttitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHinttitle'", TextView.class);
    target.tvHintshow = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'tvHintshow'", TextView.class);
    target.tvYouHint = Utils.findRequiredViewAsType(source, R.id.tv_you_hint, "field 'tvYouHint'", TextView.class);
    // rlYou is looked up as a LinearLayout, so the view with this id must be one or the type check
    // throws.
    target.rlYou = Utils.findRequiredViewAsType(source, R.id.rl_you, "field 'rlYou'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.ivShowHint = Utils.findRequiredViewAsType(source, R.id.iv_show_hint, "field 'ivShowHint'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChangeYouDialog target = this.target;
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHinttitle = null;
    target.tvHintshow = null;
    target.tvYouHint = null;
    target.rlYou = null;
    target.tvSure = null;
    target.llShow = null;
    target.rlCenter = null;
    target.ivShowHint = null;
  }
}
