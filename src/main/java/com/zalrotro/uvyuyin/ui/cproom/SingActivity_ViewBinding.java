/*
 * Binds SingActivity's widgets from its layout into the activity's fields and routes clicks on a
 * set of those widgets to the activity's single onViewClicked(View) handler, using ButterKnife's
 * Unbinder contract. The constructor runs once per activity, looks up every widget by resource id,
 * casts it to its declared type and stores it on the target, attaching a debouncing click listener
 * where a click handler is bound. It also keeps its own reference to each clickable widget, so
 * that unbind() can later detach the listeners. unbind() must be called at most once; it nulls the
 * activity's view fields and releases the clickable views.
 */
package com.zalrotro.uvyuyin.ui.cproom;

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
 * Holds the bound activity and the clickable views between construction and unbind(); no state is
 * shared with other binder instances.
 */
public class SingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which reads it as its only check for a second call.
   */
  private SingActivity target;

  /**
   * These fields exist only so unbind() can remove the click listener from each clickable view;
   * the activity's own fields are nulled separately and one of these views has no activity field
   * at all.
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
  /**
   * Unlike the other clickable views, this one has no field on the activity, so this is its only
   * reference.
   */
  private View imageView4View;

  /**
   * Runs on the UI thread because it reads the window and touches views.
   */
  @UiThread
  public SingActivity_ViewBinding(SingActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole window
    // content, not just one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can be resolved against any view tree that holds
   * these ids; target is final because each anonymous listener below captures it.
   */
  @UiThread
  public SingActivity_ViewBinding(final SingActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: it carries the found view from the lookup to the cast, the
    // saved field and the listener.
    View view;
    // findRequiredView fails with an exception whose message includes this description when the id
    // is absent from the layout, so every id here must exist in whichever layout the activity
    // inflates.
    view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description on a
    // mismatch, so changing the widget type in XML needs a matching change here and in the
    // activity field.
    target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
    // Saved before the listener is attached so unbind() can reach the exact view that holds it.
    tvHomenameVoiceView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view, so the
        // activity must tell the widgets apart by v.getId(); adding a clickable widget means
        // adding a case there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeid_voice, "field 'tvHomeidVoice' and method 'onViewClicked'");
    target.tvHomeidVoice = Utils.castView(view, R.id.tv_homeid_voice, "field 'tvHomeidVoice'", TextView.class);
    tvHomeidVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homenum_voice, "field 'tvHomenumVoice' and method 'onViewClicked'");
    target.tvHomenumVoice = Utils.castView(view, R.id.tv_homenum_voice, "field 'tvHomenumVoice'", TextView.class);
    tvHomenumVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice' and method 'onViewClicked'");
    target.ivHomeshareVoice = Utils.castView(view, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice'", ImageView.class);
    ivHomeshareVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homeset_voice, "field 'ivHomesetVoice' and method 'onViewClicked'");
    target.ivHomesetVoice = Utils.castView(view, R.id.iv_homeset_voice, "field 'ivHomesetVoice'", ImageView.class);
    ivHomesetVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homecon_voice, "field 'tvHomeconVoice' and method 'onViewClicked'");
    target.tvHomeconVoice = Utils.castView(view, R.id.tv_homecon_voice, "field 'tvHomeconVoice'", TextView.class);
    tvHomeconVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auction_voice, "field 'ivAuctionVoice' and method 'onViewClicked'");
    target.ivAuctionVoice = Utils.castView(view, R.id.iv_auction_voice, "field 'ivAuctionVoice'", ImageView.class);
    ivAuctionVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only widgets are bound with findRequiredViewAsType, which does the lookup and the
    // type check in one call and attaches no listener.
    target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
    // The chat list is bound as a RecyclerView; its adapter and layout manager are set by the
    // activity, not here.
    target.mRecyclerViewChatVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_chat_voice, "field 'mRecyclerViewChatVoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_message_voice, "field 'ivMessageVoice' and method 'onViewClicked'");
    target.ivMessageVoice = Utils.castView(view, R.id.iv_message_voice, "field 'ivMessageVoice'", ImageView.class);
    ivMessageVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic_voice, "field 'ivMicVoice' and method 'onViewClicked'");
    target.ivMicVoice = Utils.castView(view, R.id.iv_mic_voice, "field 'ivMicVoice'", ImageView.class);
    ivMicVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receiver_voice, "field 'ivReceiverVoice' and method 'onViewClicked'");
    target.ivReceiverVoice = Utils.castView(view, R.id.iv_receiver_voice, "field 'ivReceiverVoice'", ImageView.class);
    ivReceiverVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_express_voice, "field 'ivExpressVoice' and method 'onViewClicked'");
    target.ivExpressVoice = Utils.castView(view, R.id.iv_express_voice, "field 'ivExpressVoice'", ImageView.class);
    ivExpressVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice' and method 'onViewClicked'");
    target.ivEnvelopeVoice = Utils.castView(view, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice'", ImageView.class);
    ivEnvelopeVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_packet_voice, "field 'ivPacketVoice' and method 'onViewClicked'");
    target.ivPacketVoice = Utils.castView(view, R.id.iv_packet_voice, "field 'ivPacketVoice'", ImageView.class);
    ivPacketVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_voice, "field 'ivGiftVoice' and method 'onViewClicked'");
    target.ivGiftVoice = Utils.castView(view, R.id.iv_gift_voice, "field 'ivGiftVoice'", ImageView.class);
    ivGiftVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input field is also routed to onViewClicked, so taps on it reach the shared handler
    // while it still accepts text normally.
    view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
    target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
    edtInputMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send button shares the handler with the input field above, so sending is decided inside
    // onViewClicked by id, not by a dedicated callback.
    view = Utils.findRequiredView(source, R.id.btn_send_mychat, "field 'btnSendMychat' and method 'onViewClicked'");
    target.btnSendMychat = Utils.castView(view, R.id.btn_send_mychat, "field 'btnSendMychat'", Button.class);
    btnSendMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat_back, "field 'rlChatBack' and method 'onViewClicked'");
    target.rlChatBack = Utils.castView(view, R.id.rl_chat_back, "field 'rlChatBack'", RelativeLayout.class);
    rlChatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_message_voice, "field 'tvHasMessageVoice' and method 'onViewClicked'");
    target.tvHasMessageVoice = Utils.castView(view, R.id.tv_has_message_voice, "field 'tvHasMessageVoice'", TextView.class);
    tvHasMessageVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chests_voice, "field 'ivChestsVoice' and method 'onViewClicked'");
    target.ivChestsVoice = Utils.castView(view, R.id.iv_chests_voice, "field 'ivChestsVoice'", ImageView.class);
    ivChestsVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next group is bound without listeners; field names such as zou_ma_deng, textView6 and
    // textView7 match their ids one to one.
    target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // The field name and the id differ here: infromBj is filled from R.id.all_infrom_bj, so a
    // search by field name will not find the id.
    target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
    target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
    target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
    // Bound after the display-only group; the order of lookups does not matter because each one
    // reads only the root view.
    view = Utils.findRequiredView(source, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice' and method 'onViewClicked'");
    target.ivGetpacketVoice = Utils.castView(view, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice'", ImageView.class);
    ivGetpacketVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The music icon itself has no listener; clicks are taken by its container rlMusicVoice bound
    // next.
    target.ivMusicVoice = Utils.findRequiredViewAsType(source, R.id.iv_music_voice, "field 'ivMusicVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_music_voice, "field 'rlMusicVoice' and method 'onViewClicked'");
    target.rlMusicVoice = Utils.castView(view, R.id.rl_music_voice, "field 'rlMusicVoice'", RelativeLayout.class);
    rlMusicVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccessVoice = Utils.findRequiredViewAsType(source, R.id.tv_access_voice, "field 'tvAccessVoice'", TextView.class);
    // The field linear is filled from R.id.tv_access_liner and cast to LinearLayout despite the
    // tv_ prefix on the id.
    target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
    target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.roomphoto, "field 'roomPhoto' and method 'onViewClicked'");
    // roomPhoto is a Fresco SimpleDraweeView, so images are loaded into it through Fresco rather
    // than set as plain bitmaps.
    target.roomPhoto = Utils.castView(view, R.id.roomphoto, "field 'roomPhoto'", SimpleDraweeView.class);
    roomPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // roomType sits between two clickable views but is display-only and has no entry among the
    // saved click views.
    target.roomType = Utils.findRequiredViewAsType(source, R.id.roomtype, "field 'roomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roomtitle, "field 'roomTitle' and method 'onViewClicked'");
    target.roomTitle = Utils.castView(view, R.id.roomtitle, "field 'roomTitle'", TextView.class);
    roomTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // SVGAImageView widgets play SVGA animations; this one and mSVGAImageViewGift below are bound
    // only as fields.
    target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);
    // Field names differ from ids here: headShow comes from iv_headershow_place and headwear from
    // iv_headwear_place.
    target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
    target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
    target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
    // Despite the rl_ prefix, rl_points_place is cast to TextView, so the layout must declare that
    // id on a TextView or a subclass.
    target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
    target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
    // The field name comes from R.id.cpname; a rename on either side must be matched by hand in
    // this call.
    target.name = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'name'", TextView.class);
    target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
    target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);
    target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
    // itemClick is a RelativeLayout container, so a click anywhere inside it not consumed by a
    // child goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
    target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // countDown and the views after it are display-only and need no listener cleanup at unbind.
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", TextView.class);
    target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
    target.hold_up = Utils.findRequiredViewAsType(source, R.id.hold_up, "field 'hold_up'", ImageView.class);
    target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
    target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
    target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
    // showCar is filled from R.id.img_show_car, another case where field and id names differ.
    target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
    // This view is bound for its click only: the description names no field, no castView follows,
    // and the activity gets no reference to it.
    view = Utils.findRequiredView(source, R.id.imageView4, "method 'onViewClicked'");
    imageView4View = view;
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
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    SingActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once, typically
    // when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a throw from any later step still leaves this binder marked as
    // unbound.
    this.target = null;

    // Nulls every view field the constructor set on the activity, including the clickable ones, so
    // the activity no longer keeps the view tree reachable after unbind.
    target.tvHomenameVoice = null;
    target.tvHomeidVoice = null;
    target.tvHomenumVoice = null;
    target.ivHomeshareVoice = null;
    target.ivHomesetVoice = null;
    target.tvHomeconVoice = null;
    target.ivAuctionVoice = null;
    target.tvMusicVoice = null;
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
    target.countDown = null;
    target.roomBjImg = null;
    target.hold_up = null;
    target.mSVGAImageViewGift = null;
    target.mysvgaorgif = null;
    target.tvShowGift = null;
    target.showCar = null;

    // Each listener captures the activity; removing it from the view, then dropping the view
    // reference, breaks the view-to-activity link.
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
    // This view has no activity field, so clearing its listener here is the only cleanup it gets.
    imageView4View.setOnClickListener(null);
    imageView4View = null;
  }
}
