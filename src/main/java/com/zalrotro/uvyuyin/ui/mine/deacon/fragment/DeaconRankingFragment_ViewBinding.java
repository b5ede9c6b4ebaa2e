/*
 * Binds the ranking screen's views into fields of a DeaconRankingFragment and later clears them.
 * The constructor looks up twenty ids in the given root view and stores each typed view in the
 * matching field of the target. unbind forgets the target and nulls all twenty fields. The calls
 * must come in that order, and unbind works only once per binding: a second call throws.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrotro.uvyuyin.R;

public class DeaconRankingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private DeaconRankingFragment target;

  @UiThread
  public DeaconRankingFragment_ViewBinding(DeaconRankingFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, the call throws, and the quoted field text names the culprit in the message. Any
    // layout change must therefore keep all twenty ids and their view types.
    target.ivChampion = Utils.findRequiredViewAsType(source, R.id.iv_champion, "field 'ivChampion'", SimpleDraweeView.class);
    target.tvChampion = Utils.findRequiredViewAsType(source, R.id.tv_champion, "field 'tvChampion'", TextView.class);
    target.tvYuml = Utils.findRequiredViewAsType(source, R.id.tv_yuml, "field 'tvYuml'", TextView.class);
    target.deaconGrald = Utils.findRequiredViewAsType(source, R.id.deacon_grald, "field 'deaconGrald'", ImageView.class);
    target.allYuml = Utils.findRequiredViewAsType(source, R.id.tv_allyuml, "field 'allYuml'", TextView.class);
    target.deaconGrald2 = Utils.findRequiredViewAsType(source, R.id.deacon_grald2, "field 'deaconGrald2'", ImageView.class);
    target.allYuml2 = Utils.findRequiredViewAsType(source, R.id.tv_allyuml2, "field 'allYuml2'", TextView.class);
    target.deaconGrald3 = Utils.findRequiredViewAsType(source, R.id.deacon_grald3, "field 'deaconGrald3'", ImageView.class);
    target.allYuml3 = Utils.findRequiredViewAsType(source, R.id.tv_allyuml3, "field 'allYuml3'", TextView.class);
    target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account_1, "field 'tvAccount1'", TextView.class);
    target.iv2nd = Utils.findRequiredViewAsType(source, R.id.iv_2nd, "field 'iv2nd'", SimpleDraweeView.class);
    target.tv2nd = Utils.findRequiredViewAsType(source, R.id.tv_2nd, "field 'tv2nd'", TextView.class);
    target.tvOffset1 = Utils.findRequiredViewAsType(source, R.id.tv_offset_1, "field 'tvOffset1'", TextView.class);
    target.tvAccount2 = Utils.findRequiredViewAsType(source, R.id.tv_account_2, "field 'tvAccount2'", TextView.class);
    target.iv3rd = Utils.findRequiredViewAsType(source, R.id.iv_3rd, "field 'iv3rd'", SimpleDraweeView.class);
    target.tv3rd = Utils.findRequiredViewAsType(source, R.id.tv_3rd, "field 'tv3rd'", TextView.class);
    target.tvOffset2 = Utils.findRequiredViewAsType(source, R.id.tv_offset_2, "field 'tvOffset2'", TextView.class);
    target.tvAccount3 = Utils.findRequiredViewAsType(source, R.id.tv_account_3, "field 'tvAccount3'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.msmartrefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeaconRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call stops at the check above and throws.
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so they can be collected
    // once nothing else holds them.
    target.ivChampion = null;
    target.tvChampion = null;
    target.tvYuml = null;
    target.deaconGrald = null;
    target.allYuml = null;
    target.deaconGrald2 = null;
    target.allYuml2 = null;
    target.deaconGrald3 = null;
    target.allYuml3 = null;
    target.tvAccount1 = null;
    target.iv2nd = null;
    target.tv2nd = null;
    target.tvOffset1 = null;
    target.tvAccount2 = null;
    target.iv3rd = null;
    target.tv3rd = null;
    target.tvOffset2 = null;
    target.tvAccount3 = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
