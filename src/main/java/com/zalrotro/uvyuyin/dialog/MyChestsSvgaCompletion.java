/*
 * Receives a parsed SVGA animation, wraps it in an SVGADrawable, sets it on the chest dialog's
 * SVGA view and starts it playing.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class MyChestsSvgaCompletion implements SVGAParser.ParseCompletion {
  final MyChestsDialog1 dialog;

  MyChestsSvgaCompletion(MyChestsDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onComplete(SVGAVideoEntity svgaVideoEntity) {
    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
    dialog.mSVGAImageViewChests.setImageDrawable(drawable);
    dialog.mSVGAImageViewChests.startAnimation();
  }

  /**
   * A parse failure does nothing, so the view keeps whatever it showed before.
   */
  @Override
  public void onError() {
  }
}
