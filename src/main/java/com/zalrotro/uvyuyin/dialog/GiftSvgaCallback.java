/*
 * Animation callbacks for the gift SVGA view. Completion logs and posts message 101, which makes
 * the handler close the show; repeat and step are ignored, and pause is only logged.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.zalrotro.uvyuyin.utils.LogUtils;

class GiftSvgaCallback implements SVGACallback {
    final MyGiftShowDialog dialog;

    GiftSvgaCallback(MyGiftShowDialog myGiftShowDialog) {
        this.dialog = myGiftShowDialog;
    }

    @Override
    public void onFinished() {
        LogUtils.e("msg", "svga完成");
        dialog.handler.sendEmptyMessage(101);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onPause() {
        LogUtils.e("svga", "onPause");
    }

    @Override
    public void onStep(int i, double v) {
    }
}
