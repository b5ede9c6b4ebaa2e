/*
 * Connects PalActivity's framePal field to the FrameLayout with id frame_pal and clears it in
 * unbind. The lookup throws if the view is missing or is not a FrameLayout. A second unbind call
 * throws IllegalStateException.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class PalActivity_ViewBinding implements Unbinder {
  private PalActivity target;

  @UiThread
  public PalActivity_ViewBinding(PalActivity target) {
    // Uses the decor view as the search root, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PalActivity_ViewBinding(PalActivity target, View source) {
    this.target = target;

    target.framePal = Utils.findRequiredViewAsType(source, R.id.frame_pal, "field 'framePal'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target is what makes the guard above reject repeated calls.
    this.target = null;

    target.framePal = null;
  }
}
