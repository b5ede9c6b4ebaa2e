/*
 * Binds the blind date room activity's layout views to that activity's fields and routes their
 * clicks to it, using ButterKnife's helpers. The constructor runs once on the UI thread and walks
 * the view tree from a root view. It looks up each view by its resource id, checks its type and
 * stores it on the activity. Most of the clickable views get their own debouncing listener, and
 * all of those listeners forward to the one `onViewClicked(View)` method on the activity.
 * `unbind()` reverses this: it clears the activity's fields and detaches every listener it
 * attached, and it may run only once.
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
 * Holds two kinds of state: the bound activity, and a private reference to each view that got a
 * click listener, so that `unbind()` can find those views again after the activity's own fields
 * are cleared.
 */
public class BlindDateRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set back to null by `unbind()`; a null value here means the
     * bindings are already cleared, and `unbind()` checks for it.
     */
    private BlindDateRoomActivity target;

    /**
     * Each `view...` field below stores exactly one view that the constructor gave a
     * `DebouncingOnClickListener`, and `unbind()` reads it back to remove that listener; views
     * bound only as fields get no entry here.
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
    private View view2131296705;
    private View view2131296706;
    /**
     * Refers to the view looked up by `R.id.imageView4`, the only clickable view here that is not
     * also stored on the activity, so this field is the sole reference `unbind()` has to it.
     */
    private View view2131296670;

    /**
     * Binds against the activity's whole window, so it must be called after the activity has set
     * its content view; otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public BlindDateRoomActivity_ViewBinding(BlindDateRoomActivity target) {
        // Delegates to the two-argument constructor with the window's decor view as the search
        // root, so every id below is searched for in the full window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds views found under `source`. Each `findRequiredView`/`findRequiredViewAsType` call
     * throws an IllegalStateException whose message includes the quoted description if the id is
     * missing or the view has the wrong type, so one missing view in the layout aborts the whole
     * binding.
     */
    @UiThread
    public BlindDateRoomActivity_ViewBinding(final BlindDateRoomActivity target, View source) {
        // Stored before any lookup so that `unbind()` has a target to clear; if a lookup later
        // throws, no instance reaches the caller at all.
        this.target = target;

        // Reused for every clickable view in turn. Each value is copied into its own `view...`
        // field before the next lookup overwrites it.
        View view;
        // The description string serves only as text in the exception message when the lookup
        // fails; it names both the field and the click method, because this one view feeds both.
        view = Utils.findRequiredView(source, R.id.tv_homename_voice, "field 'tvHomenameVoice' and method 'onViewClicked'");
        // `castView` checks the found view against `TextView.class` and throws with the field
        // description on a mismatch, so a layout change of element type fails here instead of
        // later at a cast site.
        target.tvHomenameVoice = Utils.castView(view, R.id.tv_homename_voice, "field 'tvHomenameVoice'", TextView.class);
        // Kept so `unbind()` can later call `setOnClickListener(null)` on this exact view.
        view2131297551 = view;
        // The anonymous listener captures the final `target` parameter. Every clickable view calls
        // the same `onViewClicked(v)`, so the activity must tell them apart by the view it
        // receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Reached only through `DebouncingOnClickListener`. Its `onClick` calls `doClick`
                // only while its shared enabled flag is set, then clears the flag and posts a task
                // to set it again, so a second click that arrives before that task runs is
                // dropped.
                target.onViewClicked(v);
            }
        });
        // Follows the same four steps as the first view: look up, cast to the field type, remember
        // it for unbind, and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_homeid_voice, "field 'tvHomeidVoice' and method 'onViewClicked'");
        target.tvHomeidVoice = Utils.castView(view, R.id.tv_homeid_voice, "field 'tvHomeidVoice'", TextView.class);
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_homenum_voice, "field 'tvHomenumVoice' and method 'onViewClicked'");
        target.tvHomenumVoice = Utils.castView(view, R.id.tv_homenum_voice, "field 'tvHomenumVoice'", TextView.class);
        view2131297552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Image buttons are checked against `ImageView.class`; any subclass of ImageView in the
        // layout also passes the cast.
        view = Utils.findRequiredView(source, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice' and method 'onViewClicked'");
        target.ivHomeshareVoice = Utils.castView(view, R.id.iv_homeshare_voice, "field 'ivHomeshareVoice'", ImageView.class);
        view2131296803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_homeset_voice, "field 'ivHomesetVoice' and method 'onViewClicked'");
        target.ivHomesetVoice = Utils.castView(view, R.id.iv_homeset_voice, "field 'ivHomesetVoice'", ImageView.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_homecon_voice, "field 'tvHomeconVoice' and method 'onViewClicked'");
        target.tvHomeconVoice = Utils.castView(view, R.id.tv_homecon_voice, "field 'tvHomeconVoice'", TextView.class);
        view2131297549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // After this binding comes the first run of views that are bound as fields only, with no
        // listener and no `view...` field.
        view = Utils.findRequiredView(source, R.id.iv_auction_voice, "field 'ivAuctionVoice' and method 'onViewClicked'");
        target.ivAuctionVoice = Utils.castView(view, R.id.iv_auction_voice, "field 'ivAuctionVoice'", ImageView.class);
        view2131296722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // `findRequiredViewAsType` does the lookup and the type check in one call. No click
        // listener is attached, so `unbind()` only nulls this field.
        target.tvMusicVoice = Utils.findRequiredViewAsType(source, R.id.tv_music_voice, "field 'tvMusicVoice'", TextView.class);
        // Bound as a RecyclerView; the lookup checks only its type, so any adapter or layout
        // manager must be set up elsewhere.
        target.mRecyclerViewChatVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_chat_voice, "field 'mRecyclerViewChatVoice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_message_voice, "field 'ivMessageVoice' and method 'onViewClicked'");
        target.ivMessageVoice = Utils.castView(view, R.id.iv_message_voice, "field 'ivMessageVoice'", ImageView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mic_voice, "field 'ivMicVoice' and method 'onViewClicked'");
        target.ivMicVoice = Utils.castView(view, R.id.iv_mic_voice, "field 'ivMicVoice'", ImageView.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_receiver_voice, "field 'ivReceiverVoice' and method 'onViewClicked'");
        target.ivReceiverVoice = Utils.castView(view, R.id.iv_receiver_voice, "field 'ivReceiverVoice'", ImageView.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_express_voice, "field 'ivExpressVoice' and method 'onViewClicked'");
        target.ivExpressVoice = Utils.castView(view, R.id.iv_express_voice, "field 'ivExpressVoice'", ImageView.class);
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice' and method 'onViewClicked'");
        target.ivEnvelopeVoice = Utils.castView(view, R.id.iv_envelope_voice, "field 'ivEnvelopeVoice'", ImageView.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_packet_voice, "field 'ivPacketVoice' and method 'onViewClicked'");
        target.ivPacketVoice = Utils.castView(view, R.id.iv_packet_voice, "field 'ivPacketVoice'", ImageView.class);
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift_voice, "field 'ivGiftVoice' and method 'onViewClicked'");
        target.ivGiftVoice = Utils.castView(view, R.id.iv_gift_voice, "field 'ivGiftVoice'", ImageView.class);
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text input also gets a click listener, so taps on the EditText are forwarded to
        // `onViewClicked` like the buttons are.
        view = Utils.findRequiredView(source, R.id.edt_input_mychat, "field 'edtInputMychat' and method 'onViewClicked'");
        target.edtInputMychat = Utils.castView(view, R.id.edt_input_mychat, "field 'edtInputMychat'", EditText.class);
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The send button's clicks go through the same shared handler as the text field's, and the
        // activity tells the two apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.btn_send_mychat, "field 'btnSendMychat' and method 'onViewClicked'");
        target.btnSendMychat = Utils.castView(view, R.id.btn_send_mychat, "field 'btnSendMychat'", Button.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A RelativeLayout is made clickable here; its children's clicks reach this listener only
        // if the children do not handle the clicks themselves.
        view = Utils.findRequiredView(source, R.id.rl_chat_back, "field 'rlChatBack' and method 'onViewClicked'");
        target.rlChatBack = Utils.castView(view, R.id.rl_chat_back, "field 'rlChatBack'", RelativeLayout.class);
        view2131297228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_has_message_voice, "field 'tvHasMessageVoice' and method 'onViewClicked'");
        target.tvHasMessageVoice = Utils.castView(view, R.id.tv_has_message_voice, "field 'tvHasMessageVoice'", TextView.class);
        view2131297544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chests_voice, "field 'ivChestsVoice' and method 'onViewClicked'");
        target.ivChestsVoice = Utils.castView(view, R.id.iv_chests_voice, "field 'ivChestsVoice'", ImageView.class);
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A run of field-only bindings follows. Each one is still required, so removing any of
        // these ids from the layout makes the constructor throw.
        target.zou_ma_deng = Utils.findRequiredViewAsType(source, R.id.zou_ma_deng, "field 'zou_ma_deng'", RelativeLayout.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.giftimg = Utils.findRequiredViewAsType(source, R.id.giftimg, "field 'giftimg'", ImageView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        // The resource id `all_infrom_bj` and the field name `infromBj` differ. The description
        // string uses the field name, so an error message names the field rather than the id.
        target.infromBj = Utils.findRequiredViewAsType(source, R.id.all_infrom_bj, "field 'infromBj'", ImageView.class);
        target.llChatVoice = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice, "field 'llChatVoice'", LinearLayout.class);
        target.llBottomVoice = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voice, "field 'llBottomVoice'", LinearLayout.class);
        // This clickable view comes after a run of field-only views; the pattern of look up, cast,
        // remember and listen is unchanged.
        view = Utils.findRequiredView(source, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice' and method 'onViewClicked'");
        target.ivGetpacketVoice = Utils.castView(view, R.id.iv_getpacket_voice, "field 'ivGetpacketVoice'", ImageView.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for display only. Clicks in this area are handled by `rlMusicVoice` just below,
        // which is the view that gets the listener.
        target.ivMusicVoice = Utils.findRequiredViewAsType(source, R.id.iv_music_voice, "field 'ivMusicVoice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_music_voice, "field 'rlMusicVoice' and method 'onViewClicked'");
        target.rlMusicVoice = Utils.castView(view, R.id.rl_music_voice, "field 'rlMusicVoice'", RelativeLayout.class);
        view2131297246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAccessVoice = Utils.findRequiredViewAsType(source, R.id.tv_access_voice, "field 'tvAccessVoice'", TextView.class);
        // The field `linear` is bound to the id `tv_access_liner` as a LinearLayout; the id's
        // prefix has no effect, since only the declared class is checked.
        target.linear = Utils.findRequiredViewAsType(source, R.id.tv_access_liner, "field 'linear'", LinearLayout.class);
        target.tvAccessTitleImg = Utils.findRequiredViewAsType(source, R.id.tv_access_titleimg, "field 'tvAccessTitleImg'", ImageView.class);
        // Bound as a Fresco `SimpleDraweeView` and also made clickable; the cast fails unless the
        // layout element is that class or a subclass of it.
        view = Utils.findRequiredView(source, R.id.roomphoto, "field 'roomPhoto' and method 'onViewClicked'");
        target.roomPhoto = Utils.castView(view, R.id.roomphoto, "field 'roomPhoto'", SimpleDraweeView.class);
        view2131297281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field only; the title next to it is clickable, but this view is not.
        target.roomType = Utils.findRequiredViewAsType(source, R.id.roomtype, "field 'roomType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.roomtitle, "field 'roomTitle' and method 'onViewClicked'");
        target.roomTitle = Utils.castView(view, R.id.roomtitle, "field 'roomTitle'", TextView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second RecyclerView in the layout, bound under the field name
        // `blindDataRecyclerView`; the field-only rule is the same as for
        // `mRecyclerViewChatVoice`.
        target.blindDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.blinddaterecyclerview, "field 'blindDataRecyclerView'", RecyclerView.class);
        // Starts a group of views whose ids mostly end in `_place`, bound one by one as fields
        // with no listeners; clicks for this group are taken only by `itemClick` below.
        target.svgaSpeak = Utils.findRequiredViewAsType(source, R.id.svga_speak, "field 'svgaSpeak'", SVGAImageView.class);
        target.headShow = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place, "field 'headShow'", SimpleDraweeView.class);
        target.headwear = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place, "field 'headwear'", SimpleDraweeView.class);
        target.iv_back_place = Utils.findRequiredViewAsType(source, R.id.iv_back_place, "field 'iv_back_place'", ImageView.class);
        // Declared with `TextView.class`, so the element with id `rl_points_place` must be a
        // TextView or a subclass of it, or the binding throws.
        target.rl_points_place = Utils.findRequiredViewAsType(source, R.id.rl_points_place, "field 'rl_points_place'", TextView.class);
        target.iv_mute_place = Utils.findRequiredViewAsType(source, R.id.iv_mute_place, "field 'iv_mute_place'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'name'", TextView.class);
        target.iv_img_place = Utils.findRequiredViewAsType(source, R.id.iv_img_place, "field 'iv_img_place'", SimpleDraweeView.class);
        target.tv_img_place = Utils.findRequiredViewAsType(source, R.id.tv_img_place, "field 'tv_img_place'", TextView.class);
        // The one clickable view in the first group; the activity receives it through
        // `onViewClicked` like every other click here.
        view = Utils.findRequiredView(source, R.id.itemclick, "field 'itemClick' and method 'onViewClicked'");
        target.itemClick = Utils.castView(view, R.id.itemclick, "field 'itemClick'", RelativeLayout.class);
        view2131296705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Starts a second group that matches the first, with a `1` on its ids and fields, bound
        // the same way; `iv_img_expression` and `iv_img_expression1` are placed inside this group.
        target.svgaSpeak1 = Utils.findRequiredViewAsType(source, R.id.svga_speak1, "field 'svgaSpeak1'", SVGAImageView.class);
        target.headShow1 = Utils.findRequiredViewAsType(source, R.id.iv_headershow_place1, "field 'headShow1'", SimpleDraweeView.class);
        target.headwear1 = Utils.findRequiredViewAsType(source, R.id.iv_headwear_place1, "field 'headwear1'", SimpleDraweeView.class);
        target.iv_back_place1 = Utils.findRequiredViewAsType(source, R.id.iv_back_place1, "field 'iv_back_place1'", ImageView.class);
        target.rl_points_place1 = Utils.findRequiredViewAsType(source, R.id.rl_points_place1, "field 'rl_points_place1'", TextView.class);
        target.iv_mute_place1 = Utils.findRequiredViewAsType(source, R.id.iv_mute_place1, "field 'iv_mute_place1'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.cpname1, "field 'name1'", TextView.class);
        target.iv_img_place1 = Utils.findRequiredViewAsType(source, R.id.iv_img_place1, "field 'iv_img_place1'", SimpleDraweeView.class);
        target.iv_img_expression = Utils.findRequiredViewAsType(source, R.id.iv_img_expression, "field 'iv_img_expression'", ImageView.class);
        target.iv_img_expression1 = Utils.findRequiredViewAsType(source, R.id.iv_img_expression1, "field 'iv_img_expression1'", ImageView.class);
        target.tv_img_place1 = Utils.findRequiredViewAsType(source, R.id.tv_img_place1, "field 'tv_img_place1'", TextView.class);
        // The clickable view for the second group; its own `view...` field lets `unbind()` detach
        // it separately from `itemClick`.
        view = Utils.findRequiredView(source, R.id.itemclick1, "field 'itemClick1' and method 'onViewClicked'");
        target.itemClick1 = Utils.castView(view, R.id.itemclick1, "field 'itemClick1'", RelativeLayout.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last run of field-only bindings, covering two SVGAImageView/RelativeLayout
        // containers along with other image and text views.
        target.roomBjImg = Utils.findRequiredViewAsType(source, R.id.roombjimg, "field 'roomBjImg'", ImageView.class);
        target.hold_up = Utils.findRequiredViewAsType(source, R.id.hold_up, "field 'hold_up'", ImageView.class);
        // Bound as an `SVGAImageView` from the SVGA player library; as with the other fields, only
        // the class is checked here.
        target.mSVGAImageViewGift = Utils.findRequiredViewAsType(source, R.id.mSVGAImageView_gift, "field 'mSVGAImageViewGift'", SVGAImageView.class);
        target.mysvgaorgif = Utils.findRequiredViewAsType(source, R.id.mysvgaorgif, "field 'mysvgaorgif'", RelativeLayout.class);
        target.tvShowGift = Utils.findRequiredViewAsType(source, R.id.tv_show_gift, "field 'tvShowGift'", TextView.class);
        target.showCar = Utils.findRequiredViewAsType(source, R.id.img_show_car, "field 'showCar'", ImageView.class);
        // Only a click listener is bound here. The description names only the method, because no
        // activity field receives this view and its type is never checked.
        view = Utils.findRequiredView(source, R.id.imageView4, "method 'onViewClicked'");
        // This field is the only place the view is kept, so `unbind()` depends on it to remove the
        // listener.
        view2131296670 = view;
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
        // The field is copied to a local and then cleared before any other work. A second call
        // then finds null and throws at once, instead of nulling fields on an activity that is
        // already unbound.
        BlindDateRoomActivity target = this.target;
        // Fails fast on a repeated unbind with an IllegalStateException; nothing has been changed
        // yet when it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here means this binding object no longer keeps the activity
        // reachable, even if the caller keeps the Unbinder.
        this.target = null;

        // Each activity field set in the constructor is nulled, including the ones that have
        // listeners. After this the activity's view fields read null, so any use of them after
        // unbinding must allow for that.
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
        // The second-group fields follow; the two groups are cleared in the same order they were
        // bound.
        target.blindDataRecyclerView = null;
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
        // This is the last activity field; the listener cleanup below uses this class's own
        // `view...` fields, because the matching activity fields are already null.
        target.showCar = null;

        // Removing the listener drops the anonymous listener and, with it, the `target` it
        // captured, so the view no longer holds the activity through its click handler.
        view2131297551.setOnClickListener(null);
        // Nulling the field after detaching keeps this object from holding the view after
        // unbinding.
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
        // The text input's listener is removed like the others; its other listeners and input
        // handling are not changed here.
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
        // The listeners for the two clickable group views are removed one after the other.
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        // The listener on `imageView4` is removed last. Since the activity never stored this view,
        // this field was the only reference left to it.
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
    }
}
