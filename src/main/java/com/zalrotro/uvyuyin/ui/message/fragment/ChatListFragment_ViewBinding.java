/*
 * Connects ChatListFragment's view fields to views in its layout and wires three clickable rows to
 * the fragment's onViewClicked. The constructor looks up each required id in source and casts it
 * to the field's type. If a view is missing or of the wrong type, it fails with a message naming
 * the field. It keeps its own references to the clickable views so unbind can detach their
 * listeners. unbind may run once, and afterwards every bound field on the fragment is null.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.zalrotro.uvyuyin.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings were already released.
   */
  private ChatListFragment target;

  /**
   * This and the next two view fields are held only so unbind can remove their click listeners.
   */
  private View viewOfficialMessage;

  private View viewOfficialHelper;

  private View viewHelperRela;

  @UiThread
  public ChatListFragment_ViewBinding(final ChatListFragment target, View source) {
    this.target = target;

    View view;
    target.sessionPanel = Utils.findRequiredViewAsType(source, R.id.session_panel, "field 'sessionPanel'", SessionPanel.class);
    target.viewHeight = Utils.findRequiredViewAsType(source, R.id.line1, "field 'viewHeight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.official_message, "field 'officicalMessage' and method 'onViewClicked'");
    target.officicalMessage = Utils.castView(view, R.id.official_message, "field 'officicalMessage'", RelativeLayout.class);
    viewOfficialMessage = view;
    // DebouncingOnClickListener ignores further clicks until the current one's frame has passed,
    // so a fast double tap reaches onViewClicked once. All three rows call the same handler and
    // pass the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.officeial_helper, "field 'officicalHelper' and method 'onViewClicked'");
    target.officicalHelper = Utils.castView(view, R.id.officeial_helper, "field 'officicalHelper'", RelativeLayout.class);
    viewOfficialHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.officialUnReadCount = Utils.findRequiredViewAsType(source, R.id.officialunreadcount, "field 'officialUnReadCount'", TextView.class);
    target.helperUnReadCount = Utils.findRequiredViewAsType(source, R.id.helperunreadcount, "field 'helperUnReadCount'", TextView.class);
    // The helper row is bound the same way as the two rows above: field, saved view reference and
    // debounced click listener.
    view = Utils.findRequiredView(source, R.id.vip_helper_rela, "field 'helperRela' and method 'onViewClicked'");
    target.helperRela = Utils.castView(view, R.id.vip_helper_rela, "field 'helperRela'", RelativeLayout.class);
    viewHelperRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.helperPhoto = Utils.findRequiredViewAsType(source, R.id.helper_photo, "field 'helperPhoto'", ImageView.class);
    target.helperTime = Utils.findRequiredViewAsType(source, R.id.vip_helper_time, "field 'helperTime'", TextView.class);
    target.helperContent = Utils.findRequiredViewAsType(source, R.id.vip_helper_content, "field 'helperContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragment target = this.target;
    // A second call throws rather than passing silently, so a repeated release becomes visible at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields ensures that any later call fails at the check
    // above.
    this.target = null;

    target.sessionPanel = null;
    target.viewHeight = null;
    target.officicalMessage = null;
    target.officicalHelper = null;
    target.officialUnReadCount = null;
    target.helperUnReadCount = null;
    target.helperRela = null;
    target.helperPhoto = null;
    target.helperTime = null;
    target.helperContent = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes after release.
    viewOfficialMessage.setOnClickListener(null);
    viewOfficialMessage = null;
    viewOfficialHelper.setOnClickListener(null);
    viewOfficialHelper = null;
    viewHelperRela.setOnClickListener(null);
    viewHelperRela = null;
  }
}
