/*
 * Loads images into Fresco SimpleDraweeViews from a URI string or a drawable resource id, with
 * animations playing automatically. Both entry points build a Uri and pass it to one shared
 * controller builder.
 */
package com.zalrotro.uvyuyin.utils;

import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco 加载图片（动图自动播放）
 */
public class ImageUtils {

    public static void loadUri(SimpleDraweeView view, String uri) {
        // A null string is passed on as a null Uri rather than being parsed.
        load(view, uri == null ? null : Uri.parse(uri));
    }

    public static void loadDrawable(SimpleDraweeView view, int resId) {
        load(view, UriUtil.getUriForResourceId(resId));
    }

    private static void load(SimpleDraweeView view, Uri uri) {
        // Passing in the view's current controller lets Fresco reuse it rather than allocating a
        // new one on each load.
        view.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true)
                .setOldController(view.getController()).build());
    }
}
