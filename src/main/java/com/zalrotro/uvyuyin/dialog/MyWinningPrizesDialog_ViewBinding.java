/*
 * Fills the animated prize dialog's view fields from its layout. It makes the close and confirm
 * icons call the dialog's onClick through debounced listeners, and that onClick dismisses the
 * dialog and removes its pending runnable. Any id missing from the layout makes binding fail.
 * unbind sets the fields and listeners to null and may run only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyWinningPrizesDialog_ViewBinding implements Unbinder {
  private MyWinningPrizesDialog target;

  /**
   * Stored with viewIvSure because unbind detaches their listeners after the fields are gone.
   */
  private View viewIvCloseWinner;

  private View viewIvSure;

  @UiThread
  public MyWinningPrizesDialog_ViewBinding(MyWinningPrizesDialog target) {
    // Searches from the window's decor view, which holds the content view once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWinningPrizesDialog_ViewBinding(final MyWinningPrizesDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_winning_prizes, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.rv_winning_prizes1, "field 'recyclerView1'", RecyclerView.class);
    // The description string is used only in the error message for a missing view.
    view = Utils.findRequiredView(source, R.id.iv_close_winner, "field 'ivCloseWinner' and method 'onClick'");
    target.ivCloseWinner = Utils.castView(view, R.id.iv_close_winner, "field 'ivCloseWinner'", ImageView.class);
    viewIvCloseWinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.iv_sure, "field 'btnSure'", ImageView.class);
    viewIvSure = view;
    // Confirm uses the same handler as the close icon, so tapping either one dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // No listener is set on ivMore here; the dialog's own initViews assigns one.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tv_key_num = Utils.findRequiredViewAsType(source, R.id.tv_key_num, "field 'tv_key_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWinningPrizesDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.ivCloseWinner = null;
    target.btnSure = null;
    target.ivMore = null;
    target.tvMore = null;
    target.llTitle = null;
    target.tv_key_num = null;

    // Detaching the listeners keeps the views from holding on to the dialog after unbind.
    viewIvCloseWinner.setOnClickListener(null);
    viewIvCloseWinner = null;
    viewIvSure.setOnClickListener(null);
    viewIvSure = null;
  }
}
