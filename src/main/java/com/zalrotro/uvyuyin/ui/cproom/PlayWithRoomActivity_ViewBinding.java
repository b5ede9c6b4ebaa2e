/*
 * Wires the views of a PlayWithRoomActivity layout into that activity's fields, and later releases
 * them. The constructor looks up each id under a root view, casts it to the declared widget type,
 * and writes it into the activity. Clickable views also get a debouncing listener that forwards to
 * the activity's single onViewClicked method. A private copy of each clickable view is kept so
 * that unbind can remove those listeners. unbind must be called at most once; it clears every
 * activity field and listener it set, and a second call throws.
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
 * Holds the activity being bound and the clickable views it wired, so unbind can undo exactly what
 * the two-argument constructor did.
 */
public class PlayWithRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private PlayWithRoomActivity target;

  /**
   * Each field below stores a view that received a click listener, kept only so unbind can reach
   * it after the activity's own fields have been nulled. imageView4View has no matching activity
   * field, so this private copy is the only reference the binder keeps to it.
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
  private View piajokeBtnView;
  private View itemClickView;
  private View imageView4View;

  /**
   * Must run on the main thread, because it reads views and attaches listeners.
   */
  @UiThread
  public PlayWithRoomActivity_ViewBinding(PlayWithRoomActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's current content view. Binding before setContentView would fail
    // on the first lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. That capture is also why
   * unbind has to clear the listeners and not only the fields. Lookups run in order and stop at
   * the first failure, so a missing or mistyped view throws after earlier fields and listeners are
   * already set.
   */
  @UiThread
  public PlayWithRoomActivity_ViewBinding(final PlayWithRoomActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: first the raw lookup, then the cast, then storage in the
    // matching private field.
    View view;
    // Throws if R.id.tv_homename_voice is absent under source. The quoted description only serves
    // to name the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
    // Fails if the found view is not a TextView. Changing a widget type in the layout therefore
    // needs the matching field type and this class argument changed together.
    target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
    // Keeps the view here as well, because unbind nulls target.tvHomenameVoice before it clears
    // listeners and then needs this copy.
    tvHomenameVoiceView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // accepted click has been re-enabled by a post to the main thread. A double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views forward here with the clicked view itself. The activity's one
        // onViewClicked method has to tell them apart, for instance by v.getId().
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
    // Display-only views are looked up and cast in one call and get no listener, so they need no
    // private copy and unbind only nulls the activity field.
    target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
    target.mRecyclerViewPlaceVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_place_voice, "field 'mRecyclerViewPlaceVoice'", RecyclerView.class);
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
    // A click listener on an EditText fires on taps as well. Focus and text input are still
    // handled by the widget itself.
    view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
    target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
    edtInputMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Field names and ids do not always match. For example, zou_ma_deng matches its id, but
    // infromBj below comes from R.id.all_infrom_bj. Search by id, not by field name, when editing
    // the layout.
    target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
    target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
    target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice' and method 'onViewClicked'");
    target.ivGetpacketVoice = Utils.castView(view, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice'", ImageView.class);
    ivGetpacketVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Bound from R.id.tv_access_liner into the field named linear, as a LinearLayout. Renaming
    // either side needs both this id and the type to stay in step.
    target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
    target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.roomphoto, "field 'roomPhoto' and method 'onViewClicked'");
    target.roomPhoto = Utils.castView(view, R.id.roomphoto, "field 'roomPhoto'", SimpleDraweeView.class);
    roomPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // The activity field is piajoke while the id is piajoke_btn, and the private copy is named
    // after the id.
    view = Utils.findRequiredView(source, R.id.piajoke_btn, "field 'piajoke' and method 'onViewClicked'");
    target.piajoke = Utils.castView(view, R.id.piajoke_btn, "field 'piajoke'", ImageView.class);
    piajokeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // SVGAImageView comes from the SVGA player library. A layout that uses a different animation
    // view here would fail the cast at bind time.
    target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);
    target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
    target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
    target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
    target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
    target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
    // The activity field name is bound from R.id.cpname.
    target.name = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'name'", TextView.class);
    target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
    target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);
    target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
    target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
    target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
    target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
    target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
    target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
    // Only a listener is attached here. The description names the method alone, and nothing is
    // written into the activity, so code there cannot reach this view through a field.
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
    // Reads into a local first, so the activity can still be reached after this.target is cleared
    // on the next lines.
    PlayWithRoomActivity target = this.target;
    // A second unbind, or an unbind after this one, throws IllegalStateException instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later line threw, this binder would still count
    // as unbound.
    this.target = null;

    // Nulls every field the constructor assigned, covering both clickable and display-only views.
    // After this the activity no longer points at its layout's views through these fields, and
    // code reading them must expect null.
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
    target.piajoke = null;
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
    target.mSVGAImageViewGift = null;
    target.mysvgaorgif = null;
    target.tvShowGift = null;
    target.showCar = null;

    // Removing each listener matters because every listener captured the activity. A view that
    // outlives unbind would otherwise keep the activity reachable and could still call
    // onViewClicked on it.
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
    piajokeBtnView.setOnClickListener(null);
    piajokeBtnView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    // The last clickable view. Any view given a listener in the constructor needs a matching pair
    // of lines here, or its listener and its activity reference survive unbind.
    imageView4View.setOnClickListener(null);
    imageView4View = null;
  }
}
