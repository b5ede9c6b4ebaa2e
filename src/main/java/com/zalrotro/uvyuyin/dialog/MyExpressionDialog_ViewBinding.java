/*
 * Does the same binding work for the expression dialog. It looks up the pager and the bottom row
 * in a root view, by default the window's decor view, assigns them to the dialog's fields, and
 * nulls them on unbind.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyExpressionDialog_ViewBinding implements Unbinder {
  private MyExpressionDialog target;

  @UiThread
  public MyExpressionDialog_ViewBinding(MyExpressionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpressionDialog_ViewBinding(MyExpressionDialog target, View source) {
    this.target = target;

    target.mViewPagerExpression = Utils.findRequiredViewAsType(source, R.id.mViewPager_expression, "field 'mViewPagerExpression'", ViewPager.class);
    target.llBottomExpression = Utils.findRequiredViewAsType(source, R.id.ll_bottom_expression, "field 'llBottomExpression'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpressionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mViewPagerExpression = null;
    target.llBottomExpression = null;
  }
}
