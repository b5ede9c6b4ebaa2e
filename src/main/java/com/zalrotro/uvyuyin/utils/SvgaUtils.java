/*
 * Plays the speaking-wave animation from the assets file speak.svga on the given SVGAImageView.
 * Each call parses the asset again and starts playback once parsing completes.
 */
package com.zalrotro.uvyuyin.utils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 麦位说话声浪动画（assets/speak.svga）
 */
public class SvgaUtils {
    private static final SvgaUtils instance = new SvgaUtils();

    public static SvgaUtils getInstance() {
        return instance;
    }

    public void loadSvga(final SVGAImageView view) {
        // A new parser is made from the view's context on each call, and nothing caches the parsed
        // result between calls.
        new SVGAParser(view.getContext()).parse("speak.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity entity) {
                view.setImageDrawable(new SVGADrawable(entity));
                view.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
}
