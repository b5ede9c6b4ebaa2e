/*
 * Looks up the official message dialog's four TextViews by id and assigns them to its fields, then
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set when it runs.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class OfficialMessageShowInfoDialog_ViewBinding implements Unbinder {
  private OfficialMessageShowInfoDialog dialog;

  @UiThread
  public OfficialMessageShowInfoDialog_ViewBinding(OfficialMessageShowInfoDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public OfficialMessageShowInfoDialog_ViewBinding(OfficialMessageShowInfoDialog dialog, View source) {
    this.dialog = dialog;

    // findRequiredViewAsType throws if the layout lacks the id or if the view found is not a
    // TextView.
    dialog.title = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'title'", TextView.class);
    dialog.content = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'content'", TextView.class);
    dialog.delete = Utils.findRequiredViewAsType(source, R.id.delete_notice, "field 'delete'", TextView.class);
    dialog.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialMessageShowInfoDialog warnings = this.dialog;
    // A second unbind call throws here, because the first one nulls the dialog reference.
    if (warnings == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.dialog = null;

    warnings.title = null;
    warnings.content = null;
    warnings.delete = null;
    warnings.tvSure = null;
  }
}
