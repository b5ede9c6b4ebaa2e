/*
 * Connects RadioDatingOneFragment's five view fields to the inflated layout. Clicks on the
 * new-data label and on the send button go to onViewClicked through debouncing listeners. unbind
 * clears the same fields and listeners, and throws if it is called a second time.
 */
package com.zalrotro.uvyuyin.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class RadioDatingOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RadioDatingOneFragment target;

  /**
   * Label view kept so unbind can remove its click listener.
   */
  private View view2131297620;

  /**
   * Send button kept so unbind can remove its click listener.
   */
  private View view2131296365;

  @UiThread
  public RadioDatingOneFragment_ViewBinding(final RadioDatingOneFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw, naming the field, when an id is missing from the layout or
    // has the wrong type.
    target.mRecyclerViewRadiodating = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_radiodating, "field 'mRecyclerViewRadiodating'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_newdata_radiodating, "field 'tvNewdataRadiodating' and method 'onViewClicked'");
    target.tvNewdataRadiodating = Utils.castView(view, R.id.tv_newdata_radiodating, "field 'tvNewdataRadiodating'", TextView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInputRadiodating = Utils.findRequiredViewAsType(source, R.id.edt_input_radiodating, "field 'edtInputRadiodating'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_radiodating, "field 'btnSendRadiodating' and method 'onViewClicked'");
    target.btnSendRadiodating = Utils.castView(view, R.id.btn_send_radiodating, "field 'btnSendRadiodating'", Button.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChatRadiodating = Utils.findRequiredViewAsType(source, R.id.ll_chat_radiodating, "field 'llChatRadiodating'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioDatingOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which its late callbacks check for.
    target.mRecyclerViewRadiodating = null;
    target.tvNewdataRadiodating = null;
    target.edtInputRadiodating = null;
    target.btnSendRadiodating = null;
    target.llChatRadiodating = null;

    // The listeners are removed so these views no longer call into the fragment after unbinding.
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
