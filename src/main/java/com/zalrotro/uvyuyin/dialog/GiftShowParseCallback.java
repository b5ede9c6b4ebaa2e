/*
 * Completion callback for SVGA parsing that puts the parsed animation on the fragment's gift view
 * and starts it; parse errors do nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class GiftShowParseCallback implements SVGAParser.ParseCompletion {
    final GiftShowDialogFragment fragment;

    GiftShowParseCallback(GiftShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // Wraps the parsed entity in a drawable so the image view can render it.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        fragment.mSVGAImageViewGift.setImageDrawable(drawable);
        fragment.mSVGAImageViewGift.startAnimation();
    }
}
