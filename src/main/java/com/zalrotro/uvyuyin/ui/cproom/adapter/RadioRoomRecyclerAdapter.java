/*
 * Shows a room's mic seats, each cell with a seat background, mute mark, occupant avatar,
 * headwear, name, points and short-lived overlays. The host supplies the whole seat list with
 * setNewData, which redraws every cell through the two-argument bind. It updates one seat with
 * setData, whose type string travels as a RecyclerView payload into the three-argument bind, so
 * only that cell's speaking animation, gift image or GIF expression is refreshed. Overlay hiding
 * is timed with runnables owned by each holder and posted to one shared static Handler.
 */
package com.zalrotro.uvyuyin.ui.cproom.adapter;

import android.content.Context;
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

public class RadioRoomRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    private setOnClickLisenter setOnClickLisenter;
    /**
     * Never null: created here and only cleared and refilled, so setNewData keeps the same list
     * object that getData hands out; edits made through getData are not followed by any notify
     * call.
     */
    private List<VoiceMicBean.DataBean> list = new ArrayList<>();
    /**
     * Static, so every adapter instance and every holder posts its hide timers to this one
     * Handler; removal works per runnable, so holders do not cancel each other's timers.
     */
    private static Handler handler = new Handler();

    public RadioRoomRecyclerAdapter(Context context) {
        this.context = context;
    }

    public List<VoiceMicBean.DataBean> getData() {
        return list;
    }

    class holder extends RecyclerView.ViewHolder {
        SVGAImageView svgaSpeak;
        SimpleDraweeView headShow;

        SimpleDraweeView headwear;
        ImageView iv_back_place;
        TextView rl_points_place;
        ImageView iv_mute_place;
        TextView name;
        ImageView iv_img_expression;
        SimpleDraweeView iv_img_place;
        TextView tv_img_place;
        RelativeLayout itemClick;
        /**
         * Each holder owns its own runnable objects, which lets removeCallbacks cancel only this
         * cell's pending hide before a new timer is posted.
         */
        Runnable hideImg = () -> iv_img_place.setVisibility(View.INVISIBLE);
        Runnable hideExpression = () -> iv_img_expression.setVisibility(View.INVISIBLE);

        public holder(@NonNull View itemView) {
            super(itemView);
            svgaSpeak = (SVGAImageView) itemView.findViewById(R.id.svga_speak);
            headShow = (SimpleDraweeView) itemView.findViewById(R.id.iv_headershow_place);
            headwear = (SimpleDraweeView) itemView.findViewById(R.id.iv_headwear_place);
            iv_back_place = (ImageView) itemView.findViewById(R.id.iv_back_place);
            rl_points_place = (TextView) itemView.findViewById(R.id.rl_points_place);
            iv_mute_place = (ImageView) itemView.findViewById(R.id.iv_mute_place);
            name = (TextView) itemView.findViewById(R.id.cpname);
            iv_img_place = (SimpleDraweeView) itemView.findViewById(R.id.iv_img_place_radio);
            tv_img_place = (TextView) itemView.findViewById(R.id.tv_img_place);
            itemClick = (RelativeLayout) itemView.findViewById(R.id.itemclick);
            iv_img_expression = itemView.findViewById(R.id.iv_img_expression);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full refresh, such as from setNewData, and falls back to
        // the complete bind; with payloads present only the first one is read.
        if(payloads.isEmpty()) onBindViewHolder(holder,position);
        else {
            if(list==null) return;
            VoiceUserBean.DataBean abort = list.get(position).getUserModel();
            // A null user or a user not speaking stops the animation and hides it; a speaking user
            // makes the SVGA view visible and starts loading the animation into it.
            if("speak".equals(payloads.get(0))){
                if (abort!=null){
                    if(abort.isSpeak()){
                        ((holder)holder).svgaSpeak.setVisibility(View.VISIBLE);
//                        加载Svga动画
                        SvgaUtils.getInstance().loadSvga(((holder)holder).svgaSpeak);
                    }else{
                        ((holder)holder).svgaSpeak.stopAnimation();
                        ((holder)holder).svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                }else{
                    ((holder)holder).svgaSpeak.stopAnimation();
                    ((holder)holder).svgaSpeak.setVisibility(View.INVISIBLE);
                }
            }else if("sendEmpress".equals(payloads.get(0))) {
                // Only showImg values of 128564 or more are looked up and shown; anything lower
                // hides the image at once.
                if (abort.getShowImg() >= 128564) {
                    handler.removeCallbacks(((holder) holder).hideImg);
                    ((holder) holder).iv_img_place.setVisibility(View.VISIBLE);
                    ImageUtils.loadDrawable(((holder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(abort.getShowImg(), 0));
                    // Removing the old timer first restarts the 3000 ms countdown: a second gift
                    // at 2 s keeps the image up until 5 s instead of hiding it at 3 s.
                    handler.postDelayed(((holder) holder).hideImg, 3000);
                } else {
                    ((holder) holder).iv_img_place.setVisibility(View.INVISIBLE);
                }
            }else if("send140Empress".equals(payloads.get(0))){
                // An empty expression URL does nothing, leaving any expression already on screen
                // and its timer as they are.
                if (!TextUtils.isEmpty(abort.getShowExpressionImg())){
                    handler.removeCallbacks(((holder) holder).hideExpression);
                    ((holder) holder).iv_img_expression.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .asGif()
                            .load(abort.getShowExpressionImg())
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    // Returning false in both callbacks lets Glide carry on with
                                    // its default handling of the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The 60000 ms hide countdown starts when the GIF is ready
                                    // rather than when the request is made, so download time does
                                    // not shorten how long it stays.
                                    handler.removeCallbacks(((holder) holder).hideExpression);
                                    handler.postDelayed(((holder) holder).hideExpression, 60000);
                                    return false;
                                }
                            })
                            .into(((holder) holder).iv_img_expression);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.radio_room_recyclerviewitem, parent, false);
        return new holder(view);
    }

    /**
     * 单独刷新
     */
    public void setData(int position, VoiceMicBean.DataBean data,String type) {
        // The type string becomes the payload, so it must be "speak", "sendEmpress" or
        // "send140Empress" to update anything; other strings reach the partial bind and match no
        // branch.
        list.set(position, data);
        notifyItemChanged(position,type);
    }

    /**
     * Copies the given items into the existing list rather than keeping the caller's list, then
     * redraws every cell.
     */
    public void setNewData(List<VoiceMicBean.DataBean> arrayList) {
        list.clear();
        list.addAll(arrayList);
        notifyDataSetChanged();
    }

    public interface setOnClickLisenter {
        void onClickLisener(VoiceMicBean.DataBean dataBean, int position);
    }

    public void setOnclick(setOnClickLisenter setOnClickLisenter) {
        this.setOnClickLisenter = setOnClickLisenter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rholder, int position) {
        if (list == null) return;
        // The click lambda captures this item and position, so the listener receives the seat as
        // it was at bind time.
        VoiceMicBean.DataBean abort = list.get(position);
        VoiceUserBean.DataBean data = abort.getUserModel();
        ((holder) rholder).itemClick.setOnClickListener(view -> setOnClickLisenter.onClickLisener(abort, position));
//        麦序是否禁言
        if (abort.getState() == 1) {
            ((holder) rholder).iv_mute_place.setVisibility(View.INVISIBLE);
//                未禁言
        } else if (abort.getState() == 2) {
            ((holder) rholder).iv_mute_place.setVisibility(View.VISIBLE);
//                禁言
        }
//        是否封麦
        if (abort.getStatus() == 2) {
            ((holder) rholder).headShow.setVisibility(View.INVISIBLE);
            ((holder) rholder).iv_back_place.setImageResource(R.drawable.block);
//                显示封麦
        } else if (abort.getStatus() == 1) {
            ((holder) rholder).headShow.setVisibility(View.VISIBLE);
            ((holder) rholder).iv_back_place.setImageResource(R.drawable.micseat);
//                显示空麦
        }
//        placeUser该麦位是否有人
        if (data == null || data.getId() == 0) {
            ((holder) rholder).headShow.setVisibility(View.INVISIBLE);
            ((holder) rholder).headwear.setVisibility(View.INVISIBLE);
            ((holder) rholder).rl_points_place.setVisibility(View.INVISIBLE);
            ((holder) rholder).name.setVisibility(View.INVISIBLE);
            ((holder) rholder).iv_img_expression.setVisibility(View.INVISIBLE);
            ((holder) rholder).iv_img_place.setVisibility(View.INVISIBLE);
            // An empty seat, with no user or user id 0, hides every occupant view and returns,
            // leaving only the seat background and mute mark from the checks above; for an
            // occupied seat the avatar is made visible again below even if status 2 hid it.
            return;
        }
        ((holder) rholder).headShow.setVisibility(View.VISIBLE);
        ((holder) rholder).rl_points_place.setVisibility(View.VISIBLE);
        ((holder) rholder).name.setVisibility(View.VISIBLE);
        ((holder) rholder).name.setText(data.getName());
        // Titlestate 1 colours the name red; every other value resets it to white, which also
        // clears colour left by a recycled cell.
        if(data.getTitlestate()==1){
            ((holder) rholder).name.setTextColor(context.getResources().getColor(R.color.titlenamered));
        }else{
            ((holder) rholder).name.setTextColor(context.getResources().getColor(R.color.white));
        }
        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(data.getImg(), ((holder) rholder).headShow);

        String url = data.getUserTh();
//        头像框地址为空则隐藏，否则加载头像框
        if(StringUtils.isEmpty(url)){
            ((holder)rholder).headwear.setVisibility(View.INVISIBLE);
        }else{
            ((holder)rholder).headwear.setVisibility(View.VISIBLE);
            GlideLoadUtils.getInstance().loadNetWorkImg(url, ((holder)rholder).headwear);
        }
        // Sex values other than 1 and 2 keep the points background the reused view already had.
        if (data.getSex() == 1) {
            ((holder) rholder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
        } else if (data.getSex() == 2) {
            ((holder) rholder).rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
        }
        StringBuffer num = NumberFormatUtils.formatNum(data.getNum(), false);
        ((holder) rholder).rl_points_place.setText("" + num);
    }
}
