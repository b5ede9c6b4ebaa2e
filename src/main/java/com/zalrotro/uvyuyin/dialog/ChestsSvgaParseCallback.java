/*
 * Receives the parsed SVGA animation, wraps it in a drawable on the chests dialog's image view and
 * starts playback; a parse error is ignored and leaves the view unchanged.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class ChestsSvgaParseCallback implements SVGAParser.ParseCompletion {
  final MyChestsDialog1 dialog;

  ChestsSvgaParseCallback(MyChestsDialog1 dialog) {
    this.dialog = dialog;
  }



  @Override
  public void onComplete(SVGAVideoEntity svgaVideoEntity) {
    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
    // The drawable is set before startAnimation so that playback has the parsed entity to run.
    dialog.  mSVGAImageViewChests.setImageDrawable(drawable);
    dialog.  mSVGAImageViewChests.startAnimation();
  }

  @Override
  public void onError() {

  }
}
