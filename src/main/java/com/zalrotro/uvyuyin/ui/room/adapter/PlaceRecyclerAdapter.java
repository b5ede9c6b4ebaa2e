/*
 * Drives the grid of mic seats in a voice room, one VoiceMicBean.DataBean per seat. Each seat
 * shows its number, lock state and mute mark. When a user sits there it also shows the avatar,
 * headwear, name color, badges coloured by sex and a formatted contribution count. setNewData
 * triggers a full rebind. setData replaces one seat and passes a string flag as the payload, so
 * the payload overload of onBindViewHolder updates just the speaking animation ("speak"), a timed
 * image ("sendEmpress") or a timed GIF ("send140Empress"). Timed hides run as Runnables on one
 * static Handler and are stored per holder, so a later event or onViewRecycled can cancel them.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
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

public class PlaceRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Called directly on every seat tap, so it has to be set through setOnclick before the first
     * tap.
     */
    private setOnClickLisenter setOnClickLisenter;
    /**
     * Static, so every adapter instance shares it, and it uses the Looper of the thread that first
     * initialized the class. Timed hides are posted here and cancelled by passing the exact
     * Runnable stored in a holder.
     */
    private static Handler handler = new Handler();
    /**
     * Owned by the adapter: setNewData copies into it and getData returns it directly, so outside
     * changes to the returned list need a notify call to appear on screen.
     */
    private List<VoiceMicBean.DataBean> list = new ArrayList<>();
    /**
     * Points view of the holder most recently passed through the full onBindViewHolder. clearCharm
     * writes to it, so it is null until at least one seat has been fully bound.
     */
    TextView tv_points_place;

    public PlaceRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void clearCharm() {
        tv_points_place.setText("0");
    }



    /**
     * 接口
     */
    public interface setOnClickLisenter {
        /**
         * Receives the seat's bean and its adapter position as they were captured at the last full
         * bind.
         */
        void onClickLisener(VoiceMicBean.DataBean model, int postion);
    }


    public void setOnclick(setOnClickLisenter setOnClickLisenter) {
        this.setOnClickLisenter = setOnClickLisenter;
    }


    /**
     * Holds a seat's views and its two pending hide Runnables: placeHide for the static image and
     * expressionHide for the GIF. Keeping them on the holder ties each timer to the view it hides.
     */
    class holder extends RecyclerView.ViewHolder {

        private TextView tv_number_place;
        private RelativeLayout itemClick;
        private SimpleDraweeView iv_img_place;
        private SimpleDraweeView headShow;
        private SimpleDraweeView headwear;// 头饰
        private SVGAImageView svgaSpeak;
        private ImageView iv_back_place;
        private RelativeLayout rl_points_place;
        private TextView tv_name_place;
        private TextView tv_points_place;
        private ImageView iv_mute_place;
        private TextView tv_img_place;
        private ImageView iv_img_expression;
        private Runnable placeHide;
        private Runnable expressionHide;

        public holder(@NonNull View view) {
            super(view);
            svgaSpeak=view.findViewById(R.id.svga_speak);
            headShow = view.findViewById(R.id.iv_headershow_place);
            headwear = view.findViewById(R.id.iv_headwear_place);
            iv_back_place = view.findViewById(R.id.iv_back_place);
            rl_points_place = view.findViewById(R.id.rl_points_place);
            iv_mute_place = view.findViewById(R.id.iv_mute_place);
            tv_img_place = view.findViewById(R.id.tv_img_place);
            itemClick = view.findViewById(R.id.itemclick);
            iv_img_expression = view.findViewById(R.id.iv_img_expression);
            tv_number_place = view.findViewById(R.id.tv_number_place);
            tv_name_place = view.findViewById(R.id.tv_name_place);
            tv_points_place = view.findViewById(R.id.tv_points_place);
            iv_img_place = view.findViewById(R.id.iv_img_place);
        }
    }

    public List<VoiceMicBean.DataBean> getData() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_place_voice1, parent, false);
        return new holder(view);
    }

    /**
     * The position must already exist in list. The flag becomes the payload, and a flag that
     * matches none of the three handled strings reaches the payload path and changes nothing. A
     * null flag gives an empty payload list and so a full rebind.
     */
    public void setData(int position, VoiceMicBean.DataBean dataBean, String flag) {
        list.set(position, dataBean);
        notifyItemChanged(position, flag);
    }

    /**
     * Clears and refills the list from datas, then redraws everything, so every seat goes through
     * the full bind again.
     */
    public void setNewData(List<VoiceMicBean.DataBean> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        // Empty payloads mean a plain change, so the two-argument bind does the work. Otherwise
        // only the first payload is looked at.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            // user is null for an empty seat. The "speak" branch checks for this and hides the
            // animation.
            VoiceUserBean.DataBean user = list.get(position).getUserModel();
            if ("speak".equals(payloads.get(0))) {
                //讲话
                if (user != null) {
                    // A speaking user shows the SVGA animation and loads it through SvgaUtils. A
                    // silent user or no user stops the animation and hides it with INVISIBLE, so
                    // the seat layout does not shift.
                    if (user.isSpeak()) {
                        ((holder) viewHolder).svgaSpeak.setVisibility(View.VISIBLE);
                        SvgaUtils.getInstance().loadSvga(((holder) viewHolder).svgaSpeak);

                    } else {
                        ((holder) viewHolder).svgaSpeak.stopAnimation();
                        ((holder) viewHolder).svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((holder) viewHolder).svgaSpeak.stopAnimation();
                    ((holder) viewHolder).svgaSpeak.setVisibility(View.INVISIBLE);
                }

            } else if ("sendEmpress".equals(payloads.get(0))) {
                // Any pending hide from an earlier image is cancelled first, so an older timer
                // cannot hide the new image early.
                handler.removeCallbacks(((holder) viewHolder).placeHide);
                // The value 128603 takes a two-stage path. Its resource shows for 3 seconds, then
                // the getHoldUpId image replaces it, and 3 seconds later the view is hidden, about
                // 6 seconds in all. Values at or above 128564 show their resource and hide after 3
                // seconds, and lower values hide the view at once. 128603 is checked first, so it
                // never takes the single-stage path.
                if (user.getShowImg() == 128603) {

                    ((holder) viewHolder).iv_img_place.setVisibility(View.VISIBLE);
                    ImageUtils.loadDrawable(((holder) viewHolder).iv_img_place, ImageShowUtils.getInstans().getResId(user.getShowImg(), 0));
                    // Read into a local now, so the Runnable uses the hold-up id as it was when
                    // the event arrived.
                    int holdupid = user.getHoldUpId();
                    ((holder) viewHolder).placeHide = new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(mContext).load(ImageShowUtils.getInstans().getHoldUpId(holdupid)).into(((holder) viewHolder).iv_img_place);
                            ((holder) viewHolder).placeHide = new Runnable() {
                                @Override
                                public void run() {
                                    ((holder) viewHolder).iv_img_place.setVisibility(View.INVISIBLE);
                                }
                            };
                            handler.postDelayed(((holder) viewHolder).placeHide, 3 * 1000);
                        }

                    };
                    handler.postDelayed(((holder) viewHolder).placeHide, 3 * 1000);
                } else if (user.getShowImg() >= 128564) {
                    ((holder) viewHolder).iv_img_place.setVisibility(View.VISIBLE);
                    ImageUtils.loadDrawable(((holder) viewHolder).iv_img_place, ImageShowUtils.getInstans().getResId(user.getShowImg(), 0));
                    ((holder) viewHolder).placeHide = new Runnable() {
                        @Override
                        public void run() {
                            ((holder) viewHolder).iv_img_place.setVisibility(View.INVISIBLE);
                        }

                    };
                    handler.postDelayed(((holder) viewHolder).placeHide, 3 * 1000);
                } else {
                    ((holder) viewHolder).iv_img_place.setVisibility(View.INVISIBLE);
                }
            } else if ("send140Empress".equals(payloads.get(0))) {
                //动图
                if (!TextUtils.isEmpty(user.getShowExpressionImg())) {
                    // A null or empty GIF address leaves the expression view untouched. Otherwise
                    // any earlier pending hide is cancelled before the new GIF is loaded.
                    handler.removeCallbacks(((holder) viewHolder).expressionHide);
                    ((holder) viewHolder).iv_img_expression.setVisibility(View.VISIBLE);
                    // The 60-second hide timer starts in onResourceReady, so the countdown begins
                    // once the GIF has loaded. On failure no timer is set. Returning false from
                    // both callbacks lets Glide still deliver the result to the target view.
                    Glide.with(mContext).asGif().load(user.getShowExpressionImg()).listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                            ((holder) viewHolder).expressionHide = new Runnable() {
                                @Override
                                public void run() {
                                    ((holder) viewHolder).iv_img_expression.setVisibility(View.INVISIBLE);
                                }
                            };
                            handler.postDelayed(((holder) viewHolder).expressionHide, 60 * 1000);
                            return false;
                        }
                    }).into((((holder) viewHolder).iv_img_expression));

                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        holder holders = (holder) viewHolder;
        // Stores this holder's points view for clearCharm, replacing whichever view was stored
        // before.
        tv_points_place = ((holder) viewHolder).tv_points_place;
        // Seat numbers are 1-based, so position 0 shows "1".
        holders.tv_number_place.setText(String.format("%d", position + 1));
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/impact.ttf");
        holders.tv_number_place.setTypeface(mTypeface);
        // Gray is the default badge on every bind. The occupied-seat branch may replace it with
        // blue or red by sex.
        holders.tv_number_place.setBackgroundResource(R.drawable.bg_round_gray_white1);
        VoiceMicBean.DataBean dataBean = list.get(position);
        // Captures dataBean and position at this bind. Payload updates do not run this again, so
        // the listener keeps the bean from the last full bind.
        holders.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickLisenter.onClickLisener(dataBean, position);
            }
        });
        // State 1 hides the mute mark and 2 shows it. Other values keep the previous visibility.
        if (dataBean.getState() == 1) {
            holders.iv_mute_place.setVisibility(View.INVISIBLE);
        } else if (dataBean.getState() == 2) {
            holders.iv_mute_place.setVisibility(View.VISIBLE);
        }

        //  status  状态是否锁定 2锁定
        if (dataBean.getStatus() == 2) {
            // Status 2 hides the avatar and shows the block drawable. Status 1 shows the avatar
            // slot; position 7, the eighth seat, gets boss_set and every other seat gets micseat.
            holders.headShow.setVisibility(View.INVISIBLE);
            holders.iv_back_place.setImageResource(R.drawable.block);
        } else if (dataBean.getStatus() == 1) {
            holders.headShow.setVisibility(View.VISIBLE);
            if (position == 7) { //王位置
                holders.iv_back_place.setImageResource(R.drawable.boss_set);
            } else {
                holders.iv_back_place.setImageResource(R.drawable.micseat);
            }
        }


        // A seat counts as occupied only when it has a user model whose id is not 0. Otherwise the
        // else branch blanks the avatar, headwear, points and both timed images and shows the
        // empty-seat label.
        if (dataBean.getUserModel() != null && dataBean.getUserModel().getId() != 0) {
            holders.headShow.setVisibility(View.VISIBLE);
            holders.headwear.setVisibility(View.VISIBLE);
            holders.rl_points_place.setVisibility(View.VISIBLE);
            holders.rl_points_place.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            /**
             * 昵称
             */
            holders.tv_name_place.setText(dataBean.getUserModel().getName());
            // Titlestate 1 colours the name titlenamered and anything else white. Both branches
            // set a colour, so a recycled seat does not keep the old one.
            if (dataBean.getUserModel().getTitlestate() == 1) {
                holders.tv_name_place.setTextColor(mContext.getResources().getColor(R.color.titlenamered));
            } else {
                holders.tv_name_place.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            /**
             * 头像
             */
            GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(dataBean.getUserModel().getImg(), holders.headShow);

            /**
             * 头饰
             */
            String userTh = dataBean.getUserModel().getUserTh();
            // An empty headwear address overrides the VISIBLE set above and hides the view.
            // Otherwise the image is loaded through GlideLoadUtils.
            if (StringUtils.isEmpty(userTh)) {
                holders.headwear.setVisibility(View.INVISIBLE);
            } else {
                holders.headwear.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(userTh, holders.headwear);
            }

            // Sex 1 uses the blue badge and the bg_meili_select points background, and 2 uses the
            // red badge and bg_meili_select_nv. Other values keep the gray number badge set above
            // and whatever points background the view already had.
            if (dataBean.getUserModel().getSex() == 1) {
                holders.tv_number_place.setBackgroundResource(R.drawable.bg_round_blue_white1);
                holders.tv_points_place.setBackgroundResource(R.drawable.bg_meili_select);
            } else if (dataBean.getUserModel().getSex() == 2) {
                holders.tv_number_place.setBackgroundResource(R.drawable.bg_round_red_white1);
                holders.tv_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
            }
            /**
             * 贡献
             */
            StringBuffer mconsume = NumberFormatUtils.formatNum(dataBean.getUserModel().getNum(), false);
            // The StringBuffer from NumberFormatUtils.formatNum, called with false, is turned into
            // text by string concatenation.
            holders.tv_points_place.setText(mconsume + "");

        } else {
            holders.headShow.setVisibility(View.INVISIBLE);
            holders.headwear.setVisibility(View.INVISIBLE);
            holders.tv_name_place.setText(mContext.getString(R.string.tv_micshow));
            holders.tv_name_place.setTextColor(mContext.getResources().getColor(R.color.white));
            holders.rl_points_place.setVisibility(View.INVISIBLE);
            // Hiding both timed views stops an emptied seat from showing an image left by its
            // former user. Their pending Runnables are cancelled only in onViewRecycled or by the
            // next matching payload event.
            holders.iv_img_expression.setVisibility(View.INVISIBLE);
            holders.iv_img_place.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        holder holders = (holder) viewHolder;
        // Cancels both pending hides and hides the image views, so a timer started for one seat
        // does not act on this holder once it is reused for another position.
        handler.removeCallbacks(holders.placeHide);
        handler.removeCallbacks(holders.expressionHide);
        holders.iv_img_place.setVisibility(View.INVISIBLE);
        holders.iv_img_expression.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
