/*
 * Binds a list of mic seat records to a RecyclerView, alternating between two item layouts by the
 * parity of the position. A full bind draws each seat's mute and lock state and, if someone
 * occupies it, their avatar, headwear, name and score. A partial bind, triggered by setData with a
 * string payload, updates only the speaking animation or the timed expression images. A static
 * Handler shared by all instances schedules the hiding of expression views, keyed by the view
 * itself so a newer post for the same view replaces the older one. Data enters through setNewData
 * for full replacement or setData for a single seat, and seat clicks go to the listener given to
 * setOnclick.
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

public class WPLRecyclerViewMoreLayoutAdapter extends RecyclerView.Adapter {
private Context context;
/**
 * Owned by the adapter and never reassigned, so the null checks in the bind methods do not trigger
 * for this instance; setNewData copies into it rather than replacing it.
 */
private List<VoiceMicBean.DataBean> list = new ArrayList<>();
/**
 * Static, so every adapter instance posts to the same queue; cancellation works per view because
 * each post uses the target view as its token.
 */
private static Handler handler = new Handler();

/**
 * ONE and TWO serve both as view type codes and as the parity values compared in getItemViewType,
 * which is why onCreateViewHolder can feed its type argument back through getItemViewType.
 */
private int ONE = 0;
private int TWO = 1;

@Override
public int getItemCount() {
        return list.size();
        }

@Override
public int getItemViewType(int position) {
        // Position 4 gives 4 % 2 = 0, so ONE; position 7 gives 1, so TWO. For non-negative
        // positions one of the first two branches always returns.
        if (position % 2 == ONE) {
        return ONE;
        } else if (position % 2 == TWO) {
        return TWO;
        }
        return super.getItemViewType(position);
        }

/**
 * Returns the live backing list, so edits made through it are not followed by any notify call from
 * this adapter.
 */
public List<VoiceMicBean.DataBean> getData() {
        return list;
        }

public WPLRecyclerViewMoreLayoutAdapter(Context context) {
        this.context = context;
        }

@Override
public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull List list) {
        if (list.isEmpty()) {
        onBindViewHolder(holder, i);
        } else {
        if (this.list == null) {
        return;
        }

        VoiceMicBean.DataBean dataBean = this.list.get(i);
        VoiceUserBean.DataBean userModel = dataBean.getUserModel();
        if (holder instanceof OneHolder) {
        // A speaking occupant gets a visible, playing SVGA animation; a silent or absent occupant
        // has it stopped and hidden, so a seat whose occupant leaves does not keep animating.
        if ("speak".equals(list.get(0))) {
        if (userModel != null) {
        if (userModel.isSpeak()) {
        ((OneHolder) holder).svgaSpeak
        .setVisibility(View.VISIBLE);
        SvgaUtils.getInstance()
        .loadSvga(((OneHolder) holder).svgaSpeak);
        } else {
        ((OneHolder) holder).svgaSpeak.stopAnimation();
        ((OneHolder) holder).svgaSpeak
        .setVisibility(View.INVISIBLE);
        }
        } else {
        ((OneHolder) holder).svgaSpeak.stopAnimation();
        ((OneHolder) holder).svgaSpeak
        .setVisibility(View.INVISIBLE);
        }
        } else if ("sendEmpress".equals(list.get(0))) {
        // Values at or above this threshold show a drawable resolved by ImageShowUtils.getResId;
        // lower values hide the view at once.
        if (userModel.getShowImg() >= 128564) {
        //有表情展示
        ((OneHolder) holder).iv_img_place
        .setVisibility(View.VISIBLE);
        ImageUtils.loadDrawable(((OneHolder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(), 0));
        // The earlier hide for this view is cancelled before posting, so repeated sends restart
        // the 3000 ms window. Sends at t=0 and t=2000 hide the view at t=5000, not at t=3000.
        handler.removeCallbacksAndMessages(((OneHolder) holder).iv_img_place);
        handler.postAtTime(new Runnable() {
@Override
public void run() {
        ((OneHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);
        }
        }, ((OneHolder) holder).iv_img_place, SystemClock.uptimeMillis() + 3000);
        } else {


        ((OneHolder) holder).iv_img_place.setVisibility(View.INVISIBLE);


        }
        } else if ("send140Empress".equals(list.get(0))) {
        // An empty URL leaves the expression view exactly as it was.
        if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
        //有表情展示

        handler.removeCallbacksAndMessages(((OneHolder) holder).iv_img_expression);
        ((OneHolder) holder).iv_img_expression
        .setVisibility(View.VISIBLE);

        Glide.with(context).asGif()
        .load(userModel.getShowExpressionImg())
        .listener(new RequestListener<GifDrawable>() {
@Override
public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
// Returning false lets Glide handle the failure normally; no hide timer is posted, so the view
// stays visible.
return false;
        }

@Override
public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {

        // The 60000 ms (one minute) countdown starts only once the GIF is ready, not when the
        // request starts. Returning false still lets Glide set the drawable on the view.
        handler.removeCallbacksAndMessages(((OneHolder) holder).iv_img_expression);
        handler.postAtTime(new Runnable() {
@Override
public void run() {
        ((OneHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
        }
        }, ((OneHolder) holder).iv_img_expression, SystemClock.uptimeMillis() + 60000);
        return false;
        }
        })
        .into(((OneHolder) holder).iv_img_expression);

        }
        }
        } else if (holder instanceof TwoHolder) {
        // Mirrors the OneHolder branch line for line, so any change to one must be copied to the
        // other.
        if ("speak".equals(list.get(0))) {
        if (userModel != null) {
        if (userModel.isSpeak()) {
        ((TwoHolder) holder).svgaSpeak
        .setVisibility(View.VISIBLE);
        SvgaUtils.getInstance()
        .loadSvga(((TwoHolder) holder).svgaSpeak);
        } else {
        ((TwoHolder) holder).svgaSpeak.stopAnimation();
        ((TwoHolder) holder).svgaSpeak
        .setVisibility(View.INVISIBLE);
        }
        } else {
        ((TwoHolder) holder).svgaSpeak.stopAnimation();
        ((TwoHolder) holder).svgaSpeak
        .setVisibility(View.INVISIBLE);
        }
        } else if ("sendEmpress".equals(list.get(0))) {
        if (userModel.getShowImg() >= 128564) {
        //有表情展示
        ((TwoHolder) holder).iv_img_place
        .setVisibility(View.VISIBLE);

        ImageUtils.loadDrawable(((TwoHolder) holder).iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(), 0));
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
        } else if ("send140Empress".equals(list.get(0))) {
        if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
        //有表情展示

        handler.removeCallbacksAndMessages(((TwoHolder) holder).iv_img_expression);
        ((TwoHolder) holder).iv_img_expression
        .setVisibility(View.VISIBLE);

        Glide.with(context).asGif()
        .load(userModel.getShowExpressionImg())
        .listener(new RequestListener<GifDrawable>() {
@Override
public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
return false;
        }

@Override
public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {

        handler.removeCallbacksAndMessages(((TwoHolder) holder).iv_img_expression);
        handler.postAtTime(new Runnable() {
@Override
public void run() {
        ((TwoHolder) holder).iv_img_expression.setVisibility(View.INVISIBLE);
        }
        }, ((TwoHolder) holder).iv_img_expression, SystemClock.uptimeMillis() + 60000);
        return false;
        }
        })
        .into(((TwoHolder) holder).iv_img_expression);




        }
        }
        }
        }

        }

@Override
public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list == null) {
        return;
        }

final VoiceMicBean.DataBean dataBean = list.get(position);
        VoiceUserBean.DataBean userModel = dataBean.getUserModel();
        if (holder instanceof OneHolder) {
OneHolder oneHolder = (OneHolder) holder;
        // The listener is replaced on each bind and captures the position as of this bind.
        // setOnclick must be called before a seat is clicked, because the field is called without
        // a null check.
        oneHolder.itemClick.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        setOnClickLisenter.onClickLisener(dataBean, position);
        }
        });
        // Only state 1 (hide the mute icon) and state 2 (show it) are handled; other values leave
        // the icon as it was last bound.
        if (dataBean.getState() == 1) {
        oneHolder.iv_mute_place.setVisibility(View.INVISIBLE);
        } else if (dataBean.getState() == 2) {
        oneHolder.iv_mute_place.setVisibility(View.VISIBLE);
        }
        // Status 2 shows the blocked seat image and status 1 the normal seat image. The occupancy
        // check below runs later, so its headShow visibility is the one that ends up applied.
        if (dataBean.getStatus() == 2) {
        //不可以上麦
        oneHolder.headShow.setVisibility(View.INVISIBLE);
        oneHolder.iv_back_place.setImageResource(R.drawable.block);
        } else if (dataBean.getStatus() == 1) {
        //可以上麦
        oneHolder.headShow.setVisibility(View.VISIBLE);
        oneHolder.iv_back_place.setImageResource(R.drawable.micseat);
        }
        // A seat counts as empty when there is no user or the user id is 0. Both expression views
        // are cleared as well, so a recycled view does not keep showing a previous occupant's
        // expression.
        if (userModel == null || userModel.getId() == 0) {
        //为空
        oneHolder.headShow.setVisibility(View.INVISIBLE);
        oneHolder.headwear.setVisibility(View.INVISIBLE);
        oneHolder.rl_points_place.setVisibility(View.INVISIBLE);
        oneHolder.name.setVisibility(View.INVISIBLE);
        oneHolder.iv_img_expression.setVisibility(View.INVISIBLE);
        oneHolder.iv_img_place.setVisibility(View.INVISIBLE);
        } else {
        oneHolder.headShow.setVisibility(View.VISIBLE);
        oneHolder.rl_points_place.setVisibility(View.VISIBLE);
        oneHolder.name.setVisibility(View.VISIBLE);
        oneHolder.name.setText(userModel.getName());
        // Title state 1 gives a red name; every other value resets it to white, so recycled views
        // do not keep the red colour.
        if (userModel.getTitlestate() == 1) {
        oneHolder.name.setTextColor(context.getResources().getColor(R.color.titlenamered));
        } else {
        oneHolder.name.setTextColor(context.getResources().getColor(R.color.white));
        }
        GlideLoadUtils.getInstance()
        .loadNetWorkImgToThumbnail(userModel.getImg(),
        oneHolder.headShow);
        String userTh = userModel.getUserTh();
        // Headwear is hidden when the user has no headwear URL and loaded at full size otherwise;
        // the avatar above loads as a thumbnail.
        if (StringUtils.isEmpty(userTh)) {
        oneHolder.headwear.setVisibility(View.INVISIBLE);
        } else {
        oneHolder.headwear.setVisibility(View.VISIBLE);
        GlideLoadUtils.getInstance()
        .loadNetWorkImg(userTh, oneHolder.headwear);
        }
        // Sex 1 and 2 choose the score background; other values keep whatever background the
        // recycled view had.
        if (userModel.getSex() == 1) {
        oneHolder.rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
        } else if (userModel.getSex() == 2) {
        oneHolder.rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
        }
        // The count is formatted by NumberFormatUtils with false as the second argument, and the
        // concatenation turns the StringBuffer into a String.
        StringBuffer sb = NumberFormatUtils.formatNum(userModel.getNum(), false);
        oneHolder.rl_points_place.setText(sb + "");
        }
        } else if (holder instanceof TwoHolder) {
// Same logic as the OneHolder branch, applied to the second layout's views.
TwoHolder oneHolder = (TwoHolder) holder;
        oneHolder.itemClick.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        setOnClickLisenter.onClickLisener(dataBean, position);
        }
        });
        if (dataBean.getState() == 1) {
        oneHolder.iv_mute_place.setVisibility(View.INVISIBLE);
        } else if (dataBean.getState() == 2) {
        oneHolder.iv_mute_place.setVisibility(View.VISIBLE);
        }
        if (dataBean.getStatus() == 2) {
        //不可以上麦
        oneHolder.headShow.setVisibility(View.INVISIBLE);
        oneHolder.iv_back_place.setImageResource(R.drawable.block);
        } else if (dataBean.getStatus() == 1) {
        //可以上麦
        oneHolder.headShow.setVisibility(View.VISIBLE);
        oneHolder.iv_back_place.setImageResource(R.drawable.micseat);
        }
        if (userModel == null || userModel.getId() == 0) {
        //为空
        oneHolder.headShow.setVisibility(View.INVISIBLE);
        oneHolder.headwear.setVisibility(View.INVISIBLE);
        oneHolder.rl_points_place.setVisibility(View.INVISIBLE);
        oneHolder.name.setVisibility(View.INVISIBLE);
        oneHolder.iv_img_expression.setVisibility(View.INVISIBLE);
        oneHolder.iv_img_place.setVisibility(View.INVISIBLE);
        } else {
        oneHolder.headShow.setVisibility(View.VISIBLE);
        oneHolder.rl_points_place.setVisibility(View.VISIBLE);
        oneHolder.name.setVisibility(View.VISIBLE);
        oneHolder.name.setText(userModel.getName());
        if (userModel.getTitlestate() == 1) {
        oneHolder.name.setTextColor(context.getResources().getColor(R.color.titlenamered));
        } else {
        oneHolder.name.setTextColor(context.getResources().getColor(R.color.white));
        }
        GlideLoadUtils.getInstance()
        .loadNetWorkImgToThumbnail(userModel.getImg(),
        oneHolder.headShow);
        String userTh = userModel.getUserTh();
        if (StringUtils.isEmpty(userTh)) {
        oneHolder.headwear.setVisibility(View.INVISIBLE);
        } else {
        oneHolder.headwear.setVisibility(View.VISIBLE);
        GlideLoadUtils.getInstance()
        .loadNetWorkImg(userTh, oneHolder.headwear);
        }
        if (userModel.getSex() == 1) {
        oneHolder.rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
        } else if (userModel.getSex() == 2) {
        oneHolder.rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
        }
        StringBuffer sb = NumberFormatUtils.formatNum(userModel.getNum(), false);
        oneHolder.rl_points_place.setText(sb + "");
        }
        }

        }

/**
 * Looks up the same view IDs as OneHolder but in the second layout, so both bind paths can address
 * identical fields.
 */
class TwoHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView headShow;// 用户头像
    SimpleDraweeView headwear;
    SVGAImageView svgaSpeak;
    ImageView iv_back_place;//房主\麦上状态
    TextView rl_points_place;//梅梨
    ImageView iv_mute_place;//静音
    TextView name;//用户名字
    SimpleDraweeView iv_img_place;//表情动画
    TextView tv_img_place;//麦序
    RelativeLayout itemClick;//整个item的点击
    ImageView iv_img_expression;//表情动画

    public TwoHolder(@NonNull View view) {
        super(view);
        svgaSpeak = view.findViewById(R.id.svga_speak);
        headShow = view.findViewById(R.id.iv_headershow_place);
        headwear = view.findViewById(R.id.iv_headwear_place);
        iv_back_place = view.findViewById(R.id.iv_back_place);
        rl_points_place = view.findViewById(R.id.rl_points_place);
        iv_mute_place = view.findViewById(R.id.iv_mute_place);
        name = view.findViewById(R.id.wplname);
        iv_img_place = view.findViewById(R.id.iv_img_place);
        tv_img_place = view.findViewById(R.id.tv_img_place);
        itemClick = view.findViewById(R.id.itemclick);
        iv_img_expression = view.findViewById(R.id.iv_img_expression);
    }
}

/**
 * Holds the views of the first layout. It is an inner class, so each holder keeps a reference to
 * its adapter.
 */
class OneHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView headShow;// 用户头像
    SimpleDraweeView headwear;
    SVGAImageView svgaSpeak;
    ImageView iv_back_place;//房主\麦上状态
    TextView rl_points_place;//梅梨
    ImageView iv_mute_place;//静音
    TextView name;//用户名字
    SimpleDraweeView iv_img_place;//表情动画
    TextView tv_img_place;//麦序
    RelativeLayout itemClick;//整个item的点击
    ImageView iv_img_expression;//表情动画

    public OneHolder(@NonNull View view) {
        super(view);
        svgaSpeak = view.findViewById(R.id.svga_speak);
        headShow = view.findViewById(R.id.iv_headershow_place);
        headwear = view.findViewById(R.id.iv_headwear_place);
        iv_back_place = view.findViewById(R.id.iv_back_place);
        rl_points_place = view.findViewById(R.id.rl_points_place);
        iv_mute_place = view.findViewById(R.id.iv_mute_place);
        name = view.findViewById(R.id.wplname);
        iv_img_place = view.findViewById(R.id.iv_img_place);
        tv_img_place = view.findViewById(R.id.tv_img_place);
        itemClick = view.findViewById(R.id.itemclick);
        iv_img_expression = view.findViewById(R.id.iv_img_expression);
    }
}

@NonNull
@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (getItemViewType(i) == ONE) {
        return new OneHolder(LayoutInflater.from(context)
        .inflate(R.layout.recyclerview_morelayout_wplitemone,
        viewGroup, false));
        } else if (getItemViewType(i) == TWO) {
        return new TwoHolder(LayoutInflater.from(context)
        .inflate(R.layout.recyclerview_morelayout_wplitemtwo,
        viewGroup, false));
        }
        // Reached only when the received type is negative.
        return null;

        }

/**
 * Replaces one record and notifies with the payload string, which routes the refresh to the
 * payload overload of onBindViewHolder. The index must already exist in the list, or List.set
 * throws IndexOutOfBoundsException.
 */
public void setData(int i, VoiceMicBean.DataBean bean, String payload) {
        list.set(i, bean);
        notifyItemChanged(i, payload);
        }

/**
 * Clears the list before copying, so passing the list returned by getData() leaves the adapter
 * empty. notifyDataSetChanged then rebinds every seat in full.
 */
public void setNewData(List<VoiceMicBean.DataBean> listBean) {
        this.list.clear();
        this.list.addAll(listBean);
        notifyDataSetChanged();
        }

/**
 * Single receiver for seat clicks; it stays null until setOnclick is called.
 */
private setOnClickLisenter setOnClickLisenter;

public void setOnclick(setOnClickLisenter setOnclick) {
        setOnClickLisenter = setOnclick;
        }

/**
 * Receives the clicked seat's record and the adapter position captured at bind time.
 */
public interface setOnClickLisenter {
    void onClickLisener(VoiceMicBean.DataBean bean, int position);
}
}
