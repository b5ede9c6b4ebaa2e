/*
 * Binds the chat activity's list, input and send button, searching the decor view when only the
 * activity is given. Send-button clicks reach onViewClicked through a DebouncingOnClickListener,
 * which ignores extra clicks fired in quick succession. The button view is kept in sendBtnView so
 * that unbind can remove that listener. unbind also nulls the three fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class DeaconImChatRoomActivity_ViewBinding implements Unbinder {
  private DeaconImChatRoomActivity target;

  private View sendBtnView;

  @UiThread
  public DeaconImChatRoomActivity_ViewBinding(DeaconImChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeaconImChatRoomActivity_ViewBinding(final DeaconImChatRoomActivity target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mListView'", ListView.class);
    target.sendContent = Utils.findRequiredViewAsType(source, R.id.edt_input_radiodating, "field 'sendContent'", EditText.class);
    View view;
    // findRequiredView throws with the given description if the id is absent; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_send_radiodating, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.btn_send_radiodating, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeaconImChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.sendContent = null;
    target.sendBtn = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
