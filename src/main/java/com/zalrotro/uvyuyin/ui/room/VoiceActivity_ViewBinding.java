/*
 * Looks up the views of the room screen in a given root view and stores each one in a field of a
 * VoiceActivity, then wires click handling for a subset of them. Every clickable view gets its own
 * debouncing listener, and all of these listeners forward to the single
 * target.onViewClicked(View), which must tell the views apart by id. The constructor must run
 * once, after the activity's layout is in place, and unbind() once when the screen goes away. Each
 * clickable view is also kept in a private field of this object so unbind() can remove its
 * listener and break the reference back to the activity.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;

/**
 * One instance serves one activity instance, and the lifecycle is one-shot: construct once, then
 * call unbind() exactly once. A second unbind() call throws rather than doing nothing.
 */
public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the binding constructor and cleared first
   * thing in unbind(). A null value is the sign that the bindings are already cleared.
   */
  private VoiceActivity target;

  /**
   * Each of the following View fields holds a view that got a click listener in the constructor.
   * These references stay here only so unbind() can detach the listeners. They are not read
   * anywhere else, and each one is set back to null in unbind().
   */
  private View tvHomenameVoiceView;
  private View tvHomeidVoiceView;
  private View tvHomenumVoiceView;
  private View ivHomeshareVoiceView;
  private View ivHomesetVoiceView;
  private View tvHomeconVoiceView;
  private View ivAuctionVoiceView;
  private View ivMessageVoiceView;
  private View ivMicVoiceView;
  private View ivReceiverVoiceView;
  private View ivExpressVoiceView;
  private View ivEnvelopeVoiceView;
  private View ivPacketVoiceView;
  private View ivGiftVoiceView;
  private View edtInputMychatView;
  private View btnSendMychatView;
  private View rlChatBackView;
  private View tvHasMessageVoiceView;
  private View ivChestsVoiceView;
  private View ivGetpacketVoiceView;
  private View rlMusicVoiceView;
  private View roomPhotoView;
  private View roomTitleView;
  private View itemClickView;
  private View holdUpView;
  private View rowOfWhratView;
  private View imageView4View;

  /**
   * Convenience entry point for binding straight from an activity. It must run on the main thread,
   * like every view operation.
   */
  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // The window's decor view is the root of the whole window hierarchy, so every id below is
    // searched across the full content of the activity. If this runs before the activity has set
    // its content view, the lookups find nothing and the binding fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds and binds every view against the given root. The target parameter is final because the
   * anonymous click listeners below capture it. Each listener therefore holds a strong reference
   * to the activity until unbind() clears it.
   */
  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    // Stored before any lookup, so unbind() can later tell a live binding from one already
    // cleared.
    this.target = target;

    // Reused scratch variable. It holds each clickable view long enough to cast it, remember it
    // and attach its listener.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent
    // from the root. The description string names the field and the handler method, so that error
    // says which binding broke. Every lookup in this constructor follows this rule, so a layout
    // missing any of these ids cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
    // castView checks the found view against the declared widget class and fails with the same
    // kind of descriptive error on a mismatch. Changing a widget's type in the layout therefore
    // needs a matching change here and in the activity's field type.
    target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
    // The view is kept in this object as well as in the activity. That way unbind() can still
    // reach it after it has nulled the activity's field.
    tvHomenameVoiceView = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // it calls doClick. A fast double tap on one of these views reaches the handler at most once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. onViewClicked gets the same view object
        // that was bound, so it can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeid_voice, "field 'tvHomeidVoice' and method 'onViewClicked'");
    target.tvHomeidVoice = Utils.castView(view, R.id.tv_homeid_voice, "field 'tvHomeidVoice'", TextView.class);
    tvHomeidVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homenum_voice, "field 'tvHomenumVoice' and method 'onViewClicked'");
    target.tvHomenumVoice = Utils.castView(view, R.id.tv_homenum_voice, "field 'tvHomenumVoice'", TextView.class);
    tvHomenumVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice' and method 'onViewClicked'");
    target.ivHomeshareVoice = Utils.castView(view, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice'", ImageView.class);
    ivHomeshareVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homeset_voice, "field 'ivHomesetVoice' and method 'onViewClicked'");
    target.ivHomesetVoice = Utils.castView(view, R.id.iv_homeset_voice, "field 'ivHomesetVoice'", ImageView.class);
    ivHomesetVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homecon_voice, "field 'tvHomeconVoice' and method 'onViewClicked'");
    target.tvHomeconVoice = Utils.castView(view, R.id.tv_homecon_voice, "field 'tvHomeconVoice'", TextView.class);
    tvHomeconVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auction_voice, "field 'ivAuctionVoice' and method 'onViewClicked'");
    target.ivAuctionVoice = Utils.castView(view, R.id.iv_auction_voice, "field 'ivAuctionVoice'", ImageView.class);
    ivAuctionVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler use findRequiredViewAsType, which does the lookup and
    // the typed cast in one call. No reference to them is kept in this object, because unbind()
    // only has to null the activity's field.
    target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
    target.mRecyclerViewPlaceVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_place_voice, "field 'mRecyclerViewPlaceVoice'", RecyclerView.class);
    target.mRecyclerViewChatVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_chat_voice, "field 'mRecyclerViewChatVoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_message_voice, "field 'ivMessageVoice' and method 'onViewClicked'");
    target.ivMessageVoice = Utils.castView(view, R.id.iv_message_voice, "field 'ivMessageVoice'", ImageView.class);
    ivMessageVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic_voice, "field 'ivMicVoice' and method 'onViewClicked'");
    target.ivMicVoice = Utils.castView(view, R.id.iv_mic_voice, "field 'ivMicVoice'", ImageView.class);
    ivMicVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receiver_voice, "field 'ivReceiverVoice' and method 'onViewClicked'");
    target.ivReceiverVoice = Utils.castView(view, R.id.iv_receiver_voice, "field 'ivReceiverVoice'", ImageView.class);
    ivReceiverVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_express_voice, "field 'ivExpressVoice' and method 'onViewClicked'");
    target.ivExpressVoice = Utils.castView(view, R.id.iv_express_voice, "field 'ivExpressVoice'", ImageView.class);
    ivExpressVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice' and method 'onViewClicked'");
    target.ivEnvelopeVoice = Utils.castView(view, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice'", ImageView.class);
    ivEnvelopeVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_packet_voice, "field 'ivPacketVoice' and method 'onViewClicked'");
    target.ivPacketVoice = Utils.castView(view, R.id.iv_packet_voice, "field 'ivPacketVoice'", ImageView.class);
    ivPacketVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_voice, "field 'ivGiftVoice' and method 'onViewClicked'");
    target.ivGiftVoice = Utils.castView(view, R.id.iv_gift_voice, "field 'ivGiftVoice'", ImageView.class);
    ivGiftVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text input is wired to the same click handler as the buttons. A tap on the input field
    // is reported through onViewClicked with this view, in addition to the field's normal focus
    // and typing behaviour.
    view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
    target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
    edtInputMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_mychat, "field 'btnSendMychat' and method 'onViewClicked'");
    target.btnSendMychat = Utils.castView(view, R.id.btn_send_mychat, "field 'btnSendMychat'", Button.class);
    btnSendMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat_back, "field 'rlChatBack' and method 'onViewClicked'");
    target.rlChatBack = Utils.castView(view, R.id.rl_chat_back, "field 'rlChatBack'", RelativeLayout.class);
    rlChatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_message_voice, "field 'tvHasMessageVoice' and method 'onViewClicked'");
    target.tvHasMessageVoice = Utils.castView(view, R.id.tv_has_message_voice, "field 'tvHasMessageVoice'", TextView.class);
    tvHasMessageVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chests_voice, "field 'ivChestsVoice' and method 'onViewClicked'");
    target.ivChestsVoice = Utils.castView(view, R.id.iv_chests_voice, "field 'ivChestsVoice'", ImageView.class);
    ivChestsVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several target fields are filled from ids whose spelling differs from the field name; here
    // the two match, but all_infrom_bj, tv_access_liner, cpname and iv_rowofwheat map to
    // differently named fields. A rename on either side must be matched here, because the ids come
    // from the generated R class.
    target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // The field infromBj is filled from the id all_infrom_bj, not from an id spelled like the
    // field.
    target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
    target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
    target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice' and method 'onViewClicked'");
    target.ivGetpacketVoice = Utils.castView(view, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice'", ImageView.class);
    ivGetpacketVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMusicVoice = Utils.findRequiredViewAsType(source, R.id.iv_music_voice, "field 'ivMusicVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_music_voice, "field 'rlMusicVoice' and method 'onViewClicked'");
    target.rlMusicVoice = Utils.castView(view, R.id.rl_music_voice, "field 'rlMusicVoice'", RelativeLayout.class);
    rlMusicVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccessVoice = Utils.findRequiredViewAsType(source, R.id.tv_access_voice, "field 'tvAccessVoice'", TextView.class);
    // The LinearLayout with id tv_access_liner is stored in the activity field named linear.
    target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
    target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
    // roomPhoto is both stored as a typed field and made clickable. So it appears in the field
    // block and in the listener block of unbind().
    view = Utils.findRequiredView(source, R.id.roomphoto, "field 'roomPhoto' and method 'onViewClicked'");
    target.roomPhoto = Utils.castView(view, R.id.roomphoto, "field 'roomPhoto'", SimpleDraweeView.class);
    roomPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roomType = Utils.findRequiredViewAsType(source, R.id.roomtype, "field 'roomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roomtitle, "field 'roomTitle' and method 'onViewClicked'");
    target.roomTitle = Utils.castView(view, R.id.roomtitle, "field 'roomTitle'", TextView.class);
    roomTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both SVGAImageView fields and the SimpleDraweeView fields are bound here only by type. These
    // classes come from the imported libraries, so the layout must declare exactly these widget
    // classes, or subclasses of them, for the casts to pass.
    target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);
    target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
    target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
    target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
    target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
    target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
    // The activity field name is bound to the view with id cpname.
    target.name = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'name'", TextView.class);
    target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
    target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);
    target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
    target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hold_up, "field 'hold_up' and method 'onViewClicked'");
    target.hold_up = Utils.castView(view, R.id.hold_up, "field 'hold_up'", ImageView.class);
    holdUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is iv_rowofwheat, while the field keeps the spelling rowOfWhrat. Both names are used
    // exactly as they stand.
    view = Utils.findRequiredView(source, R.id.iv_rowofwheat, "field 'rowOfWhrat' and method 'onViewClicked'");
    target.rowOfWhrat = Utils.castView(view, R.id.iv_rowofwheat, "field 'rowOfWhrat'", ImageView.class);
    rowOfWhratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listener. The lookup order only affects
    // which missing id is reported first, not the result.
    target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
    target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
    target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
    target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
    // imageView4 only gets a listener and has no field on the activity. Its description therefore
    // mentions just the method, and it is the one clickable view that unbind() handles only
    // through the local reference.
    view = Utils.findRequiredView(source, R.id.imageView4, "method 'onViewClicked'");
    imageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches everything the constructor attached. Any subclass that overrides this must call the
   * super implementation, otherwise the activity's fields and the listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the activity's fields are
    // nulled below.
    VoiceActivity target = this.target;
    // A second call fails loudly instead of silently. Example: call unbind() once and target
    // becomes null; call it again and this check throws IllegalStateException before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as finished, so a later call hits the check
    // above.
    this.target = null;

    // Every view field the constructor filled on the activity is set back to null. Code in the
    // activity that runs after unbind() must therefore expect null in any of these fields.
    target.tvHomenameVoice = null;
    target.tvHomeidVoice = null;
    target.tvHomenumVoice = null;
    target.ivHomeshareVoice = null;
    target.ivHomesetVoice = null;
    target.tvHomeconVoice = null;
    target.ivAuctionVoice = null;
    target.tvMusicVoice = null;
    target.mRecyclerViewPlaceVoice = null;
    target.mRecyclerViewChatVoice = null;
    target.ivMessageVoice = null;
    target.ivMicVoice = null;
    target.ivReceiverVoice = null;
    target.ivExpressVoice = null;
    target.ivEnvelopeVoice = null;
    target.ivPacketVoice = null;
    target.ivGiftVoice = null;
    target.edtInputMychat = null;
    target.btnSendMychat = null;
    target.rlChatBack = null;
    target.tvHasMessageVoice = null;
    target.ivChestsVoice = null;
    target.zou_ma_deng = null;
    target.textView7 = null;
    target.giftimg = null;
    target.textView6 = null;
    target.infromBj = null;
    target.llChatVoice = null;
    target.llBottomVoice = null;
    target.ivGetpacketVoice = null;
    target.ivMusicVoice = null;
    target.rlMusicVoice = null;
    target.tvAccessVoice = null;
    target.linear = null;
    target.tvAccessTitleImg = null;
    target.roomPhoto = null;
    target.roomType = null;
    target.roomTitle = null;
    target.svgaSpeak = null;
    target.headShow = null;
    target.headwear = null;
    target.iv_back_place = null;
    target.rl_points_place = null;
    target.iv_mute_place = null;
    target.name = null;
    target.iv_img_place = null;
    target.iv_img_expression = null;
    target.tv_img_place = null;
    target.itemClick = null;
    target.roomBjImg = null;
    target.hold_up = null;
    target.rowOfWhrat = null;
    target.mSVGAImageViewGift = null;
    target.mysvgaorgif = null;
    target.tvShowGift = null;
    target.showCar = null;

    // Removing each listener matters because the anonymous listeners captured the activity. While
    // a listener stays attached, the view keeps the activity reachable. Each view's listener is
    // removed before its reference here is dropped, since the reference is needed to make the
    // call.
    tvHomenameVoiceView.setOnClickListener(null);
    tvHomenameVoiceView = null;
    tvHomeidVoiceView.setOnClickListener(null);
    tvHomeidVoiceView = null;
    tvHomenumVoiceView.setOnClickListener(null);
    tvHomenumVoiceView = null;
    ivHomeshareVoiceView.setOnClickListener(null);
    ivHomeshareVoiceView = null;
    ivHomesetVoiceView.setOnClickListener(null);
    ivHomesetVoiceView = null;
    tvHomeconVoiceView.setOnClickListener(null);
    tvHomeconVoiceView = null;
    ivAuctionVoiceView.setOnClickListener(null);
    ivAuctionVoiceView = null;
    ivMessageVoiceView.setOnClickListener(null);
    ivMessageVoiceView = null;
    ivMicVoiceView.setOnClickListener(null);
    ivMicVoiceView = null;
    ivReceiverVoiceView.setOnClickListener(null);
    ivReceiverVoiceView = null;
    ivExpressVoiceView.setOnClickListener(null);
    ivExpressVoiceView = null;
    ivEnvelopeVoiceView.setOnClickListener(null);
    ivEnvelopeVoiceView = null;
    ivPacketVoiceView.setOnClickListener(null);
    ivPacketVoiceView = null;
    ivGiftVoiceView.setOnClickListener(null);
    ivGiftVoiceView = null;
    // Only the click listener of the input field is removed. Its text and focus state are left as
    // they are.
    edtInputMychatView.setOnClickListener(null);
    edtInputMychatView = null;
    btnSendMychatView.setOnClickListener(null);
    btnSendMychatView = null;
    rlChatBackView.setOnClickListener(null);
    rlChatBackView = null;
    tvHasMessageVoiceView.setOnClickListener(null);
    tvHasMessageVoiceView = null;
    ivChestsVoiceView.setOnClickListener(null);
    ivChestsVoiceView = null;
    ivGetpacketVoiceView.setOnClickListener(null);
    ivGetpacketVoiceView = null;
    rlMusicVoiceView.setOnClickListener(null);
    rlMusicVoiceView = null;
    roomPhotoView.setOnClickListener(null);
    roomPhotoView = null;
    roomTitleView.setOnClickListener(null);
    roomTitleView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    holdUpView.setOnClickListener(null);
    holdUpView = null;
    rowOfWhratView.setOnClickListener(null);
    rowOfWhratView = null;
    // Last of the clickable views. Once this line runs, this object holds no view and no activity,
    // and only the null target remains as the marker that unbinding has happened.
    imageView4View.setOnClickListener(null);
    imageView4View = null;
  }
}
