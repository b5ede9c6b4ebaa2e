/*
 * Binds the title purchase screen's views into fields of a BuyTitleFragment and later clears them.
 * The constructor finds twenty-five ids in the given root view: six for the photo, name, vip
 * label, progress text, price and buy button, plus nineteen image views vip1 to vip19. It stores
 * each in the matching target field. unbind forgets the target and nulls the same twenty-five
 * fields. Construction must come first, and unbind throws if it is called a second time.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class BuyTitleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null state to reject a repeat
   * call.
   */
  private BuyTitleFragment target;

  @UiThread
  public BuyTitleFragment_ViewBinding(BuyTitleFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field text
    // in the message. A failure here means the layout and these fields have drifted apart.
    target.photo = Utils.findRequiredViewAsType(source, R.id.title_photo, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'name'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.title_vip, "field 'vip'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.title_progress_content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.title_price, "field 'price'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.title_buy, "field 'buy'", TextView.class);
    // Each badge image vip1 to vip19 has its own id, so the layout must define all nineteen.
    // Adding or removing one means changing the matching field, the lookup here and the null line
    // in unbind.
    target.vip1 = Utils.findRequiredViewAsType(source, R.id.vip1, "field 'vip1'", ImageView.class);
    target.vip2 = Utils.findRequiredViewAsType(source, R.id.vip2, "field 'vip2'", ImageView.class);
    target.vip3 = Utils.findRequiredViewAsType(source, R.id.vip3, "field 'vip3'", ImageView.class);
    target.vip4 = Utils.findRequiredViewAsType(source, R.id.vip4, "field 'vip4'", ImageView.class);
    target.vip5 = Utils.findRequiredViewAsType(source, R.id.vip5, "field 'vip5'", ImageView.class);
    target.vip6 = Utils.findRequiredViewAsType(source, R.id.vip6, "field 'vip6'", ImageView.class);
    target.vip7 = Utils.findRequiredViewAsType(source, R.id.vip7, "field 'vip7'", ImageView.class);
    target.vip8 = Utils.findRequiredViewAsType(source, R.id.vip8, "field 'vip8'", ImageView.class);
    target.vip9 = Utils.findRequiredViewAsType(source, R.id.vip9, "field 'vip9'", ImageView.class);
    target.vip10 = Utils.findRequiredViewAsType(source, R.id.vip10, "field 'vip10'", ImageView.class);
    target.vip11 = Utils.findRequiredViewAsType(source, R.id.vip11, "field 'vip11'", ImageView.class);
    target.vip12 = Utils.findRequiredViewAsType(source, R.id.vip12, "field 'vip12'", ImageView.class);
    target.vip13 = Utils.findRequiredViewAsType(source, R.id.vip13, "field 'vip13'", ImageView.class);
    target.vip14 = Utils.findRequiredViewAsType(source, R.id.vip14, "field 'vip14'", ImageView.class);
    target.vip15 = Utils.findRequiredViewAsType(source, R.id.vip15, "field 'vip15'", ImageView.class);
    target.vip16 = Utils.findRequiredViewAsType(source, R.id.vip16, "field 'vip16'", ImageView.class);
    target.vip17 = Utils.findRequiredViewAsType(source, R.id.vip17, "field 'vip17'", ImageView.class);
    target.vip18 = Utils.findRequiredViewAsType(source, R.id.vip18, "field 'vip18'", ImageView.class);
    target.vip19 = Utils.findRequiredViewAsType(source, R.id.vip19, "field 'vip19'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before clearing the fields, so a repeated unbind throws at the check above instead
    // of running again.
    this.target = null;

    // Nulling every field releases the fragment's hold on this view tree after unbind.
    target.photo = null;
    target.name = null;
    target.vip = null;
    target.content = null;
    target.price = null;
    target.buy = null;
    target.vip1 = null;
    target.vip2 = null;
    target.vip3 = null;
    target.vip4 = null;
    target.vip5 = null;
    target.vip6 = null;
    target.vip7 = null;
    target.vip8 = null;
    target.vip9 = null;
    target.vip10 = null;
    target.vip11 = null;
    target.vip12 = null;
    target.vip13 = null;
    target.vip14 = null;
    target.vip15 = null;
    target.vip16 = null;
    target.vip17 = null;
    target.vip18 = null;
    target.vip19 = null;
  }
}
