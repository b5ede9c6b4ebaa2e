/*
 * Looks up the four views a MyGiftShowDialog uses and stores them in the dialog's fields: an SVGA
 * animation view, a relative layout, a text view and an image view. unbind later sets those fields
 * back to null. The binding holds the dialog as its target from construction until unbind, so each
 * instance can be unbound only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;

public class MyGiftShowDialog_ViewBinding implements Unbinder {
  private MyGiftShowDialog target;

  @UiThread
  public MyGiftShowDialog_ViewBinding(MyGiftShowDialog target) {
    // Uses the decor view of the dialog's window as the search root, so every id is looked for
    // throughout the dialog's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftShowDialog_ViewBinding(MyGiftShowDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name appears in the message.
    target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
    target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
    target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
    target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftShowDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImageViewGift = null;
    target.mysvgaorgif = null;
    target.tvShowGift = null;
    target.showCar = null;
  }
}
