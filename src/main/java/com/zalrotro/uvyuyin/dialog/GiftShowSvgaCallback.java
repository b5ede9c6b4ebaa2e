/*
 * Playback listener for the gift animation that dismisses the fragment once playback finishes.
 * Pause is only logged, and repeats and frame steps are ignored.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.zalrotro.uvyuyin.utils.LogUtils;

class GiftShowSvgaCallback implements SVGACallback {
    final GiftShowDialogFragment fragment;

    GiftShowSvgaCallback(GiftShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPause() {
        LogUtils.e("svga", "onPause");
    }

    @Override
    public void onFinished() {
        LogUtils.e("msg", "svga完成");
        fragment.dismiss();
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}
