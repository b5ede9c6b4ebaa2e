/*
 * Binds MyChestsDialog1's view fields by resource id and attaches click listeners to twelve views,
 * whose lookup messages name onViewClicked as the handler. Each listener is built with this
 * binding and the target dialog. The clickable views are also kept in fields so that unbind can
 * detach their listeners as well as null the dialog's fields. Lookups use ButterKnife's
 * required-view helpers, which throw if an id is missing or a view has the wrong type, so the
 * layout must contain every id used here.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;

public class MyChestsDialog1_ViewBinding implements Unbinder {
  private MyChestsDialog1 target;

  /**
   * One reference per clickable view, kept only so that unbind can remove its listener. The pool
   * and rule views are held nowhere else in the binding.
   */
  private View questionChestsView;
  private View oneChestsView;
  private View tenChestsView;
  private View fiftyChestsView;
  private View closeChestsView;
  private View questionLayoutView;
  private View topupChestsView;
  private View winningRecordView;
  private View buyKeyView;
  private View lianChouView;
  private View winningPoolView;
  private View winningRuleView;

  @UiThread
  public MyChestsDialog1_ViewBinding(MyChestsDialog1 target) {
    // The ids are searched under the decor view, so this only finds them once the dialog's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChestsDialog1_ViewBinding(final MyChestsDialog1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView run as two steps so the untyped view can also receive a
    // listener. The message names both the field and the method for error reporting.
    view = Utils.findRequiredView(source, R.id.iv_question_chests, "field 'ivQuestionChests' and method 'onViewClicked'");
    target.ivQuestionChests = Utils.castView(view, R.id.iv_question_chests, "field 'ivQuestionChests'", ImageView.class);
    questionChestsView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener4(this, target));
    target.ivShowChests = Utils.findRequiredViewAsType(source, R.id.iv_show_chests, "field 'ivShowChests'", SimpleDraweeView.class);
    target.tvShowChests = Utils.findRequiredViewAsType(source, R.id.tv_show_chests, "field 'tvShowChests'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_one_chests, "field 'btnOneChests' and method 'onViewClicked'");
    target.btnOneChests = Utils.castView(view, R.id.btn_one_chests, "field 'btnOneChests'", Button.class);
    oneChestsView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ten_chests, "field 'btnTenChests' and method 'onViewClicked'");
    target.btnTenChests = Utils.castView(view, R.id.btn_ten_chests, "field 'btnTenChests'", Button.class);
    tenChestsView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.btn_fifty_chests, "field 'btnFiftyChests' and method 'onViewClicked'");
    target.btnFiftyChests = Utils.castView(view, R.id.btn_fifty_chests, "field 'btnFiftyChests'", Button.class);
    fiftyChestsView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener12(this, target));
    target.tvQuestionChests = Utils.findRequiredViewAsType(source, R.id.tv_question_chests, "field 'tvQuestionChests'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_chests, "field 'btnCloseChests' and method 'onViewClicked'");
    target.btnCloseChests = Utils.castView(view, R.id.btn_close_chests, "field 'btnCloseChests'", Button.class);
    closeChestsView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.ll_question_chests, "field 'llQuestionChests' and method 'onViewClicked'");
    target.llQuestionChests = Utils.castView(view, R.id.ll_question_chests, "field 'llQuestionChests'", LinearLayout.class);
    questionLayoutView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener32(this, target));
    target.tvGoldChests = Utils.findRequiredViewAsType(source, R.id.tv_gold_chests, "field 'tvGoldChests'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topup_chests, "field 'tvTopupChests' and method 'onViewClicked'");
    target.tvTopupChests = Utils.castView(view, R.id.tv_topup_chests, "field 'tvTopupChests'", TextView.class);
    topupChestsView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener42(this, target));
    target.mSVGAImageViewChests = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_chests, "field 'mSVGAImageViewChests'", SVGAImageView.class);
    // The view with id iv_winning_record is stored in the dialog field named imageView.
    view = Utils.findRequiredView(source, R.id.iv_winning_record, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.iv_winning_record, "field 'imageView'", ImageView.class);
    winningRecordView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener52(this, target));
    view = Utils.findRequiredView(source, R.id.btn_buy_key, "field 'buyKey' and method 'onViewClicked'");
    target.buyKey = Utils.castView(view, R.id.btn_buy_key, "field 'buyKey'", Button.class);
    buyKeyView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener62(this, target));
    view = Utils.findRequiredView(source, R.id.btn_lianchou, "field 'lianChou' and method 'onViewClicked'");
    target.lianChou = Utils.castView(view, R.id.btn_lianchou, "field 'lianChou'", Button.class);
    lianChouView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener1(this, target));
    target.keyNum = Utils.findRequiredViewAsType(source, R.id.tv_key_chests, "field 'keyNum'", TextView.class);
    // The pool and rule views get no dialog field. Only the listener and the reference kept here
    // point to them.
    view = Utils.findRequiredView(source, R.id.iv_winning_jiangchi, "method 'onViewClicked'");
    winningPoolView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_winning_rule, "method 'onViewClicked'");
    winningRuleView = view;
    view.setOnClickListener(new MyChestsDialog1ClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChestsDialog1 target = this.target;
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled so that it no longer points at views that are gone.
    target.ivQuestionChests = null;
    target.ivShowChests = null;
    target.tvShowChests = null;
    target.btnOneChests = null;
    target.btnTenChests = null;
    target.btnFiftyChests = null;
    target.tvQuestionChests = null;
    target.btnCloseChests = null;
    target.llQuestionChests = null;
    target.tvGoldChests = null;
    target.tvTopupChests = null;
    target.mSVGAImageViewChests = null;
    target.imageView = null;
    target.buyKey = null;
    target.lianChou = null;
    target.keyNum = null;

    // Each listener is removed before its reference is dropped, so no view keeps a listener that
    // holds this binding and the dialog.
    questionChestsView.setOnClickListener(null);
    questionChestsView = null;
    oneChestsView.setOnClickListener(null);
    oneChestsView = null;
    tenChestsView.setOnClickListener(null);
    tenChestsView = null;
    fiftyChestsView.setOnClickListener(null);
    fiftyChestsView = null;
    closeChestsView.setOnClickListener(null);
    closeChestsView = null;
    questionLayoutView.setOnClickListener(null);
    questionLayoutView = null;
    topupChestsView.setOnClickListener(null);
    topupChestsView = null;
    winningRecordView.setOnClickListener(null);
    winningRecordView = null;
    buyKeyView.setOnClickListener(null);
    buyKeyView = null;
    lianChouView.setOnClickListener(null);
    lianChouView = null;
    winningPoolView.setOnClickListener(null);
    winningPoolView = null;
    winningRuleView.setOnClickListener(null);
    winningRuleView = null;
  }
}
