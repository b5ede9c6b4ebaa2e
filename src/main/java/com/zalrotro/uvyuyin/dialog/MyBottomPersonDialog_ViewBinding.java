/*
 * Looks up the views of MyBottomPersonDialog's layout by id, casts each to its widget type and
 * stores it in the dialog's fields, then attaches click listeners to three of them: the close
 * image and the two buttons. Each lookup is required, so a missing id or a view of the wrong type
 * stops construction instead of leaving a field null. The three clickable views are also kept in
 * fields of this binding. That way unbind can still detach their listeners after it has nulled the
 * dialog's fields. unbind may run only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

public class MyBottomPersonDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MyBottomPersonDialog target;

  /**
   * Mirrors the dialog's ivClosePerson, as the next two fields mirror the two buttons, so unbind
   * can reach these views after the dialog's references are cleared.
   */
  private View ivCloseView;

  private View btnDataView;

  private View btnAttentionView;

  @UiThread
  public MyBottomPersonDialog_ViewBinding(MyBottomPersonDialog target) {
    // Binds against the window's decor view, so the dialog's content view must already be set when
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBottomPersonDialog_ViewBinding(final MyBottomPersonDialog target, View source) {
    this.target = target;

    View view;
    // The clickable views use the two-step find-then-cast form because the plain View is needed
    // again, both to attach a listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_person, "field 'ivClosePerson' and method 'onViewClicked'");
    target.ivClosePerson = Utils.castView(view, R.id.iv_close_person, "field 'ivClosePerson'", ImageView.class);
    ivCloseView = view;
    // Each clickable view gets its own listener class, built with this binding and the dialog.
    view.setOnClickListener(new MyBottomPersonDialogClickListener(this, target));
    target.ivGradePerson = Utils.findRequiredViewAsType(source, R.id.iv_grade_person, "field 'ivGradePerson'", ImageView.class);
    target.ivGradetwoPerson = Utils.findRequiredViewAsType(source, R.id.iv_gradetwo_person, "field 'ivGradetwoPerson'", ImageView.class);
    target.tvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'tvNamePerson'", TextView.class);
    target.llNamePerson = Utils.findRequiredViewAsType(source, R.id.ll_name_person, "field 'llNamePerson'", LinearLayout.class);
    target.tvIdPerson = Utils.findRequiredViewAsType(source, R.id.tv_id_person, "field 'tvIdPerson'", TextView.class);
    target.tvSignPerson = Utils.findRequiredViewAsType(source, R.id.tv_sign_person, "field 'tvSignPerson'", TextView.class);
    target.llIdPerson = Utils.findRequiredViewAsType(source, R.id.ll_id_person, "field 'llIdPerson'", LinearLayout.class);
    target.tvFansPerson = Utils.findRequiredViewAsType(source, R.id.tv_fans_person, "field 'tvFansPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_data_person, "field 'btnDataPerson' and method 'onViewClicked'");
    target.btnDataPerson = Utils.castView(view, R.id.btn_data_person, "field 'btnDataPerson'", Button.class);
    btnDataView = view;
    view.setOnClickListener(new MyBottomPersonDialogSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_attention_person, "field 'btnAttentionPerson' and method 'onViewClicked'");
    target.btnAttentionPerson = Utils.castView(view, R.id.btn_attention_person, "field 'btnAttentionPerson'", Button.class);
    btnAttentionView = view;
    view.setOnClickListener(new MyBottomPersonDialogViewListener(this, target));
    target.ivShowPerson = Utils.findRequiredViewAsType(source, R.id.iv_show_person, "field 'ivShowPerson'", SimpleDraweeView.class);
    target.ivSexPerson = Utils.findRequiredViewAsType(source, R.id.iv_sex_person, "field 'ivSexPerson'", ImageView.class);
    target.official = Utils.findRequiredViewAsType(source, R.id.official, "field 'official'", ImageView.class);
    target.persomRela = Utils.findRequiredViewAsType(source, R.id.person_rela, "field 'persomRela'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_media_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBottomPersonDialog target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClosePerson = null;
    target.ivGradePerson = null;
    target.ivGradetwoPerson = null;
    target.tvNamePerson = null;
    target.llNamePerson = null;
    target.tvIdPerson = null;
    target.tvSignPerson = null;
    target.llIdPerson = null;
    target.tvFansPerson = null;
    target.btnDataPerson = null;
    target.btnAttentionPerson = null;
    target.ivShowPerson = null;
    target.ivSexPerson = null;
    target.official = null;
    target.persomRela = null;
    target.mRecyclerView = null;

    // Listeners are removed after the dialog's fields are cleared; the stored View references make
    // that possible without going through the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnDataView.setOnClickListener(null);
    btnDataView = null;
    btnAttentionView.setOnClickListener(null);
    btnAttentionView = null;
  }
}
