/*
 * Binds the three gift-display views of a GiftShowDialogFragment from a root view passed in, and
 * clears them again on unbind. The constructor fills the target's fields, and unbind nulls those
 * fields and drops its own target reference.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;

public class GiftShowDialogFragment_ViewBinding implements Unbinder {
  private GiftShowDialogFragment target;

  @UiThread
  public GiftShowDialogFragment_ViewBinding(GiftShowDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // SVGAImageView.
    target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
    target.ivShowGift = Utils.findRequiredViewAsType(source, R.id.iv_show_gift, "field 'ivShowGift'", SimpleDraweeView.class);
    target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShowDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // check above.
    this.target = null;

    target.mSVGAImageViewGift = null;
    target.ivShowGift = null;
    target.tvShowGift = null;
  }
}
