/*
 * Attaches BottomShareDialog's share-row views to its fields and gives each clickable one its own
 * click listener, built from this binding and the dialog. The constructor looks up every view in
 * the given root and fails at once if one is missing or has the wrong type. It also keeps each
 * clickable view in a private field. unbind later uses those fields to clear the dialog's view
 * fields and remove every listener. It may run only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

/**
 * The dialog's fields must be visible to this class, so they cannot be private.
 */
public class BottomShareDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BottomShareDialog target;

  /**
   * Each clickable view is held here only so unbind can remove its listener. Without the field,
   * the view and its listener would keep referring to the dialog.
   */
  private View wechatShareView;
  private View wechatquanShareView;
  private View qqShareView;
  private View qzoneShareView;
  private View cancelShareView;
  private View youyouShareView;


  private View lianShareView;

  @UiThread
  public BottomShareDialog_ViewBinding(BottomShareDialog target) {
    // Uses the window's decor view as the lookup root. The dialog's content must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomShareDialog_ViewBinding(final BottomShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text only names the
    // field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_wechat_share, "field 'tvWechatShare' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws otherwise.
    target.tvWechatShare = Utils.castView(view, R.id.tv_wechat_share, "field 'tvWechatShare'", TextView.class);
    wechatShareView = view;
    wechatShareView.setOnClickListener(new BottomShareDialogClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_wechatquan_share, "field 'tvWechatquanShare' and method 'onViewClicked'");
    target.tvWechatquanShare = Utils.castView(view, R.id.tv_wechatquan_share, "field 'tvWechatquanShare'", TextView.class);
    wechatquanShareView = view;
    wechatquanShareView.setOnClickListener(new BottomShareClickHandler(this, target));


    view = Utils.findRequiredView(source, R.id.tv_qq_share, "field 'tvQqShare' and method 'onViewClicked'");
    target.tvQqShare = Utils.castView(view, R.id.tv_qq_share, "field 'tvQqShare'", TextView.class);
    qqShareView = view;
    qqShareView.setOnClickListener(new BottomShareClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_qzone_share, "field 'tvQzoneShare' and method 'onViewClicked'");
    target.tvQzoneShare = Utils.castView(view, R.id.tv_qzone_share, "field 'tvQzoneShare'", TextView.class);
    qzoneShareView = view;
    qzoneShareView.setOnClickListener(new BottomShareTapHandler(this, target));

    view = Utils.findRequiredView(source, R.id.btn_cancel_share, "field 'btnCancelShare' and method 'onViewClicked'");
    // Unlike the other share entries, the cancel control must be a Button.
    target.btnCancelShare = Utils.castView(view, R.id.btn_cancel_share, "field 'btnCancelShare'", Button.class);
    cancelShareView = view;
    cancelShareView.setOnClickListener(new BottomSharePressHandler(this, target));

    view = Utils.findRequiredView(source, R.id.tv_youyou_share, "field 'tvYouyouShare' and method 'onViewClicked'");
    target.tvYouyouShare = Utils.castView(view, R.id.tv_youyou_share, "field 'tvYouyouShare'", TextView.class);
    youyouShareView = view;
    youyouShareView.setOnClickListener(new BottomShareSelectHandler(this, target));

    view = Utils.findRequiredView(source, R.id.tv_lian_share, "field 'tvLianShare' and method 'onViewClicked'");
    target.tvLianShare = Utils.castView(view, R.id.tv_lian_share, "field 'tvLianShare'", TextView.class);
    lianShareView = view;
    lianShareView.setOnClickListener(new BottomShareActionHandler(this, target));

    // Bound without a click listener, so no private view field is kept for it.
    target.llTwoShare = Utils.findRequiredViewAsType(source, R.id.ll_two_share, "field 'llTwoShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareDialog target = this.target;
    // A second unbind call fails here instead of running into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the binding counts as released from this point.
    this.target = null;

    target.tvWechatShare = null;
    target.tvWechatquanShare = null;
    target.tvQqShare = null;
    target.tvQzoneShare = null;
    target.btnCancelShare = null;
    target.tvYouyouShare = null;
    target.tvLianShare = null;
    target.llTwoShare = null;

    // Removes the listener before the reference is dropped, so the view stops holding a listener
    // that refers to the dialog.
    wechatShareView.setOnClickListener(null);
    wechatShareView = null;
    wechatquanShareView.setOnClickListener(null);
    wechatquanShareView = null;

    qqShareView.setOnClickListener(null);
    qqShareView = null;
    qzoneShareView.setOnClickListener(null);
    qzoneShareView = null;
    cancelShareView.setOnClickListener(null);
    cancelShareView = null;
    youyouShareView.setOnClickListener(null);
    youyouShareView = null;
    lianShareView.setOnClickListener(null);
    lianShareView = null;
  }
}
