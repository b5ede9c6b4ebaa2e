/*
 * Connects the views of a CpRoomActivity layout to fields on the activity and sends their clicks
 * to a single handler. The two-argument constructor finds each id under a root view, checks it
 * against the widget class the field expects, and stores it on the activity. For views meant to be
 * clickable, it also keeps the view in a private field and attaches a debouncing listener that
 * calls target.onViewClicked. unbind reverses this: it drops the activity reference, nulls each
 * activity field the constructor set, then detaches each listener it attached. The constructor
 * must run before the activity reads any of those fields, and unbind can succeed only once.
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
import com.zalrotro.uvyuyin.ui.cproom.view.WaveView;

/**
 * Each instance holds what is needed to undo one binding: the bound activity and every view that
 * received a listener. Keeping the instance as an Unbinder is the only way to release these
 * references later.
 */
public class CpRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Once it is null, the bindings are gone and a
     * further unbind call is rejected.
     */
    private CpRoomActivity target;

    /**
     * Each of these fields holds a view that got a click listener in the constructor, and is kept
     * only so unbind can remove that listener. Views bound without a listener have no field here.
     * homeshareVoiceView and imageView4View also have no matching field on the activity, so these
     * fields are their only references.
     */
    private View tvHomenameVoiceView;
    private View tvHomeidVoiceView;
    private View tvHomenumVoiceView;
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
    private View itemClick1View;
    private View homeshareVoiceView;
    private View imageView4View;


    /**
     * Binds an activity directly, using its window's decor view as the search root, so each id can
     * sit anywhere in the window. The content view must already be set. Otherwise the first
     * required lookup finds nothing and throws.
     */
    @UiThread
    public CpRoomActivity_ViewBinding(CpRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CpRoomActivity_ViewBinding(final CpRoomActivity target, View source) {
        // Stored before any lookup so that unbind can later reach the same activity whose fields
        // are assigned below.
        this.target = target;

        // A shared temporary. Each clickable block assigns it, casts it, and copies it into its
        // own private field before the next lookup overwrites it.
        View view;
        // The description names both the field and the handler method, so an error message says
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
        // castView checks the found view against TextView, so the activity field holds a typed
        // reference and needs no cast when it is used later.
        target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
        // Kept only so unbind can remove the listener set on the next line.
        tvHomenameVoiceView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After one click is dispatched, it ignores further clicks from any such
        // listener until a re-enable posted to the view runs. A fast double tap, even on two
        // different views bound here, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls this same method and passes the clicked view.
                // onViewClicked must tell the sources apart itself, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // The same four steps repeat for each clickable view: find, cast into the activity field,
        // keep in a private field, attach a forwarding listener.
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
        // findRequiredViewAsType finds and type-checks in one call and attaches no listener. So
        // unbind only has to null the activity field, and no private field is kept.
        target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
        // The RecyclerView is only located here. Its adapter and layout manager are left for the
        // activity to set.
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
        // A click listener on an EditText that is focusable in touch mode fires only once the
        // field already has focus, so the first tap may only focus it without reaching
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
        target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
        edtInputMychatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the other clickable views, this button's clicks pass through the shared debounce
        // before reaching onViewClicked.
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
        // A run of views the activity only reads or updates. None of them is clickable through
        // this binding.
        target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
        target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
        target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
        // The order of bindings does not change the result. It only decides which missing id is
        // reported first when a layout lacks several.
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
        // Note that the id here differs from the field name: tv_access_liner binds to 'linear'.
        // Renaming either side means updating this line.
        target.tvAccessVoice = Utils.findRequiredViewAsType(source, R.id.tv_access_voice, "field 'tvAccessVoice'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
        target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
        // WaveView is the app's own class, and castView requires the layout to declare that class
        // or a subclass at this id.
        target.waveView = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveView'", WaveView.class);
        target.cpNumber = Utils.findRequiredViewAsType(source, R.id.cpnumber, "field 'cpNumber'", TextView.class);
        target.cpClass = Utils.findRequiredViewAsType(source, R.id.cpclass, "field 'cpClass'", TextView.class);
        // A SimpleDraweeView that is also clickable, so it goes through the same keep-and-listen
        // steps as the text and image views.
        view = Utils.findRequiredView(source, R.id.roomphoto, "field 'roomPhoto' and method 'onViewClicked'");
        target.roomPhoto = Utils.castView(view, R.id.roomphoto, "field 'roomPhoto'", SimpleDraweeView.class);
        roomPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // roomType has no listener, while the neighbouring roomTitle does. Clicks on the type text
        // go to whatever parent handles them, not to onViewClicked through this binding.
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
        // Start of one group of views, bound from ids without a suffix. The group ending at
        // itemclick1 binds a matching group whose ids and fields mostly end in 1. Code that
        // handles one group usually has to handle both in the same way.
        target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);
        target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
        target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
        target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
        target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
        target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
        // The id cpname binds to the field 'name', not to a field named after the id.
        target.name = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'name'", TextView.class);
        target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
        target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
        // The clickable container for the first group. Its inner views are bound above without
        // listeners.
        view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
        target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
        itemClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.svgaSpeak1 = Utils.findRequiredViewAsType(source, R.id.svga_speak1, "field 'svgaSpeak1'", SVGAImageView.class);
        target.headShow1 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place1, "field 'headShow1'", SimpleDraweeView.class);
        target.headwear1 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place1, "field 'headwear1'", SimpleDraweeView.class);
        target.iv_back_place1 = Utils.findRequiredViewAsType(source, R.id.iv_back_place1, "field 'iv_back_place1'", ImageView.class);
        target.rl_points_place1 = Utils.findRequiredViewAsType(source, R.id.rl_points_place1, "field 'rl_points_place1'", TextView.class);
        target.iv_mute_place1 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place1, "field 'iv_mute_place1'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.cpname1, "field 'name1'", TextView.class);
        target.iv_img_place1 = Utils.findRequiredViewAsType(source, R.id.iv_img_place1, "field 'iv_img_place1'", SimpleDraweeView.class);
        // Both expression views are bound here inside the second group, even though
        // iv_img_expression has no suffix.
        target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);
        target.iv_img_expression1 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression1, "field 'iv_img_expression1'", ImageView.class);
        target.tv_img_place1 = Utils.findRequiredViewAsType(source, R.id.tv_img_place1, "field 'tv_img_place1'", TextView.class);
        // The clickable container for the second group, handled the same way as itemclick.
        view = Utils.findRequiredView(source, R.id.itemclick1, "field 'itemClick1' and method 'onViewClicked'");
        target.itemClick1 = Utils.castView(view, R.id.itemclick1, "field 'itemClick1'", RelativeLayout.class);
        itemClick1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views for backgrounds and gift or effect display. None gets a listener.
        target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
        target.hold_up = Utils.findRequiredViewAsType(source, R.id.hold_up, "field 'hold_up'", ImageView.class);
        target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
        target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
        target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
        target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
        // Only the method is named in the description, because the activity has no field for this
        // view. The lookup still fails if the id is missing, and the private field is the only
        // handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.iv_homeshare_voice, "method 'onViewClicked'");
        homeshareVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same as the view above: listener only, no activity field.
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
        // Reads the field into a local so the work below can continue after the field is cleared
        // on the next lines.
        CpRoomActivity target = this.target;
        // A second call throws instead of doing nothing, because every field below would already
        // be null and the listener calls would throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a repeated call is rejected even if something later in
        // this method throws.
        this.target = null;


        // After this, activity code that still reads any of these fields gets null. Callers must
        // stop using the views before calling unbind.
        target.tvHomenameVoice = null;
        target.tvHomeidVoice = null;
        target.tvHomenumVoice = null;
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
        target.waveView = null;
        target.cpNumber = null;
        target.cpClass = null;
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
        target.tv_img_place = null;
        target.itemClick = null;
        target.svgaSpeak1 = null;
        target.headShow1 = null;
        target.headwear1 = null;
        target.iv_back_place1 = null;
        target.rl_points_place1 = null;
        target.iv_mute_place1 = null;
        target.name1 = null;
        target.iv_img_place1 = null;
        target.iv_img_expression = null;
        target.iv_img_expression1 = null;
        target.tv_img_place1 = null;
        target.itemClick1 = null;
        target.roomBjImg = null;
        target.hold_up = null;
        target.mSVGAImageViewGift = null;
        target.mysvgaorgif = null;
        target.tvShowGift = null;
        target.showCar = null;
        
        // Each anonymous listener captured the final target from the constructor. Until it is
        // removed, the view keeps the activity reachable and a click would still call
        // onViewClicked on it.
        tvHomenameVoiceView.setOnClickListener(null);
        tvHomenameVoiceView = null;
        tvHomeidVoiceView.setOnClickListener(null);
        tvHomeidVoiceView = null;
        tvHomenumVoiceView.setOnClickListener(null);
        tvHomenumVoiceView = null;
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
        itemClick1View.setOnClickListener(null);
        itemClick1View = null;
        // These two views have no activity field and were not nulled above. Removing their
        // listener here is the only cleanup they get.
        homeshareVoiceView.setOnClickListener(null);
        homeshareVoiceView = null;
        // The last of the 26 private view fields. Each one set in the constructor is detached and
        // cleared before unbind returns.
        imageView4View.setOnClickListener(null);
        imageView4View = null;
    }
}
