/*
 * Binds NewsNoticeActivity's two input fields and its publish button, sends the button's clicks
 * through a debouncing listener to onViewClicked, and undoes both on unbind.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class NewsNoticeActivity_ViewBinding implements Unbinder {
  private NewsNoticeActivity target;

  /**
   * Kept so that unbind can detach the click listener, which captures target.
   */
  private View btnPublishNewsnoticeView;

  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNoticeActivity_ViewBinding(final NewsNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.edtTitleNewsnotice = Utils.findRequiredViewAsType(source, R.id.edt_title_newsnotice, "field 'edtTitleNewsnotice'", EditText.class);
    target.edtContentNewsnotice = Utils.findRequiredViewAsType(source, R.id.edt_content_newsnotice, "field 'edtContentNewsnotice'", EditText.class);
    // The button is both a field and the click source, so one lookup serves both, and castView
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_publish_newsnotice, "field 'btnPublishNewsnotice' and method 'onViewClicked'");
    target.btnPublishNewsnotice = Utils.castView(view, R.id.btn_publish_newsnotice, "field 'btnPublishNewsnotice'", Button.class);
    btnPublishNewsnoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticeActivity target = this.target;
    // A second call throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitleNewsnotice = null;
    target.edtContentNewsnotice = null;
    target.btnPublishNewsnotice = null;

    // Removing the listener ends the view's hold on the activity captured at bind time.
    btnPublishNewsnoticeView.setOnClickListener(null);
    btnPublishNewsnoticeView = null;
  }
}
