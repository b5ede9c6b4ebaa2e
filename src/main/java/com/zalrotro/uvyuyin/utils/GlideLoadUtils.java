/*
 * Loads images into ImageViews through Glide, with variants for no caching, low-resolution
 * thumbnails, center-crop, circle crop, a play-once GIF that hides another view, and a blocking
 * bitmap fetch. It also maps title, medal, gift and car ids to drawable ids. The instance holds no
 * state, so all callers share it through getInstance.
 */
package com.zalrotro.uvyuyin.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.graphics.drawable.Animatable2Compat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.MyApplication;

/**
 * Glide 加载图片，以及爵位、勋章等图标的查找
 */
public class GlideLoadUtils {
    /**
     * Created eagerly. The class holds no fields, so sharing it is harmless.
     */
    private static final GlideLoadUtils instance = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return instance;
    }

    /**
     * model 可以是地址、Uri、文件或资源 id
     */
    public void loadNetWorkImg(Object model, ImageView view) {
        // Glide.with(view) ties the request to the view's lifecycle, so the load is cancelled when
        // the view's screen is destroyed.
        Glide.with(view).load(model).into(view);
    }

    public void loadNetWorkImgNoCache(Object model, ImageView view) {
        // Skips both the memory and the disk cache, so every call fetches the image again. Use
        // this for images whose address stays the same when their content changes.
        Glide.with(view).load(model).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public void loadNetWorkImgToThumbnail(Object model, ImageView view) {
        // thumbnail(0.1f) first shows a copy at a tenth of the full size, then replaces it when
        // the full image arrives.
        Glide.with(view).load(model).thumbnail(0.1f).into(view);
    }

    /**
     * 房间背景：先显示缩略图，铺满裁剪
     */
    public void loadNetWorkImgToThumbnailRoomBj(Object model, ImageView view) {
        Glide.with(view).load(model).thumbnail(0.1f).centerCrop().into(view);
    }

    public void loadCircleImg(Object model, ImageView view) {
        Glide.with(view).load(model).circleCrop().into(view);
    }

    /**
     * 动图只播放一遍，播完（或加载失败）后隐藏 gone
     */
    public void loadGifWithOneGone(Uri uri, ImageView view, View gone) {
        loadGifOnce(uri, view, gone);
    }

    public void loadGifNetWorkWithOneGone(String url, ImageView view, View gone) {
        loadGifOnce(url, view, gone);
    }

    /**
     * Shared by both public GIF loaders. The model can be a Uri or a String because Glide's load
     * accepts both.
     */
    private void loadGifOnce(Object model, ImageView view, final View gone) {
        Glide.with(view).asGif().load(model).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                gone.setVisibility(View.GONE);
                // Returning false lets Glide go on and handle the failure itself, for example by
                // showing an error drawable if one is set.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A loop count of 1 makes the GIF stop after one pass. That is what allows
                // onAnimationEnd to fire and hide gone.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        gone.setVisibility(View.GONE);
                    }
                });
                // Returning false lets Glide set the drawable into the view and start it.
                // Returning true would leave the view empty.
                return false;
            }
        }).into(view);
    }

    /**
     * 同步取图，只能在后台线程得到结果；在主线程或失败时返回 null
     */
    public Bitmap loadNetWorkImgToBitmap(String url, int width, int height) {
        try {
            // Uses the application context, so the request is not tied to any screen. get() blocks
            // until the image is decoded, and Glide's error on the main thread is caught below
            // along with load failures.
            return Glide.with(MyApplication.getInstance()).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 爵位图标
     */
    public int getTitleImg(int titleRank) {
        return R.drawable.title_badge;
    }

    /**
     * 勋章图标
     */
    public int getMediaImg(int medalId) {
        return R.drawable.medal_badge;
    }

    /**
     * 内置的礼物图片；0 表示没有，用网络图片
     */
    public int getGiftImg(int giftId) {
        return 0;
    }

    /**
     * 内置的座驾图片；0 表示没有，用网络图片
     */
    public int getCarImg(int carId) {
        return 0;
    }
}
