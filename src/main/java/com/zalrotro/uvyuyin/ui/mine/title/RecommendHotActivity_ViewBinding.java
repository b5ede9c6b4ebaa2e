/*
 * Binds RecommendHotActivity's views: the constructor finds each required view in the source view,
 * casts it into the activity's fields, and puts debounced click listeners on the time, duration
 * and confirm views, all of which call onViewClicked. unbind clears those fields and listeners and
 * works only once; a second call throws IllegalStateException.
 */
package com.zalrotro.uvyuyin.ui.mine.title;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class RecommendHotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already released.
   */
  private RecommendHotActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297733;

  private View view2131297507;

  private View view2131296369;

  @UiThread
  public RecommendHotActivity_ViewBinding(RecommendHotActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendHotActivity_ViewBinding(final RecommendHotActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the ID is missing or the view has the wrong type, naming
    // the field in the message.
    target.roomidRcd = Utils.findRequiredViewAsType(source, R.id.edt_roomid_recommed, "field 'roomidRcd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297733 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers one pick or one
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duration, "field 'tvDuration' and method 'onViewClicked'");
    target.tvDuration = Utils.castView(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.btn_sure, "field 'sure'", Button.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHotActivity target = this.target;
    // Guards against a second unbind, since the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomidRcd = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.sure = null;
    target.webView = null;

    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
