/*
 * Connects WPLActivity to the views of a layout that is already inflated: each view the activity
 * uses is looked up by id, checked against its expected type and written into the activity's
 * fields, and most of them get a click listener. Every one of those listeners forwards to the
 * activity's single onViewClicked(View), so the activity must tell clicks apart by the view passed
 * in. The constructor keeps each clickable view in its own holder field so that unbind() can later
 * remove the listener and clear both the activity's fields and its own. Construction has to happen
 * after the content view exists, and unbind() can run only once per instance.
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
 * Implements ButterKnife's Unbinder, so the activity can keep this object from binding time and
 * call unbind() when its views should be released; the binder is tied to one activity instance for
 * its whole life.
 */
public class WPLActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses a null value here to detect a
   * second call and reject it.
   */
  private WPLActivity target;

  /**
   * These fields keep a reference to each view that received a listener, including imageView4,
   * which has no matching field on the activity, so unbind() can reach them after the activity's
   * own fields are cleared.
   */
  private View homenameVoiceView;
  private View homeidVoiceView;
  private View homenumVoiceView;
  private View homeshareVoiceView;
  private View homesetVoiceView;
  private View homeconVoiceView;
  private View auctionVoiceView;
  private View messageVoiceView;
  private View micVoiceView;
  private View receiverVoiceView;
  private View expressVoiceView;
  private View envelopeVoiceView;
  private View packetVoiceView;
  private View giftVoiceView;
  private View inputMychatView;
  private View sendMychatView;
  private View chatBackView;
  private View hasMessageVoiceView;
  private View chestsVoiceView;
  private View itemClickView;
  private View getpacketVoiceView;
  private View musicVoiceView;
  private View roomPhotoView;
  private View roomTitleView;
  private View imageView4View;

  /**
   * The activity form binds against the window's decor view, so setContentView must already have
   * run; otherwise the first required lookup cannot find its id and throws.
   */
  @UiThread
  public WPLActivity_ViewBinding(WPLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so the whole layout must contain all these ids; the first
   * missing or mistyped view throws and leaves any fields assigned before it still set on the
   * activity, with no binder returned to undo them.
   */
  @UiThread
  public WPLActivity_ViewBinding(final WPLActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the activity's field,
    // stored in a holder field and then given its listener, in that order for every block below.
    View view;
    // Throws IllegalStateException if the id is absent from source; the description string is what
    // appears in that message, so a missing tv_homeid_voice, for example, is reported as field
    // 'tvHomeidVoice' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws IllegalStateException
    // naming the field if it does not match, for instance if tv_homename_voice were laid out as an
    // ImageView.
    target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
    homenameVoiceView = view;
    // The anonymous listener captures the final target parameter, so as long as the view holds
    // this listener it also holds the activity; that reference is the reason unbind() removes each
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only when its shared enabled flag is set, and it
      // re-enables by posting to the main thread, so a second tap on this or any other debounced
      // view before that post runs is dropped.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeid_voice, "field 'tvHomeidVoice' and method 'onViewClicked'");
    target.tvHomeidVoice = Utils.castView(view, R.id.tv_homeid_voice, "field 'tvHomeidVoice'", TextView.class);
    homeidVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homenum_voice, "field 'tvHomenumVoice' and method 'onViewClicked'");
    target.tvHomenumVoice = Utils.castView(view, R.id.tv_homenum_voice, "field 'tvHomenumVoice'", TextView.class);
    homenumVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice' and method 'onViewClicked'");
    target.ivHomeshareVoice = Utils.castView(view, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice'", ImageView.class);
    homeshareVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homeset_voice, "field 'ivHomesetVoice' and method 'onViewClicked'");
    target.ivHomesetVoice = Utils.castView(view, R.id.iv_homeset_voice, "field 'ivHomesetVoice'", ImageView.class);
    homesetVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homecon_voice, "field 'tvHomeconVoice' and method 'onViewClicked'");
    target.tvHomeconVoice = Utils.castView(view, R.id.tv_homecon_voice, "field 'tvHomeconVoice'", TextView.class);
    homeconVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auction_voice, "field 'ivAuctionVoice' and method 'onViewClicked'");
    target.ivAuctionVoice = Utils.castView(view, R.id.iv_auction_voice, "field 'ivAuctionVoice'", ImageView.class);
    auctionVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which performs
    // the lookup and the type check in one call and throws the same way when either fails.
    target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
    target.mRecyclerViewChatVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_chat_voice, "field 'mRecyclerViewChatVoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_message_voice, "field 'ivMessageVoice' and method 'onViewClicked'");
    target.ivMessageVoice = Utils.castView(view, R.id.iv_message_voice, "field 'ivMessageVoice'", ImageView.class);
    messageVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic_voice, "field 'ivMicVoice' and method 'onViewClicked'");
    target.ivMicVoice = Utils.castView(view, R.id.iv_mic_voice, "field 'ivMicVoice'", ImageView.class);
    micVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receiver_voice, "field 'ivReceiverVoice' and method 'onViewClicked'");
    target.ivReceiverVoice = Utils.castView(view, R.id.iv_receiver_voice, "field 'ivReceiverVoice'", ImageView.class);
    receiverVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_express_voice, "field 'ivExpressVoice' and method 'onViewClicked'");
    target.ivExpressVoice = Utils.castView(view, R.id.iv_express_voice, "field 'ivExpressVoice'", ImageView.class);
    expressVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice' and method 'onViewClicked'");
    target.ivEnvelopeVoice = Utils.castView(view, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice'", ImageView.class);
    envelopeVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_packet_voice, "field 'ivPacketVoice' and method 'onViewClicked'");
    target.ivPacketVoice = Utils.castView(view, R.id.iv_packet_voice, "field 'ivPacketVoice'", ImageView.class);
    packetVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_voice, "field 'ivGiftVoice' and method 'onViewClicked'");
    target.ivGiftVoice = Utils.castView(view, R.id.iv_gift_voice, "field 'ivGiftVoice'", ImageView.class);
    giftVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chat input is an EditText but still routes its clicks to onViewClicked, so taps on the
    // field reach the activity besides normal focus handling.
    view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
    target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
    inputMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send button uses the same single handler as every other clickable view, so the activity
    // has to branch on the clicked view's id to know a send was requested.
    view = Utils.findRequiredView(source, R.id.btn_send_mychat, "field 'btnSendMychat' and method 'onViewClicked'");
    target.btnSendMychat = Utils.castView(view, R.id.btn_send_mychat, "field 'btnSendMychat'", Button.class);
    sendMychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat_back, "field 'rlChatBack' and method 'onViewClicked'");
    target.rlChatBack = Utils.castView(view, R.id.rl_chat_back, "field 'rlChatBack'", RelativeLayout.class);
    chatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_message_voice, "field 'tvHasMessageVoice' and method 'onViewClicked'");
    target.tvHasMessageVoice = Utils.castView(view, R.id.tv_has_message_voice, "field 'tvHasMessageVoice'", TextView.class);
    hasMessageVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chests_voice, "field 'ivChestsVoice' and method 'onViewClicked'");
    target.ivChestsVoice = Utils.castView(view, R.id.iv_chests_voice, "field 'ivChestsVoice'", ImageView.class);
    chestsVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the itemclick lookup, each view is bound without a listener; several field
    // names differ from their layout ids, so renaming an id requires changing this file even when
    // the field name stays the same.
    target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
    target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);
    target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
    target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
    target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
    target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
    target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
    // The layout id cpname is stored in the field named name; the description string carries the
    // field name, so an error here mentions 'name' rather than the id.
    target.name = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'name'", TextView.class);
    target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
    target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);
    target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
    // A RelativeLayout can be clickable too; itemclick is bound both as a field and as a click
    // source, and its listener is removed in unbind() like the others.
    view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
    target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
    target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice' and method 'onViewClicked'");
    target.ivGetpacketVoice = Utils.castView(view, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice'", ImageView.class);
    getpacketVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The music icon is bound as a plain field while its surrounding rl_music_voice container
    // below is the view that receives clicks.
    target.ivMusicVoice = Utils.findRequiredViewAsType(source, R.id.iv_music_voice, "field 'ivMusicVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_music_voice, "field 'rlMusicVoice' and method 'onViewClicked'");
    target.rlMusicVoice = Utils.castView(view, R.id.rl_music_voice, "field 'rlMusicVoice'", RelativeLayout.class);
    musicVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccessVoice = Utils.findRequiredViewAsType(source, R.id.tv_access_voice, "field 'tvAccessVoice'", TextView.class);
    // The id tv_access_liner maps to the LinearLayout field linear.
    target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
    target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
    // roomphoto is a SimpleDraweeView used both for display and as a click source, so its cast
    // expects that class rather than a plain ImageView.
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
    // The remaining bindings up to imageView4 are plain fields, covering a second RecyclerView, a
    // background image and the SVGA and gift display views.
    target.wplRecyclerView = Utils.findRequiredViewAsType(source, R.id.wpl_recyclerview, "field 'wplRecyclerView'", RecyclerView.class);
    target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
    target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
    target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
    target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
    target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
    // imageView4 is bound only for its click: it has no field on the activity, so it is reachable
    // later solely through imageView4View, and its description names just the method.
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
    // The target is copied to a local and the field nulled before any work, so a second call, even
    // a nested one, finds null and throws IllegalStateException instead of clearing again.
    WPLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field lets the views be garbage collected even if the activity object
    // itself lives on; afterwards any use of these fields in the activity yields a
    // NullPointerException.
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
    target.wplRecyclerView = null;
    target.roomBjImg = null;
    target.mSVGAImageViewGift = null;
    target.mysvgaorgif = null;
    target.tvShowGift = null;
    target.showCar = null;

    // Each stored view has its listener removed before the holder is cleared, breaking the path
    // from the view through the anonymous listener back to the activity; the holders are non-null
    // here because the constructor always assigns every one of them before returning.
    homenameVoiceView.setOnClickListener(null);
    homenameVoiceView = null;
    homeidVoiceView.setOnClickListener(null);
    homeidVoiceView = null;
    homenumVoiceView.setOnClickListener(null);
    homenumVoiceView = null;
    homeshareVoiceView.setOnClickListener(null);
    homeshareVoiceView = null;
    homesetVoiceView.setOnClickListener(null);
    homesetVoiceView = null;
    homeconVoiceView.setOnClickListener(null);
    homeconVoiceView = null;
    auctionVoiceView.setOnClickListener(null);
    auctionVoiceView = null;
    messageVoiceView.setOnClickListener(null);
    messageVoiceView = null;
    micVoiceView.setOnClickListener(null);
    micVoiceView = null;
    receiverVoiceView.setOnClickListener(null);
    receiverVoiceView = null;
    expressVoiceView.setOnClickListener(null);
    expressVoiceView = null;
    envelopeVoiceView.setOnClickListener(null);
    envelopeVoiceView = null;
    packetVoiceView.setOnClickListener(null);
    packetVoiceView = null;
    giftVoiceView.setOnClickListener(null);
    giftVoiceView = null;
    inputMychatView.setOnClickListener(null);
    inputMychatView = null;
    sendMychatView.setOnClickListener(null);
    sendMychatView = null;
    chatBackView.setOnClickListener(null);
    chatBackView = null;
    hasMessageVoiceView.setOnClickListener(null);
    hasMessageVoiceView = null;
    chestsVoiceView.setOnClickListener(null);
    chestsVoiceView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    getpacketVoiceView.setOnClickListener(null);
    getpacketVoiceView = null;
    musicVoiceView.setOnClickListener(null);
    musicVoiceView = null;
    roomPhotoView.setOnClickListener(null);
    roomPhotoView = null;
    roomTitleView.setOnClickListener(null);
    roomTitleView = null;
    // imageView4View is the last holder released; since the activity never had a field for this
    // view, this line is the only place its listener is detached.
    imageView4View.setOnClickListener(null);
    imageView4View = null;
  }
}
