/*
 * Binds ChatActivity's list, input, gift icon and send button. The constructor finds each view by
 * id, writes it into the activity's field, and sends clicks on the gift icon and the send button
 * to onViewClicked through debouncing listeners. unbind clears those fields and removes both
 * listeners, and it may run only once.
 */
package com.zalrotro.uvyuyin.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is checked to refuse a second unbind.
   */
  private ChatActivity target;

  /**
   * Both view references are held only so unbind can remove their click listeners.
   */
  private View viewGift;

  private View viewSend;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the activity window's decor view, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when the id is missing or the view is not of the requested type.
    target.mRecyclerViewChat = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_chat, "field 'mRecyclerViewChat'", RecyclerView.class);
    target.edtInputChat = Utils.findRequiredViewAsType(source, R.id.edt_input_chat, "field 'edtInputChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_gift_chat, "field 'ivGiftChat' and method 'onViewClicked'");
    target.ivGiftChat = Utils.castView(view, R.id.iv_gift_chat, "field 'ivGiftChat'", ImageView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_chat, "field 'btnSendChat' and method 'onViewClicked'");
    target.btnSendChat = Utils.castView(view, R.id.btn_send_chat, "field 'btnSendChat'", Button.class);
    viewSend = view;
    // Debouncing ignores rapid repeat taps; together with sendText disabling the button, this
    // limits duplicate sends.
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
    ChatActivity target = this.target;
    // A repeated unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewChat = null;
    target.edtInputChat = null;
    target.ivGiftChat = null;
    target.btnSendChat = null;

    // Detaching the listeners releases their hold on the activity.
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
