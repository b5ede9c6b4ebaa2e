/*
 * Receives the result of an SVGA parse and plays it in the chests dialog's animation view; a
 * failed parse leaves the view unchanged.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class ChestsSvgaLoadCallback implements SVGAParser.ParseCompletion {
    final MyChestsDialog1 dialog;

    ChestsSvgaLoadCallback(MyChestsDialog1 chestsDialog) {
        dialog = chestsDialog;
    }

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        // The parsed entity is wrapped as a drawable so the image view can render it before its
        // frames are started.
        SVGADrawable drawable = new SVGADrawable(entity);
        dialog.mSVGAImageViewChests.setImageDrawable(drawable);
        dialog.mSVGAImageViewChests.startAnimation();
    }

    @Override
    public void onError() {
    }
}
