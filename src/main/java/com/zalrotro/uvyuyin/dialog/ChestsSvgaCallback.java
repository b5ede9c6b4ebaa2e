/*
 * SVGA playback listener for the chests dialog that logs pause and finish events at error level,
 * under the "svga" and "msg" tags, and does nothing on repeat or on each frame step.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.zalrotro.uvyuyin.utils.LogUtils;

class ChestsSvgaCallback implements SVGACallback {
  final MyChestsDialog1 dialog;

  ChestsSvgaCallback(MyChestsDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onPause() {
    LogUtils.e("svga", "onPause");
  }

  @Override
  public void onFinished() {
    LogUtils.e("msg","svga完成");
  }

  @Override
  public void onRepeat() {

  }

  @Override
  public void onStep(int frame, double v) {

  }
}
