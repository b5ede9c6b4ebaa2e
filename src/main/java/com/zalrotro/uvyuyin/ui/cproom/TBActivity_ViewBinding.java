/*
 * Connects a TBActivity to its view tree. The constructor looks up each required view by id, casts
 * it to the declared widget type and stores it in the activity's field. For views that react to
 * taps, it also installs a debouncing click listener that passes the tapped view to
 * target.onViewClicked. Those clickable views are also kept in this object's own fields, because
 * unbind needs them to detach the listeners. The object runs one cycle: construct it once the
 * layout is in place, then call unbind once; the target field records which phase it is in.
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
 * Holds two kinds of state for one activity instance: the activity itself and a private reference
 * to each view that got a listener. The fields assigned on the activity are not tracked here, so
 * unbind names them all again. Adding a binding means editing both the constructor and unbind.
 */
public class TBActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null to refuse
     * a second call. The click listeners capture the constructor's final parameter instead, so
     * clearing this field alone does not stop them from reaching the activity.
     */
    private TBActivity target;

    /**
     * One field per view that received a click listener, 46 in all. Each is assigned exactly once
     * in the constructor and cleared in unbind. The digits are only part of the field name; the
     * pairing with a view comes from the assignment next to each listener, for example
     * view2131296939 is set right after kick is bound.
     */
    private View view2131297551;
    private View view2131297550;
    private View view2131297552;
    private View view2131296803;
    private View view2131296802;
    private View view2131297549;
    private View view2131296722;
    private View view2131296827;
    private View view2131296828;
    private View view2131296859;
    private View view2131296762;
    private View view2131296761;
    private View view2131296851;
    private View view2131296766;
    private View view2131296513;
    private View view2131296364;
    private View view2131297228;
    private View view2131297544;
    private View view2131296739;
    private View view2131296763;
    private View view2131297246;
    private View view2131297281;
    private View view2131297282;
    private View view2131296939;
    private View view2131296932;
    private View view2131296705;
    private View view2131296940;
    private View view2131296933;
    private View view2131296706;
    private View view2131296941;
    private View view2131296934;
    private View view2131296707;
    private View view2131296942;
    private View view2131296935;
    private View view2131296708;
    private View view2131296943;
    private View view2131296936;
    private View view2131296709;
    private View view2131296944;
    private View view2131296937;
    private View view2131296710;
    private View view2131296945;
    private View view2131296938;
    private View view2131296711;
    private View view2131296712;
    private View view2131296670;

    /**
     * Searches the whole window, because the decor view is the root above the content layout, so
     * every id set by setContentView can be reached. Calling this before the activity has a
     * content layout makes the first required lookup throw.
     */
    @UiThread
    public TBActivity_ViewBinding(TBActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, so a caller can pass a subtree instead of the window. Lookups
     * run top to bottom. If one throws, the activity fields and listeners set by earlier steps
     * stay in place, and no binding object is returned to call unbind on.
     */
    @UiThread
    public TBActivity_ViewBinding(final TBActivity target, View source) {
        // Stored before any lookup can fail. unbind reads this field, not the parameter.
        this.target = target;

        // Scratch variable reused by every clickable binding. It carries the found view from the
        // lookup to the cast, then to the tracking field and setOnClickListener, before the next
        // lookup overwrites it.
        View view;
        // Pattern shared by every clickable view below. ButterKnife's findRequiredView throws
        // IllegalStateException when the id is absent under source, quoting the description in its
        // message. castView then throws IllegalStateException if the view is not a TextView. The
        // activity field is written only after both succeed.
        view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
        target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
        view2131297551 = view;
        // Each listener is a new anonymous DebouncingOnClickListener around the same target, and
        // each one calls onViewClicked with the tapped view as p0. A tap on tvHomeidVoice, for
        // instance, hands that exact view to the handler, which must branch on the view it gets.
        // The debounce state is shared by these listeners, so a second tap in the same frame is
        // dropped, even on a different view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Runs on the main thread inside click dispatch. p0 is the same object that is
                // stored in the matching tracking field.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_homeid_voice, "field 'tvHomeidVoice' and method 'onViewClicked'");
        target.tvHomeidVoice = Utils.castView(view, R.id.tv_homeid_voice, "field 'tvHomeidVoice'", TextView.class);
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // As with the two header texts before it, the lookup and the cast are separate steps. A
        // missing id and a wrong widget class therefore produce different IllegalStateException
        // messages that name this field.
        view = Utils.findRequiredView(source, R.id.tv_homenum_voice, "field 'tvHomenumVoice' and method 'onViewClicked'");
        target.tvHomenumVoice = Utils.castView(view, R.id.tv_homenum_voice, "field 'tvHomenumVoice'", TextView.class);
        view2131297552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image views are cast to ImageView rather than TextView. If a widget of another class
        // sits under this id, castView fails at bind time, not later when the activity uses the
        // field.
        view = Utils.findRequiredView(source, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice' and method 'onViewClicked'");
        target.ivHomeshareVoice = Utils.castView(view, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice'", ImageView.class);
        view2131296803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_homeset_voice, "field 'ivHomesetVoice' and method 'onViewClicked'");
        target.ivHomesetVoice = Utils.castView(view, R.id.iv_homeset_voice, "field 'ivHomesetVoice'", ImageView.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_homecon_voice, "field 'tvHomeconVoice' and method 'onViewClicked'");
        target.tvHomeconVoice = Utils.castView(view, R.id.tv_homecon_voice, "field 'tvHomeconVoice'", TextView.class);
        view2131297549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_auction_voice, "field 'ivAuctionVoice' and method 'onViewClicked'");
        target.ivAuctionVoice = Utils.castView(view, R.id.iv_auction_voice, "field 'ivAuctionVoice'", ImageView.class);
        view2131296722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only binding. findRequiredViewAsType does the lookup and the cast in one call.
        // No listener is attached and there is no tracking field, so unbind only has to null
        // target.tvMusicVoice.
        target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
        // Only the reference is bound here; nothing in this class sets a layout manager or adapter
        // on the RecyclerView.
        target.mRecyclerViewChatVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_chat_voice, "field 'mRecyclerViewChatVoice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_message_voice, "field 'ivMessageVoice' and method 'onViewClicked'");
        target.ivMessageVoice = Utils.castView(view, R.id.iv_message_voice, "field 'ivMessageVoice'", ImageView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each clickable view keeps its listener until unbind. Nothing in this class enables,
        // disables or swaps listeners in between, so any toggling of these controls has to happen
        // in the activity.
        view = Utils.findRequiredView(source, R.id.iv_mic_voice, "field 'ivMicVoice' and method 'onViewClicked'");
        target.ivMicVoice = Utils.castView(view, R.id.iv_mic_voice, "field 'ivMicVoice'", ImageView.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_receiver_voice, "field 'ivReceiverVoice' and method 'onViewClicked'");
        target.ivReceiverVoice = Utils.castView(view, R.id.iv_receiver_voice, "field 'ivReceiverVoice'", ImageView.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_express_voice, "field 'ivExpressVoice' and method 'onViewClicked'");
        target.ivExpressVoice = Utils.castView(view, R.id.iv_express_voice, "field 'ivExpressVoice'", ImageView.class);
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice' and method 'onViewClicked'");
        target.ivEnvelopeVoice = Utils.castView(view, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice'", ImageView.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_packet_voice, "field 'ivPacketVoice' and method 'onViewClicked'");
        target.ivPacketVoice = Utils.castView(view, R.id.iv_packet_voice, "field 'ivPacketVoice'", ImageView.class);
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift_voice, "field 'ivGiftVoice' and method 'onViewClicked'");
        target.ivGiftVoice = Utils.castView(view, R.id.iv_gift_voice, "field 'ivGiftVoice'", ImageView.class);
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text input gets a listener too, so a tap on it is passed to onViewClicked alongside
        // the EditText's own focus handling.
        view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
        target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Button gets the same forwarding listener as every other clickable view. Nothing in
        // this class reads edtInputMychat's text, so any use of the input happens in the handler.
        view = Utils.findRequiredView(source, R.id.btn_send_mychat, "field 'btnSendMychat' and method 'onViewClicked'");
        target.btnSendMychat = Utils.castView(view, R.id.btn_send_mychat, "field 'btnSendMychat'", Button.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A RelativeLayout can act as a tap target because setOnClickListener also makes the view
        // clickable. Taps inside it that its children do not consume reach the handler.
        view = Utils.findRequiredView(source, R.id.rl_chat_back, "field 'rlChatBack' and method 'onViewClicked'");
        target.rlChatBack = Utils.castView(view, R.id.rl_chat_back, "field 'rlChatBack'", RelativeLayout.class);
        view2131297228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A TextView bound as clickable, like the header texts: the same view shows content and
        // forwards taps.
        view = Utils.findRequiredView(source, R.id.tv_has_message_voice, "field 'tvHasMessageVoice' and method 'onViewClicked'");
        target.tvHasMessageVoice = Utils.castView(view, R.id.tv_has_message_voice, "field 'tvHasMessageVoice'", TextView.class);
        view2131297544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chests_voice, "field 'ivChestsVoice' and method 'onViewClicked'");
        target.ivChestsVoice = Utils.castView(view, R.id.iv_chests_voice, "field 'ivChestsVoice'", ImageView.class);
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to llBottomVoice, seven display-only views are bound. None of them appears in
        // unbind's listener section, only in its field-nulling section.
        target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        // The id and the field name differ here. The lookup uses R.id.all_infrom_bj, and the
        // quoted name 'infromBj' matters only for error messages, so renaming the field means
        // editing this line and unbind.
        target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
        target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
        target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
        // Clickable and display-only bindings are mixed in this order. A view appears in unbind's
        // listener section only if it gets setOnClickListener here, as this one does.
        view = Utils.findRequiredView(source, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice' and method 'onViewClicked'");
        target.ivGetpacketVoice = Utils.castView(view, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice'", ImageView.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This image has no listener of its own, while rlMusicVoice, bound next, does. The two are
        // separate fields, cleared separately in unbind.
        target.ivMusicVoice = Utils.findRequiredViewAsType(source, R.id.iv_music_voice, "field 'ivMusicVoice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_music_voice, "field 'rlMusicVoice' and method 'onViewClicked'");
        target.rlMusicVoice = Utils.castView(view, R.id.rl_music_voice, "field 'rlMusicVoice'", RelativeLayout.class);
        view2131297246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAccessVoice = Utils.findRequiredViewAsType(source, R.id.tv_access_voice, "field 'tvAccessVoice'", TextView.class);
        // Field linear is bound from the id tv_access_liner and typed LinearLayout. The cast
        // checks the actual widget class, so the layout must hold a LinearLayout under this id.
        target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
        target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
        // SimpleDraweeView is Fresco's image view. Binding it here only stores the reference and
        // attaches the listener; no image is requested.
        view = Utils.findRequiredView(source, R.id.roomphoto, "field 'roomPhoto' and method 'onViewClicked'");
        target.roomPhoto = Utils.castView(view, R.id.roomphoto, "field 'roomPhoto'", SimpleDraweeView.class);
        view2131297281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // roomType stays display-only, while the neighbouring roomPhoto and roomTitle forward
        // taps.
        target.roomType = Utils.findRequiredViewAsType(source, R.id.roomtype, "field 'roomType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.roomtitle, "field 'roomTitle' and method 'onViewClicked'");
        target.roomTitle = Utils.castView(view, R.id.roomtitle, "field 'roomTitle'", TextView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Eight repeated slots follow. The first uses unsuffixed ids and fields, and the rest
        // append 1 through 7. The unsuffixed slot through slot 6 each bind twelve views, three of
        // them clickable: kick, keep and itemClick.
        target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);

        target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
        target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
        target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
        target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
        target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
        // Field name is bound from the id tbname. As with infromBj, the field and the id have
        // different names, and only the id drives the lookup.
        target.name = Utils.findRequiredViewAsType(source, R.id.tbname, "field 'name'", TextView.class);
        // kick and keep are the clickable texts in each slot. Their tracking fields run in
        // parallel: kick uses view2131296939 through view2131296945, keep uses view2131296932
        // through view2131296938, one step per slot from the unsuffixed slot to slot 6.
        view = Utils.findRequiredView(source, R.id.kick, "field 'kick' and method 'onViewClicked'");
        target.kick = Utils.castView(view, R.id.kick, "field 'kick'", TextView.class);
        view2131296939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep, "field 'keep' and method 'onViewClicked'");
        target.keep = Utils.castView(view, R.id.keep, "field 'keep'", TextView.class);
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
        target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
        // itemClick is the slot's RelativeLayout and forwards taps like kick and keep. Its
        // tracking fields run from view2131296705 for the unsuffixed slot to view2131296712 for
        // slot 7.
        view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
        target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
        view2131296705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 1 repeats the unsuffixed slot's twelve bindings in the same order, with suffix 1 on
        // every id and field. A tap on keep1, for example, reaches onViewClicked with the keep1
        // view, which is tracked in view2131296933.
        target.svgaSpeak1 = Utils.findRequiredViewAsType(source, R.id.svga_speak1, "field 'svgaSpeak1'", SVGAImageView.class);

        target.headShow1 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place1, "field 'headShow1'", SimpleDraweeView.class);
        target.headwear1 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place1, "field 'headwear1'", SimpleDraweeView.class);
        target.iv_back_place1 = Utils.findRequiredViewAsType(source, R.id.iv_back_place1, "field 'iv_back_place1'", ImageView.class);
        target.rl_points_place1 = Utils.findRequiredViewAsType(source, R.id.rl_points_place1, "field 'rl_points_place1'", TextView.class);
        target.iv_mute_place1 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place1, "field 'iv_mute_place1'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.tbname1, "field 'name1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kick1, "field 'kick1' and method 'onViewClicked'");
        target.kick1 = Utils.castView(view, R.id.kick1, "field 'kick1'", TextView.class);
        view2131296940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep1, "field 'keep1' and method 'onViewClicked'");
        target.keep1 = Utils.castView(view, R.id.keep1, "field 'keep1'", TextView.class);
        view2131296933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place1 = Utils.findRequiredViewAsType(source, R.id.iv_img_place1, "field 'iv_img_place1'", SimpleDraweeView.class);
        target.tv_img_place1 = Utils.findRequiredViewAsType(source, R.id.tv_img_place1, "field 'tv_img_place1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick1, "field 'itemClick1' and method 'onViewClicked'");
        target.itemClick1 = Utils.castView(view, R.id.itemclick1, "field 'itemClick1'", RelativeLayout.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 2 has the same shape with suffix 2. Its three listeners are tracked in
        // view2131296941 for kick2, view2131296934 for keep2 and view2131296707 for itemClick2.
        target.svgaSpeak2 = Utils.findRequiredViewAsType(source, R.id.svga_speak2, "field 'svgaSpeak2'", SVGAImageView.class);

        target.headShow2 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place2, "field 'headShow2'", SimpleDraweeView.class);
        target.headwear2 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place2, "field 'headwear2'", SimpleDraweeView.class);
        target.iv_back_place2 = Utils.findRequiredViewAsType(source, R.id.iv_back_place2, "field 'iv_back_place2'", ImageView.class);
        target.rl_points_place2 = Utils.findRequiredViewAsType(source, R.id.rl_points_place2, "field 'rl_points_place2'", TextView.class);
        target.iv_mute_place2 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place2, "field 'iv_mute_place2'", ImageView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.tbname2, "field 'name2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kick2, "field 'kick2' and method 'onViewClicked'");
        target.kick2 = Utils.castView(view, R.id.kick2, "field 'kick2'", TextView.class);
        view2131296941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep2, "field 'keep2' and method 'onViewClicked'");
        target.keep2 = Utils.castView(view, R.id.keep2, "field 'keep2'", TextView.class);
        view2131296934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place2 = Utils.findRequiredViewAsType(source, R.id.iv_img_place2, "field 'iv_img_place2'", SimpleDraweeView.class);
        target.tv_img_place2 = Utils.findRequiredViewAsType(source, R.id.tv_img_place2, "field 'tv_img_place2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick2, "field 'itemClick2' and method 'onViewClicked'");
        target.itemClick2 = Utils.castView(view, R.id.itemclick2, "field 'itemClick2'", RelativeLayout.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 3 has the same shape with suffix 3. Its listeners are tracked in view2131296942,
        // view2131296935 and view2131296708 for kick3, keep3 and itemClick3.
        target.svgaSpeak3 = Utils.findRequiredViewAsType(source, R.id.svga_speak3, "field 'svgaSpeak3'", SVGAImageView.class);

        target.headShow3 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place3, "field 'headShow3'", SimpleDraweeView.class);
        target.headwear3 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place3, "field 'headwear3'", SimpleDraweeView.class);
        target.iv_back_place3 = Utils.findRequiredViewAsType(source, R.id.iv_back_place3, "field 'iv_back_place3'", ImageView.class);
        target.rl_points_place3 = Utils.findRequiredViewAsType(source, R.id.rl_points_place3, "field 'rl_points_place3'", TextView.class);
        target.iv_mute_place3 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place3, "field 'iv_mute_place3'", ImageView.class);
        target.name3 = Utils.findRequiredViewAsType(source, R.id.tbname3, "field 'name3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kick3, "field 'kick3' and method 'onViewClicked'");
        target.kick3 = Utils.castView(view, R.id.kick3, "field 'kick3'", TextView.class);
        view2131296942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep3, "field 'keep3' and method 'onViewClicked'");
        target.keep3 = Utils.castView(view, R.id.keep3, "field 'keep3'", TextView.class);
        view2131296935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place3 = Utils.findRequiredViewAsType(source, R.id.iv_img_place3, "field 'iv_img_place3'", SimpleDraweeView.class);
        target.tv_img_place3 = Utils.findRequiredViewAsType(source, R.id.tv_img_place3, "field 'tv_img_place3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick3, "field 'itemClick3' and method 'onViewClicked'");
        target.itemClick3 = Utils.castView(view, R.id.itemclick3, "field 'itemClick3'", RelativeLayout.class);
        view2131296708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 4 has the same shape with suffix 4. kick4, keep4 and itemClick4 are tracked in
        // view2131296943, view2131296936 and view2131296709.
        target.svgaSpeak4 = Utils.findRequiredViewAsType(source, R.id.svga_speak4, "field 'svgaSpeak4'", SVGAImageView.class);

        target.headShow4 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place4, "field 'headShow4'", SimpleDraweeView.class);
        target.headwear4 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place4, "field 'headwear4'", SimpleDraweeView.class);
        target.iv_back_place4 = Utils.findRequiredViewAsType(source, R.id.iv_back_place4, "field 'iv_back_place4'", ImageView.class);
        target.rl_points_place4 = Utils.findRequiredViewAsType(source, R.id.rl_points_place4, "field 'rl_points_place4'", TextView.class);
        target.iv_mute_place4 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place4, "field 'iv_mute_place4'", ImageView.class);
        target.name4 = Utils.findRequiredViewAsType(source, R.id.tbname4, "field 'name4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kick4, "field 'kick4' and method 'onViewClicked'");
        target.kick4 = Utils.castView(view, R.id.kick4, "field 'kick4'", TextView.class);
        view2131296943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep4, "field 'keep4' and method 'onViewClicked'");
        target.keep4 = Utils.castView(view, R.id.keep4, "field 'keep4'", TextView.class);
        view2131296936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place4 = Utils.findRequiredViewAsType(source, R.id.iv_img_place4, "field 'iv_img_place4'", SimpleDraweeView.class);
        target.tv_img_place4 = Utils.findRequiredViewAsType(source, R.id.tv_img_place4, "field 'tv_img_place4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick4, "field 'itemClick4' and method 'onViewClicked'");
        target.itemClick4 = Utils.castView(view, R.id.itemclick4, "field 'itemClick4'", RelativeLayout.class);
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 5 has the same shape with suffix 5. kick5, keep5 and itemClick5 are tracked in
        // view2131296944, view2131296937 and view2131296710.
        target.svgaSpeak5 = Utils.findRequiredViewAsType(source, R.id.svga_speak5, "field 'svgaSpeak5'", SVGAImageView.class);

        target.headShow5 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place5, "field 'headShow5'", SimpleDraweeView.class);
        target.headwear5 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place5, "field 'headwear5'", SimpleDraweeView.class);
        target.iv_back_place5 = Utils.findRequiredViewAsType(source, R.id.iv_back_place5, "field 'iv_back_place5'", ImageView.class);
        target.rl_points_place5 = Utils.findRequiredViewAsType(source, R.id.rl_points_place5, "field 'rl_points_place5'", TextView.class);
        target.iv_mute_place5 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place5, "field 'iv_mute_place5'", ImageView.class);
        target.name5 = Utils.findRequiredViewAsType(source, R.id.tbname5, "field 'name5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kick5, "field 'kick5' and method 'onViewClicked'");
        target.kick5 = Utils.castView(view, R.id.kick5, "field 'kick5'", TextView.class);
        view2131296944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep5, "field 'keep5' and method 'onViewClicked'");
        target.keep5 = Utils.castView(view, R.id.keep5, "field 'keep5'", TextView.class);
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place5 = Utils.findRequiredViewAsType(source, R.id.iv_img_place5, "field 'iv_img_place5'", SimpleDraweeView.class);
        target.tv_img_place5 = Utils.findRequiredViewAsType(source, R.id.tv_img_place5, "field 'tv_img_place5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick5, "field 'itemClick5' and method 'onViewClicked'");
        target.itemClick5 = Utils.castView(view, R.id.itemclick5, "field 'itemClick5'", RelativeLayout.class);
        view2131296710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 6 has the same shape with suffix 6. kick6, keep6 and itemClick6 are tracked in
        // view2131296945, view2131296938 and view2131296711.
        target.svgaSpeak6 = Utils.findRequiredViewAsType(source, R.id.svga_speak6, "field 'svgaSpeak6'", SVGAImageView.class);

        target.headShow6 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place6, "field 'headShow6'", SimpleDraweeView.class);
        target.headwear6 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place6, "field 'headwear6'", SimpleDraweeView.class);
        target.iv_back_place6 = Utils.findRequiredViewAsType(source, R.id.iv_back_place6, "field 'iv_back_place6'", ImageView.class);
        target.rl_points_place6 = Utils.findRequiredViewAsType(source, R.id.rl_points_place6, "field 'rl_points_place6'", TextView.class);
        target.iv_mute_place6 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place6, "field 'iv_mute_place6'", ImageView.class);
        target.name6 = Utils.findRequiredViewAsType(source, R.id.tbname6, "field 'name6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kick6, "field 'kick6' and method 'onViewClicked'");
        target.kick6 = Utils.castView(view, R.id.kick6, "field 'kick6'", TextView.class);
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep6, "field 'keep6' and method 'onViewClicked'");
        target.keep6 = Utils.castView(view, R.id.keep6, "field 'keep6'", TextView.class);
        view2131296938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_img_place6 = Utils.findRequiredViewAsType(source, R.id.iv_img_place6, "field 'iv_img_place6'", SimpleDraweeView.class);
        target.tv_img_place6 = Utils.findRequiredViewAsType(source, R.id.tv_img_place6, "field 'tv_img_place6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick6, "field 'itemClick6' and method 'onViewClicked'");
        target.itemClick6 = Utils.castView(view, R.id.itemclick6, "field 'itemClick6'", RelativeLayout.class);
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Slot 7 binds ten views and has no kick7 or keep7. Only itemClick7 can pass a slot 7 tap
        // to onViewClicked, and unbind has just one slot 7 listener to detach.
        target.svgaSpeak7 = Utils.findRequiredViewAsType(source, R.id.svga_speak7, "field 'svgaSpeak7'", SVGAImageView.class);

        target.headShow7 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place7, "field 'headShow7'", SimpleDraweeView.class);
        target.headwear7 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place7, "field 'headwear7'", SimpleDraweeView.class);
        target.iv_back_place7 = Utils.findRequiredViewAsType(source, R.id.iv_back_place7, "field 'iv_back_place7'", ImageView.class);
        target.rl_points_place7 = Utils.findRequiredViewAsType(source, R.id.rl_points_place7, "field 'rl_points_place7'", TextView.class);
        target.iv_mute_place7 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place7, "field 'iv_mute_place7'", ImageView.class);
        target.name7 = Utils.findRequiredViewAsType(source, R.id.tbname7, "field 'name7'", TextView.class);
        // The img_place pair comes directly after name7, because this slot has no kick and keep
        // lookups between them.
        target.iv_img_place7 = Utils.findRequiredViewAsType(source, R.id.iv_img_place7, "field 'iv_img_place7'", SimpleDraweeView.class);
        target.tv_img_place7 = Utils.findRequiredViewAsType(source, R.id.tv_img_place7, "field 'tv_img_place7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemclick7, "field 'itemClick7' and method 'onViewClicked'");
        target.itemClick7 = Utils.castView(view, R.id.itemclick7, "field 'itemClick7'", RelativeLayout.class);
        view2131296712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // One expression image per slot, unsuffixed plus 1 to 7. All eight are bound together
        // after the slots rather than inside each slot block, and all are display-only.
        target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);

        target.iv_img_expression1 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression1, "field 'iv_img_expression1'", ImageView.class);
        target.iv_img_expression2 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression2, "field 'iv_img_expression2'", ImageView.class);
        target.iv_img_expression3 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression3, "field 'iv_img_expression3'", ImageView.class);
        target.iv_img_expression4 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression4, "field 'iv_img_expression4'", ImageView.class);
        target.iv_img_expression5 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression5, "field 'iv_img_expression5'", ImageView.class);
        target.iv_img_expression6 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression6, "field 'iv_img_expression6'", ImageView.class);
        target.iv_img_expression7 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression7, "field 'iv_img_expression7'", ImageView.class);
        // The remaining references (roomBjImg, hold_up, mSVGAImageViewGift, mysvgaorgif,
        // tvShowGift and showCar) are display-only. They are nulled at the end of unbind's field
        // section.
        target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
        target.hold_up = Utils.findRequiredViewAsType(source, R.id.hold_up, "field 'hold_up'", ImageView.class);
        target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
        target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
        target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
        target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
        // imageView4 is bound for its click only. No activity field receives it, so view2131296670
        // is the only reference this class keeps, and unbind detaches the listener through that
        // field alone.
        view = Utils.findRequiredView(source, R.id.imageView4, "method 'onViewClicked'");
        view2131296670 = view;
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
        // Copied to a local first so the activity's fields can still be cleared after this.target
        // is nulled. On the first call the target is non-null, so this.target is nulled and the
        // method continues. A second call reads null and throws before touching any field.
        TBActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field the constructor assigned is set back to null, so the activity stops
        // holding the views; activity code that reads one of them after unbind sees null. There
        // are no kick7 or keep7 lines because the constructor never set them, and none for
        // imageView4 because it has no field.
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

        // These slot blocks match the constructor's slot blocks one for one. When adding a view to
        // a slot, add its null line in the matching block here.
        target.svgaSpeak = null;

        target.headShow = null;
        target.headwear = null;
        target.iv_back_place = null;
        target.rl_points_place = null;
        target.iv_mute_place = null;
        target.name = null;
        target.kick = null;
        target.keep = null;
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
        target.kick1 = null;
        target.keep1 = null;
        target.iv_img_place1 = null;
        target.tv_img_place1 = null;
        target.itemClick1 = null;

        target.svgaSpeak2 = null;

        target.headShow2 = null;
        target.headwear2 = null;
        target.iv_back_place2 = null;
        target.rl_points_place2 = null;
        target.iv_mute_place2 = null;
        target.name2 = null;
        target.kick2 = null;
        target.keep2 = null;
        target.iv_img_place2 = null;
        target.tv_img_place2 = null;
        target.itemClick2 = null;

        target.svgaSpeak3 = null;

        target.headShow3 = null;
        target.headwear3 = null;
        target.iv_back_place3 = null;
        target.rl_points_place3 = null;
        target.iv_mute_place3 = null;
        target.name3 = null;
        target.kick3 = null;
        target.keep3 = null;
        target.iv_img_place3 = null;
        target.tv_img_place3 = null;
        target.itemClick3 = null;

        target.svgaSpeak4 = null;

        target.headShow4 = null;
        target.headwear4 = null;
        target.iv_back_place4 = null;
        target.rl_points_place4 = null;
        target.iv_mute_place4 = null;
        target.name4 = null;
        target.kick4 = null;
        target.keep4 = null;
        target.iv_img_place4 = null;
        target.tv_img_place4 = null;
        target.itemClick4 = null;

        target.svgaSpeak5 = null;

        target.headShow5 = null;
        target.headwear5 = null;
        target.iv_back_place5 = null;
        target.rl_points_place5 = null;
        target.iv_mute_place5 = null;
        target.name5 = null;
        target.kick5 = null;
        target.keep5 = null;
        target.iv_img_place5 = null;
        target.tv_img_place5 = null;
        target.itemClick5 = null;

        target.svgaSpeak6 = null;

        target.headShow6 = null;
        target.headwear6 = null;
        target.iv_back_place6 = null;
        target.rl_points_place6 = null;
        target.iv_mute_place6 = null;
        target.name6 = null;
        target.kick6 = null;
        target.keep6 = null;
        target.iv_img_place6 = null;
        target.tv_img_place6 = null;
        target.itemClick6 = null;

        // Slot 7's list is two lines shorter than the others, matching its missing kick7 and keep7
        // bindings.
        target.svgaSpeak7 = null;

        target.headShow7 = null;
        target.headwear7 = null;
        target.iv_back_place7 = null;
        target.rl_points_place7 = null;
        target.iv_mute_place7 = null;
        target.name7 = null;
        target.iv_img_place7 = null;
        target.tv_img_place7 = null;
        target.itemClick7 = null;

        // The eight expression images and the trailing display views close the field section.
        // After this, none of the activity fields the constructor set is still non-null through
        // this binding.
        target.iv_img_expression = null;
        target.iv_img_expression1 = null;
        target.iv_img_expression2 = null;
        target.iv_img_expression3 = null;
        target.iv_img_expression4 = null;
        target.iv_img_expression5 = null;
        target.iv_img_expression6 = null;
        target.iv_img_expression7 = null;
        target.roomBjImg = null;
        target.hold_up = null;
        target.mSVGAImageViewGift = null;
        target.mysvgaorgif = null;
        target.tvShowGift = null;
        target.showCar = null;

        // For each tracked view, the listener is removed before the tracking field is nulled, in
        // field declaration order across all 46 fields. The listeners hold the activity through
        // the captured final parameter. Without setOnClickListener(null), a view that outlived the
        // activity would keep it reachable and could still call onViewClicked.
        view2131297551.setOnClickListener(null);
        view2131297551 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131297552.setOnClickListener(null);
        view2131297552 = null;
        view2131296803.setOnClickListener(null);
        view2131296803 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131297549.setOnClickListener(null);
        view2131297549 = null;
        view2131296722.setOnClickListener(null);
        view2131296722 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131297228.setOnClickListener(null);
        view2131297228 = null;
        view2131297544.setOnClickListener(null);
        view2131297544 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131297281.setOnClickListener(null);
        view2131297281 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
        view2131296939.setOnClickListener(null);
        view2131296939 = null;
        view2131296932.setOnClickListener(null);
        view2131296932 = null;
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
        view2131296940.setOnClickListener(null);
        view2131296940 = null;
        view2131296933.setOnClickListener(null);
        view2131296933 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        view2131296941.setOnClickListener(null);
        view2131296941 = null;
        view2131296934.setOnClickListener(null);
        view2131296934 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131296942.setOnClickListener(null);
        view2131296942 = null;
        view2131296935.setOnClickListener(null);
        view2131296935 = null;
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296943.setOnClickListener(null);
        view2131296943 = null;
        view2131296936.setOnClickListener(null);
        view2131296936 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131296712.setOnClickListener(null);
        view2131296712 = null;
        // The last pair belongs to imageView4, the one clickable view with no activity field. This
        // is the only place its listener is removed, so dropping these lines would leave it
        // attached.
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
    }
}
