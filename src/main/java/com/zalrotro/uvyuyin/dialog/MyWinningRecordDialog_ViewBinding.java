/*
 * Binds the record dialog's list and close icon into its fields and sends debounced close taps to
 * its onClick, which dismisses it. Both lookups are required, so a layout missing either id fails
 * while binding. unbind clears the fields and the listener and throws if it runs twice.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyWinningRecordDialog_ViewBinding implements Unbinder {
  private MyWinningRecordDialog target;

  /**
   * Kept so unbind can remove the listener once the dialog's field has been cleared.
   */
  private View viewIvCloseWinner;

  @UiThread
  public MyWinningRecordDialog_ViewBinding(MyWinningRecordDialog target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWinningRecordDialog_ViewBinding(final MyWinningRecordDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_winning_record, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_winner, "field 'ivCloseWinner' and method 'onClick'");
    target.ivCloseWinner = Utils.castView(view, R.id.iv_close_winner, "field 'ivCloseWinner'", ImageView.class);
    viewIvCloseWinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWinningRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivCloseWinner = null;

    viewIvCloseWinner.setOnClickListener(null);
    viewIvCloseWinner = null;
  }
}
