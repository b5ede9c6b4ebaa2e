/*
 * Binds the twelve header views of RankFragment.ViewHolder to the views in a given source layout,
 * and later clears them again. The constructor looks up each view by its id and assigns it to the
 * matching holder field. unbind() nulls the same fields and may run only once per instance, since
 * a second call throws.
 */
package com.zalrotro.uvyuyin.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class RankFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is kept so unbind() can reach it, and unbind() sets it to null to mark
   * the bindings as cleared.
   */
  private RankFragment.ViewHolder target;

  @UiThread
  public RankFragment$ViewHolder_ViewBinding(RankFragment.ViewHolder target, View source) {
    this.target = target;

    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.ivChampion = Utils.findRequiredViewAsType(source, R.id.iv_champion, "field 'ivChampion'", SimpleDraweeView.class);
    target.tvChampion = Utils.findRequiredViewAsType(source, R.id.tv_champion, "field 'tvChampion'", TextView.class);
    target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account_1, "field 'tvAccount1'", TextView.class);
    target.iv2nd = Utils.findRequiredViewAsType(source, R.id.iv_2nd, "field 'iv2nd'", SimpleDraweeView.class);
    target.tv2nd = Utils.findRequiredViewAsType(source, R.id.tv_2nd, "field 'tv2nd'", TextView.class);
    target.tvOffset1 = Utils.findRequiredViewAsType(source, R.id.tv_offset_1, "field 'tvOffset1'", TextView.class);
    target.tvAccount2 = Utils.findRequiredViewAsType(source, R.id.tv_account_2, "field 'tvAccount2'", TextView.class);
    target.iv3rd = Utils.findRequiredViewAsType(source, R.id.iv_3rd, "field 'iv3rd'", SimpleDraweeView.class);
    target.tv3rd = Utils.findRequiredViewAsType(source, R.id.tv_3rd, "field 'tv3rd'", TextView.class);
    target.tvOffset2 = Utils.findRequiredViewAsType(source, R.id.tv_offset_2, "field 'tvOffset2'", TextView.class);
    target.tvAccount3 = Utils.findRequiredViewAsType(source, R.id.tv_account_3, "field 'tvAccount3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFragment.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a repeated call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the header layout be collected while the holder object
    // itself lives on.
    target.rgTop = null;
    target.ivChampion = null;
    target.tvChampion = null;
    target.tvAccount1 = null;
    target.iv2nd = null;
    target.tv2nd = null;
    target.tvOffset1 = null;
    target.tvAccount2 = null;
    target.iv3rd = null;
    target.tv3rd = null;
    target.tvOffset2 = null;
    target.tvAccount3 = null;
  }
}
