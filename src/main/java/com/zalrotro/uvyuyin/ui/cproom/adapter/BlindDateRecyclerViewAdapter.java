/*
 * Binds a list of voice-room seat records to a RecyclerView, picking one of four item layouts by
 * position modulo 4 and filling each seat's avatar, headwear, name, score badge, mute icon and
 * seat background from the record and its nested user. When a change carries no payload, the full
 * bind runs. setData swaps one record and notifies with a string payload, which sends the next
 * bind down a partial path. That path only toggles the speaking animation, shows a timed image
 * overlay, or loads a timed GIF expression. Timed hides run on one static Handler shared by every
 * adapter instance, and taps on a seat go to the listener registered through setOnclick.
 */
package com.zalrotro.uvyuyin.ui.cproom.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sinata.xldutils.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.NumberFormatUtils;
import com.zalrotro.uvyuyin.utils.SvgaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and both bind methods
 * pick the concrete holder class with instanceof checks, in the order OneHolder, TwoHolder,
 * ThreeHolder, FourHolder.
 */
public class BlindDateRecyclerViewAdapter extends
        RecyclerView.Adapter {

    /**
     * Used to inflate item layouts, read name colors and start Glide GIF loads; held for as long
     * as the adapter lives.
     */
    private Context context;
    /**
     * Backing list owned by the adapter. setNewData copies into it and getData hands it out
     * directly, so edits made through getData skip change notifications unless the caller
     * notifies.
     */
    private List<VoiceMicBean.DataBean> list = new ArrayList<>();
    /**
     * View-type ids compared against position % 4, so they must stay 0, 1, 2 and 3 for every
     * non-negative position to map to one of them.
     */
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private int FOUR = 3;
    /**
     * Seat-tap callback, read inside each click handler without a null check, so setOnclick must
     * be called before any seat is tapped.
     */
    private setOnClickLisenter setOnClickLisenter;
    /**
     * Static, so every adapter instance shares this one Handler and its queue; a queued hide
     * runnable keeps its holder reachable until it runs or is removed.
     */
    private static Handler handler = new Handler();

    /**
     * The list starts empty, so getItemCount is 0 and nothing shows until setNewData or a caller
     * adds through getData.
     */
    public BlindDateRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live internal list, not a copy; setData writes into this same list.
     */
    public List<VoiceMicBean.DataBean> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // Counts every record, empty seats included, since empty seats still get a layout.
        return list.size();
    }

    // Seats cycle through four item layouts
    @Override
    public int getItemViewType(int position) {
        // Example: position 6 gives 6 % 4 = 2, which matches THREE and selects the third layout;
        // position 4 wraps back to ONE.
        if (position % 4 == ONE) {
            return ONE;
        }
        if (position % 4 == TWO) {
            return TWO;
        }
        if (position % 4 == THREE) {
            return THREE;
        }
        if (position % 4 == FOUR) {
            return FOUR;
        }
        // Only reached if position % 4 falls outside 0 to 3, which no non-negative position
        // produces.
        return super.getItemViewType(position);
    }

    // Partial update driven by the payload string passed to setData
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List payloads) {
        // An empty payload list comes from a plain notify, or from a notify whose payload was
        // null, so the full bind redraws every view of the seat.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (list == null) {
                return;
            }
            // setData replaces the record before calling notifyItemChanged, so this reads the new
            // record.
            VoiceMicBean.DataBean dataBean = list.get(position);
            // May be null for an empty seat; the speak path handles that, while the sendEmpress
            // and send140Empress paths call methods on it and so need a non-null user.
            VoiceUserBean.DataBean userBean = dataBean.getUserModel();
            if (holder instanceof OneHolder) {
                // Only the first payload is read; if RecyclerView merges several pending payloads
                // for this position, the later strings are ignored, and an unrecognised string
                // leaves the views as they were.
                if ("speak".equals(payloads.get(0))) {
                    if (userBean != null) {
                        // true shows the animation view and hands it to SvgaUtils to play; false
                        // stops it and hides it with INVISIBLE, which keeps its layout space.
                        if (userBean.isSpeak()) {
                            ((OneHolder) holder).svgaSpeak.setVisibility(View.VISIBLE);
                            SvgaUtils.getInstance().loadSvga(((OneHolder) holder).svgaSpeak);
                        } else {
                            ((OneHolder) holder).svgaSpeak.stopAnimation();
                            ((OneHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((OneHolder) holder).svgaSpeak.stopAnimation();
                        ((OneHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                } else if ("sendEmpress".equals(payloads.get(0))) {
                    // Only show-image values of 128564 or more display the overlay; lower values
                    // hide it at once.
                    if (userBean.getShowImg() >= 128564) {
                        ((OneHolder) holder).iv_img_place.setVisibility(View.VISIBLE);
                        // Resolves a drawable resource for the value through ImageShowUtils with a
                        // second argument of 0 and sets it on the overlay view.
                        ImageUtils.loadDrawable(((OneHolder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(userBean.getShowImg(), 0));
                        // The overlay hides itself 3000 ms after being shown. A second payload
                        // within that time cancels the earlier timer and restarts it.
                        handler.removeCallbacksAndMessages(((OneHolder) holder).iv_img_place);
                        // Uses the overlay view itself as the message token, so the
                        // removeCallbacksAndMessages call above cancels only this seat's pending
                        // hide and leaves other seats' timers on the shared handler alone.
                        handler.postAtTime(new Runnable() {
                            @Override
                            public void run() {
                                ((OneHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                            }
                        }, ((OneHolder) holder).iv_img_place, SystemClock.uptimeMillis() + 3000);
                    } else {
                        ((OneHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                    }
                } else if ("send140Empress".equals(payloads.get(0))) {
                    // A null or empty URL skips the whole block, leaving the expression view as it
                    // was.
                    if (!TextUtils.isEmpty(userBean.getShowExpressionImg())) {
                        // Clears any pending hide first, so an older 60-second timer cannot hide
                        // the new expression part-way through.
                        handler.removeCallbacksAndMessages(((OneHolder) holder).iv_img_expression);
                        ((OneHolder) holder).iv_img_expression.setVisibility(View.VISIBLE);
                        // Loads the URL as an animated GIF into the expression view; the hide
                        // timer is only started from onResourceReady, once the GIF is ready.
                        Glide.with(context)
                                .asGif()
                                .load(userBean.getShowExpressionImg())
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide handle the failure in its
                                        // usual way; no hide timer is queued, so the view stays
                                        // visible after a failed load.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Cleared again at ready time, so when loads overlap only
                                        // the latest completion's timer remains.
                                        handler.removeCallbacksAndMessages(((OneHolder) holder).iv_img_expression);
                                        // Example: a GIF ready at uptime 5000 ms queues its hide
                                        // for 65000 ms; another ready at 20000 ms replaces that
                                        // with 80000 ms.
                                        handler.postAtTime(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((OneHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                                            }
                                        }, ((OneHolder) holder).iv_img_expression, SystemClock.uptimeMillis() + 60000);
                                        // false tells Glide to go on and set the GifDrawable into
                                        // the target view.
                                        return false;
                                    }
                                })
                                .into(((OneHolder) holder).iv_img_expression);
                    }
                }
            } else if (holder instanceof TwoHolder) {
                // Same speaking toggle as the OneHolder branch, applied to this holder's
                // svgaSpeak.
                if ("speak".equals(payloads.get(0))) {
                    if (userBean != null) {
                        if (userBean.isSpeak()) {
                            ((TwoHolder) holder).svgaSpeak.setVisibility(View.VISIBLE);
                            SvgaUtils.getInstance().loadSvga(((TwoHolder) holder).svgaSpeak);
                        } else {
                            ((TwoHolder) holder).svgaSpeak.stopAnimation();
                            ((TwoHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((TwoHolder) holder).svgaSpeak.stopAnimation();
                        ((TwoHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                } else if ("sendEmpress".equals(payloads.get(0))) {
                    // Same 128564 threshold and 3000 ms hide as the OneHolder branch, with the
                    // overlay view as the cancel token.
                    if (userBean.getShowImg() >= 128564) {
                        ((TwoHolder) holder).iv_img_place.setVisibility(View.VISIBLE);
                        ImageUtils.loadDrawable(((TwoHolder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(userBean.getShowImg(), 0));
                        handler.removeCallbacksAndMessages(((TwoHolder) holder).iv_img_place);
                        handler.postAtTime(new Runnable() {
                            @Override
                            public void run() {
                                ((TwoHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                            }
                        }, ((TwoHolder) holder).iv_img_place, SystemClock.uptimeMillis() + 3000);
                    } else {
                        ((TwoHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                    }
                } else if ("send140Empress".equals(payloads.get(0))) {
                    if (!TextUtils.isEmpty(userBean.getShowExpressionImg())) {
                        // Cancels any hide still pending for this expression view before showing
                        // the new GIF.
                        handler.removeCallbacksAndMessages(((TwoHolder) holder).iv_img_expression);
                        ((TwoHolder) holder).iv_img_expression.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .asGif()
                                .load(userBean.getShowExpressionImg())
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        handler.removeCallbacksAndMessages(((TwoHolder) holder).iv_img_expression);
                                        // Hide fires 60000 ms after the GIF became ready, keyed to
                                        // the expression view so a later payload can cancel it.
                                        handler.postAtTime(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((TwoHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                                            }
                                        }, ((TwoHolder) holder).iv_img_expression, SystemClock.uptimeMillis() + 60000);
                                        // false lets Glide put the GIF into the view itself.
                                        return false;
                                    }
                                })
                                .into(((TwoHolder) holder).iv_img_expression);
                    }
                }
            } else if (holder instanceof ThreeHolder) {
                // Speaking toggle for ThreeHolder, with the same rules as the other holders.
                if ("speak".equals(payloads.get(0))) {
                    if (userBean != null) {
                        if (userBean.isSpeak()) {
                            ((ThreeHolder) holder).svgaSpeak.setVisibility(View.VISIBLE);
                            SvgaUtils.getInstance().loadSvga(((ThreeHolder) holder).svgaSpeak);
                        } else {
                            ((ThreeHolder) holder).svgaSpeak.stopAnimation();
                            ((ThreeHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((ThreeHolder) holder).svgaSpeak.stopAnimation();
                        ((ThreeHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                } else if ("sendEmpress".equals(payloads.get(0))) {
                    // Shows the overlay for show-image values of 128564 or more, otherwise hides
                    // it.
                    if (userBean.getShowImg() >= 128564) {
                        ((ThreeHolder) holder).iv_img_place.setVisibility(View.VISIBLE);
                        ImageUtils.loadDrawable(((ThreeHolder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(userBean.getShowImg(), 0));
                        // Hides the overlay 3000 ms after this payload is handled; posted without
                        // a token, so it is not tied to the removeCallbacksAndMessages calls used
                        // in the first two branches.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((ThreeHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);
                    } else {
                        ((ThreeHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                    }
                } else if ("send140Empress".equals(payloads.get(0))) {
                    // Skipped when the expression URL is null or empty.
                    if (!TextUtils.isEmpty(userBean.getShowExpressionImg())) {
                        ((ThreeHolder) holder).iv_img_expression.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .asGif()
                                .load(userBean.getShowExpressionImg())
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Hides the expression 60000 ms after the GIF becomes
                                        // ready, counted by the shared handler.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((ThreeHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                                            }
                                        }, 60000);
                                        return false;
                                    }
                                })
                                .into(((ThreeHolder) holder).iv_img_expression);
                    }
                }
            } else if (holder instanceof FourHolder) {
                // Speaking toggle for FourHolder, with the same rules as the other holders.
                if ("speak".equals(payloads.get(0))) {
                    if (userBean != null) {
                        if (userBean.isSpeak()) {
                            ((FourHolder) holder).svgaSpeak.setVisibility(View.VISIBLE);
                            SvgaUtils.getInstance().loadSvga(((FourHolder) holder).svgaSpeak);
                        } else {
                            ((FourHolder) holder).svgaSpeak.stopAnimation();
                            ((FourHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((FourHolder) holder).svgaSpeak.stopAnimation();
                        ((FourHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                } else if ("sendEmpress".equals(payloads.get(0))) {
                    // Shows the overlay for show-image values of 128564 or more, otherwise hides
                    // it.
                    if (userBean.getShowImg() >= 128564) {
                        ((FourHolder) holder).iv_img_place.setVisibility(View.VISIBLE);
                        ImageUtils.loadDrawable(((FourHolder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(userBean.getShowImg(), 0));
                        // Hides the overlay 3000 ms after this payload is handled, with no token
                        // attached.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((FourHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);
                    } else {
                        ((FourHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                    }
                } else if ("send140Empress".equals(payloads.get(0))) {
                    // Skipped when the expression URL is null or empty.
                    if (!TextUtils.isEmpty(userBean.getShowExpressionImg())) {
                        ((FourHolder) holder).iv_img_expression.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .asGif()
                                .load(userBean.getShowExpressionImg())
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Hides the expression 60000 ms after the GIF becomes
                                        // ready.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((FourHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                                            }
                                        }, 60000);
                                        return false;
                                    }
                                })
                                .into(((FourHolder) holder).iv_img_expression);
                    }
                }
            }
        }
    }

    /**
     * viewType arrives as 0 to 3, and getItemViewType(viewType) returns viewType % 4, which equals
     * viewType, so each check matches the type directly. Type 0 builds a OneHolder, and types 1, 2
     * and 3 each inflate their own layout inside a TwoHolder, so those seats bind through the
     * TwoHolder paths.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (getItemViewType(viewType) == ONE) {
            // attachToRoot is false so RecyclerView can add the view itself while the parent still
            // supplies layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.blinddate_recyclerview_itemone, parent, false);
            return new OneHolder(view);
        }
        if (getItemViewType(viewType) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.blinddate_recyclerview_itemtwo, parent, false);
            return new TwoHolder(view);
        }
        if (getItemViewType(viewType) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.blinddate_recyclerview_itemthree, parent, false);
            return new TwoHolder(view);
        }
        if (getItemViewType(viewType) == FOUR) {
            View view = LayoutInflater.from(context).inflate(R.layout.blinddate_recyclerview_itemfoure, parent, false);
            return new TwoHolder(view);
        }
        return null;
    }

    /**
     * position must lie within the current list, or List.set throws before anything is notified. A
     * known payload string sends the rebind down the matching partial path, a null payload gives
     * an empty payload list and a full bind, and an unknown string redraws nothing.
     */
    public void setData(final int position, final VoiceMicBean.DataBean data,String Payload) {
        list.set(position, data);
        notifyItemChanged(position, Payload);
    }

    public void setNewData(List<VoiceMicBean.DataBean> data) {
        // Clearing first means a null argument makes addAll throw with the list already empty.
        list.clear();
        // Copies the elements, so later changes to the caller's list are not seen by the adapter.
        list.addAll(data);
        // Every visible seat rebinds with no payload and takes the full bind path.
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnclick(setOnClickLisenter setOnClickLisenter) {
        this.setOnClickLisenter = setOnClickLisenter;
    }

    /**
     * Rebuilds each seat from its record because recycled holders keep whatever the previous seat
     * set. Checks that only handle some values (state, status, sex) leave other values showing the
     * prior seat's look.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (list == null) {
            return;
        }
        // position comes from RecyclerView and lies within the list, so get does not go out of
        // range here.
        final VoiceMicBean.DataBean dataBean = list.get(position);
        // A null user or a user with id 0 is treated as an empty seat below.
        final VoiceUserBean.DataBean item = dataBean.getUserModel();
        if (holder instanceof OneHolder) {
            ((OneHolder) holder).itemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time; if items move without a rebind,
                    // the tap reports the old position.
                    setOnClickLisenter.onClickLisener(dataBean, position);
                }
            });
            // State 1 hides the mute icon, state 2 shows it, and any other value leaves it as the
            // recycled view had it.
            if (dataBean.getState() == 1) {
                ((OneHolder) holder).iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {
                ((OneHolder) holder).iv_mute_place.setVisibility(View.VISIBLE);
            }
            // Status 2 shows the blocked seat image and hides the avatar, status 1 shows the
            // normal seat image. The occupant block below runs afterwards and sets the avatar
            // visible again, so an occupied status-2 seat still shows its avatar.
            if (dataBean.getStatus() == 2) {
                ((OneHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((OneHolder) holder).iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean.getStatus() == 1) {
                ((OneHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((OneHolder) holder).iv_back_place.setImageResource(R.drawable.micseat);
            }
            // The full bind only ever stops the speaking animation and never starts it; starting
            // happens through the speak payload. Example: an occupied seat with isSpeak false is
            // stopped and hidden here and left alone by the occupant block.
            if (item == null || item.getId() == 0 || !item.isSpeak()) {
                ((OneHolder) holder).svgaSpeak.stopAnimation();
                ((OneHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
            }
            // Occupied seat: avatar, badge and name are shown and filled. Otherwise six views are
            // hidden, both timed overlays among them, so a recycled holder shows no trace of the
            // previous occupant.
            if (item != null && item.getId()!=0) {
                ((OneHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((OneHolder) holder).rl_points_place.setVisibility(View.VISIBLE);
                ((OneHolder) holder).name.setVisibility(View.VISIBLE);
                ((OneHolder) holder).name.setText(item.getName());
                // Titlestate 1 colours the name with titlenamered, and every other value with
                // white, so the colour is always reset on rebind.
                if (item.getTitlestate()==1) {
                    ((OneHolder) holder).name.setTextColor(context.getResources().getColor(R.color.titlenamered));
                }else {
                    ((OneHolder) holder).name.setTextColor(context.getResources().getColor(R.color.white));
                }
                // The avatar loads as a thumbnail and the headwear as a full image, both through
                // GlideLoadUtils.
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(item.getImg(), ((OneHolder) holder).headShow);
                String userThImg = item.getUserTh();
                // With no headwear URL the view is hidden, so a recycled holder does not keep the
                // last occupant's headwear.
                if (StringUtils.isEmpty(userThImg)) {
                    ((OneHolder) holder).headwear.setVisibility(View.INVISIBLE);
                } else {
                    ((OneHolder) holder).headwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userThImg, ((OneHolder) holder).headwear);
                }
                // Sex 1 and sex 2 each pick a badge background; any other value keeps the
                // background the recycled view already had.
                if (item.getSex() == 1) {
                    ((OneHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (item.getSex() == 2) {
                    ((OneHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                // The score goes through NumberFormatUtils with false as the second argument;
                // concatenating with an empty string turns the StringBuffer into a String for
                // setText.
                StringBuffer count = NumberFormatUtils.formatNum(item.getNum(), false);
                ((OneHolder) holder).rl_points_place.setText("" + count);
            } else {
                ((OneHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((OneHolder) holder).headwear.setVisibility(View.INVISIBLE);
                ((OneHolder) holder).rl_points_place.setVisibility(View.INVISIBLE);
                ((OneHolder) holder).name.setVisibility(View.INVISIBLE);
                ((OneHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                ((OneHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof TwoHolder) {
            ((TwoHolder) holder).itemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same tap callback as OneHolder, carrying this seat's record and bind-time
                    // position.
                    setOnClickLisenter.onClickLisener(dataBean, position);
                }
            });
            // Same mute, status, speaking and occupant rules as the OneHolder branch follow,
            // applied to TwoHolder views.
            if (dataBean.getState() == 1) {
                ((TwoHolder) holder).iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {
                ((TwoHolder) holder).iv_mute_place.setVisibility(View.VISIBLE);
            }
            if (dataBean.getStatus() == 2) {
                ((TwoHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((TwoHolder) holder).iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean.getStatus() == 1) {
                ((TwoHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((TwoHolder) holder).iv_back_place.setImageResource(R.drawable.micseat);
            }
            // Stops and hides the speaking animation for an empty seat or a silent user, as in the
            // OneHolder branch.
            if (item == null || item.getId() == 0 || !item.isSpeak()) {
                ((TwoHolder) holder).svgaSpeak.stopAnimation();
                ((TwoHolder) holder).svgaSpeak.setVisibility(View.INVISIBLE);
            }
            // Id 0 counts as empty, the same as a null user.
            if (item != null&& item.getId()!=0) {
                ((TwoHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((TwoHolder) holder).rl_points_place.setVisibility(View.VISIBLE);
                ((TwoHolder) holder).name.setVisibility(View.VISIBLE);
                ((TwoHolder) holder).name.setText(item.getName());
                if (item.getTitlestate()==1) {
                    ((TwoHolder) holder).name.setTextColor(context.getResources().getColor(R.color.titlenamered));
                }else {
                    ((TwoHolder) holder).name.setTextColor(context.getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(item.getImg(), ((TwoHolder) holder).headShow);
                String userThImg = item.getUserTh();
                if (StringUtils.isEmpty(userThImg)) {
                    ((TwoHolder) holder).headwear.setVisibility(View.INVISIBLE);
                } else {
                    ((TwoHolder) holder).headwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userThImg, ((TwoHolder) holder).headwear);
                }
                if (item.getSex() == 1) {
                    ((TwoHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (item.getSex() == 2) {
                    ((TwoHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                // Score badge text, formatted the same way as in the OneHolder branch.
                StringBuffer count = NumberFormatUtils.formatNum(item.getNum(), false);
                ((TwoHolder) holder).rl_points_place.setText("" + count);
            } else {
                ((TwoHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((TwoHolder) holder).headwear.setVisibility(View.INVISIBLE);
                ((TwoHolder) holder).rl_points_place.setVisibility(View.INVISIBLE);
                ((TwoHolder) holder).name.setVisibility(View.INVISIBLE);
                ((TwoHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                ((TwoHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof ThreeHolder) {
            ((ThreeHolder) holder).itemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the record and bind-time position to the registered listener.
                    setOnClickLisenter.onClickLisener(dataBean, position);
                }
            });
            // Mute and status rules match the other holders.
            if (dataBean.getState() == 1) {
                ((ThreeHolder) holder).iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {
                ((ThreeHolder) holder).iv_mute_place.setVisibility(View.VISIBLE);
            }
            if (dataBean.getStatus() == 2) {
                ((ThreeHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((ThreeHolder) holder).iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean.getStatus() == 1) {
                ((ThreeHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((ThreeHolder) holder).iv_back_place.setImageResource(R.drawable.micseat);
            }
            // Unlike the OneHolder and TwoHolder branches, this branch has no step that stops the
            // speaking animation, so svgaSpeak keeps whatever state the last speak payload left.
            if (item != null&& item.getId()!=0) {
                ((ThreeHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((ThreeHolder) holder).rl_points_place.setVisibility(View.VISIBLE);
                ((ThreeHolder) holder).name.setVisibility(View.VISIBLE);
                ((ThreeHolder) holder).name.setText(item.getName());
                if (item.getTitlestate()==1) {
                    ((ThreeHolder) holder).name.setTextColor(context.getResources().getColor(R.color.titlenamered));
                }else {
                    ((ThreeHolder) holder).name.setTextColor(context.getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(item.getImg(), ((ThreeHolder) holder).headShow);
                String userThImg = item.getUserTh();
                // With no headwear URL the view is hidden.
                if (StringUtils.isEmpty(userThImg)) {
                    ((ThreeHolder) holder).headwear.setVisibility(View.INVISIBLE);
                } else {
                    ((ThreeHolder) holder).headwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userThImg, ((ThreeHolder) holder).headwear);
                }
                if (item.getSex() == 1) {
                    ((ThreeHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (item.getSex() == 2) {
                    ((ThreeHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                // Score badge text, formatted as in the other branches.
                StringBuffer count = NumberFormatUtils.formatNum(item.getNum(), false);
                ((ThreeHolder) holder).rl_points_place.setText("" + count);
            } else {
                ((ThreeHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((ThreeHolder) holder).headwear.setVisibility(View.INVISIBLE);
                ((ThreeHolder) holder).rl_points_place.setVisibility(View.INVISIBLE);
                ((ThreeHolder) holder).name.setVisibility(View.INVISIBLE);
                ((ThreeHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                ((ThreeHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof FourHolder) {
            ((FourHolder) holder).itemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the record and bind-time position to the registered listener.
                    setOnClickLisenter.onClickLisener(dataBean, position);
                }
            });
            // Mute and status rules match the other holders.
            if (dataBean.getState() == 1) {
                ((FourHolder) holder).iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {
                ((FourHolder) holder).iv_mute_place.setVisibility(View.VISIBLE);
            }
            if (dataBean.getStatus() == 2) {
                ((FourHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((FourHolder) holder).iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean.getStatus() == 1) {
                ((FourHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((FourHolder) holder).iv_back_place.setImageResource(R.drawable.micseat);
            }
            // Occupant block with the same rules as ThreeHolder, which likewise has no step
            // stopping the speaking animation.
            if (item != null&& item.getId()!=0) {
                ((FourHolder) holder).headShow.setVisibility(View.VISIBLE);
                ((FourHolder) holder).rl_points_place.setVisibility(View.VISIBLE);
                ((FourHolder) holder).name.setVisibility(View.VISIBLE);
                ((FourHolder) holder).name.setText(item.getName());
                if (item.getTitlestate()==1) {
                    ((FourHolder) holder).name.setTextColor(context.getResources().getColor(R.color.titlenamered));
                }else {
                    ((FourHolder) holder).name.setTextColor(context.getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(item.getImg(), ((FourHolder) holder).headShow);
                String userThImg = item.getUserTh();
                if (StringUtils.isEmpty(userThImg)) {
                    ((FourHolder) holder).headwear.setVisibility(View.INVISIBLE);
                } else {
                    ((FourHolder) holder).headwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userThImg, ((FourHolder) holder).headwear);
                }
                if (item.getSex() == 1) {
                    ((FourHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (item.getSex() == 2) {
                    ((FourHolder) holder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                // Score badge text, formatted as in the other branches.
                StringBuffer count = NumberFormatUtils.formatNum(item.getNum(), false);
                ((FourHolder) holder).rl_points_place.setText("" + count);
            } else {
                ((FourHolder) holder).headShow.setVisibility(View.INVISIBLE);
                ((FourHolder) holder).headwear.setVisibility(View.INVISIBLE);
                ((FourHolder) holder).rl_points_place.setVisibility(View.INVISIBLE);
                ((FourHolder) holder).name.setVisibility(View.INVISIBLE);
                ((FourHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
                ((FourHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Seat-tap callback receiving the tapped seat's record and the position it had when last
     * bound.
     */
    public interface setOnClickLisenter {
        void onClickLisener(VoiceMicBean.DataBean dataBean, int potiont);
    }

    /**
     * Looks up the views of one seat once, so binds do not search the tree again. All four holder
     * classes look up the same ids, so each layout needs every one of them, or the bind code calls
     * methods on a null view.
     */
    class OneHolder extends RecyclerView.ViewHolder {

        /**
         * iv_img_place shows the timed image overlay, iv_img_expression the timed GIF, and
         * svgaSpeak the speaking animation.
         */
        SimpleDraweeView headShow, headwear, iv_img_place;
        ImageView iv_back_place, iv_mute_place, iv_img_expression;
        TextView rl_points_place, name, tv_img_place;
        /**
         * itemClick is the view that receives the seat tap listener in the full bind.
         */
        RelativeLayout itemClick;
        SVGAImageView svgaSpeak;

        public OneHolder(@NonNull View itemView) {
            super(itemView);
            svgaSpeak = itemView.findViewById(R.id.svga_speak);
            headShow = itemView.findViewById(R.id.iv_headershow_place);
            headwear = itemView.findViewById(R.id.iv_headwear_place);
            iv_back_place = itemView.findViewById(R.id.iv_back_place);
            rl_points_place = itemView.findViewById(R.id.rl_points_place);
            iv_mute_place = itemView.findViewById(R.id.iv_mute_place);
            name = itemView.findViewById(R.id.cpname);
            iv_img_place = itemView.findViewById(R.id.iv_img_place);
            tv_img_place = itemView.findViewById(R.id.tv_img_place);
            itemClick = itemView.findViewById(R.id.itemclick);
            iv_img_expression = itemView.findViewById(R.id.iv_img_expression);
        }
    }

    /**
     * Same fields and id lookups as OneHolder; onCreateViewHolder wraps the item layouts for types
     * 1, 2 and 3 in this class.
     */
    class TwoHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView headShow, headwear, iv_img_place;
        ImageView iv_back_place, iv_mute_place, iv_img_expression;
        TextView rl_points_place, name, tv_img_place;
        RelativeLayout itemClick;
        SVGAImageView svgaSpeak;

        public TwoHolder(@NonNull View itemView) {
            super(itemView);
            svgaSpeak = itemView.findViewById(R.id.svga_speak);
            headShow = itemView.findViewById(R.id.iv_headershow_place);
            headwear = itemView.findViewById(R.id.iv_headwear_place);
            iv_back_place = itemView.findViewById(R.id.iv_back_place);
            rl_points_place = itemView.findViewById(R.id.rl_points_place);
            iv_mute_place = itemView.findViewById(R.id.iv_mute_place);
            name = itemView.findViewById(R.id.cpname);
            iv_img_place = itemView.findViewById(R.id.iv_img_place);
            tv_img_place = itemView.findViewById(R.id.tv_img_place);
            itemClick = itemView.findViewById(R.id.itemclick);
            iv_img_expression = itemView.findViewById(R.id.iv_img_expression);

        }
    }

    /**
     * Same fields and id lookups as OneHolder.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView headShow, headwear, iv_img_place;
        ImageView iv_back_place, iv_mute_place, iv_img_expression;
        TextView rl_points_place, name, tv_img_place;
        RelativeLayout itemClick;
        SVGAImageView svgaSpeak;

        public ThreeHolder(@NonNull View itemView) {
            super(itemView);
            svgaSpeak = itemView.findViewById(R.id.svga_speak);
            headShow = itemView.findViewById(R.id.iv_headershow_place);
            headwear = itemView.findViewById(R.id.iv_headwear_place);
            iv_back_place = itemView.findViewById(R.id.iv_back_place);
            rl_points_place = itemView.findViewById(R.id.rl_points_place);
            iv_mute_place = itemView.findViewById(R.id.iv_mute_place);
            name = itemView.findViewById(R.id.cpname);
            iv_img_place = itemView.findViewById(R.id.iv_img_place);
            tv_img_place = itemView.findViewById(R.id.tv_img_place);
            itemClick = itemView.findViewById(R.id.itemclick);
            iv_img_expression = itemView.findViewById(R.id.iv_img_expression);

        }
    }

    /**
     * Same fields and id lookups as OneHolder.
     */
    class FourHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView headShow, headwear, iv_img_place;
        ImageView iv_back_place, iv_mute_place, iv_img_expression;
        TextView rl_points_place, name, tv_img_place;
        RelativeLayout itemClick;
        SVGAImageView svgaSpeak;

        public FourHolder(@NonNull View itemView) {
            super(itemView);
            svgaSpeak = itemView.findViewById(R.id.svga_speak);
            headShow = itemView.findViewById(R.id.iv_headershow_place);
            headwear = itemView.findViewById(R.id.iv_headwear_place);
            iv_back_place = itemView.findViewById(R.id.iv_back_place);
            rl_points_place = itemView.findViewById(R.id.rl_points_place);
            iv_mute_place = itemView.findViewById(R.id.iv_mute_place);
            name = itemView.findViewById(R.id.cpname);
            iv_img_place = itemView.findViewById(R.id.iv_img_place);
            tv_img_place = itemView.findViewById(R.id.tv_img_place);
            itemClick = itemView.findViewById(R.id.itemclick);
            iv_img_expression = itemView.findViewById(R.id.iv_img_expression);
        }
    }

}
