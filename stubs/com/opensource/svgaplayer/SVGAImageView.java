// Stand-in for the SVGA player's SVGAImageView: an ImageView that "plays" the SVGADrawable it holds for LOOP_DURATION_MS a loop (nothing is drawn), then calls the callback's onFinished; loops default to 1, 0 plays until stopAnimation().
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Length of one loop of every animation, in ms. */
    public static final long LOOP_DURATION_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int loops = 1;
    private int loopsPlayed;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            loopsPlayed++;
            if (loops > 0 && loopsPlayed >= loops) {
                if (callback != null) callback.onFinished();
            } else {
                if (callback != null) callback.onRepeat();
                handler.postDelayed(this, LOOP_DURATION_MS);
            }
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** How many loops to play; 0 means until stopAnimation(). */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Plays the held SVGADrawable from the start; without one nothing happens. */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        handler.removeCallbacks(loopEnd);
        loopsPlayed = 0;
        handler.postDelayed(loopEnd, LOOP_DURATION_MS);
    }

    /** Stops playing; the callback is not called. */
    public void stopAnimation() {
        handler.removeCallbacks(loopEnd);
    }
}
