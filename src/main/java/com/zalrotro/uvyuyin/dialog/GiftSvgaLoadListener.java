/*
 * Parse callback for the gift SVGA file. A parsed entity is wrapped in a drawable, set on
 * mSVGAImageViewGift and started, while a parse error posts message 101 so the show still closes.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zalrotro.uvyuyin.utils.LogUtils;

class GiftSvgaLoadListener implements SVGAParser.ParseCompletion {
    final MyGiftShowDialog dialog;

    GiftSvgaLoadListener(MyGiftShowDialog myGiftShowDialog) {
        this.dialog = myGiftShowDialog;
    }

    @Override
    public void onComplete(SVGAVideoEntity mVideoItem) {
        SVGADrawable drawable = new SVGADrawable(mVideoItem);
        dialog.mSVGAImageViewGift.setImageDrawable(drawable);
        dialog.mSVGAImageViewGift.startAnimation();
    }

    @Override
    public void onError() {
        LogUtils.e("svga", "图片加载出错");
        dialog.handler.sendEmptyMessage(101);
    }
}
