/*
 * Listens to SVGA animation events for the chest dialog and only logs finish and pause. Step and
 * repeat events do nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.zalrotro.uvyuyin.utils.LogUtils;

class MyChestsSvgaCallback implements SVGACallback {
  final MyChestsDialog1 dialog;

  MyChestsSvgaCallback(MyChestsDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onStep(int frame, double percentage) {

  }

  @Override
  public void onFinished() {
    LogUtils.e("msg", "svga完成");
  }

  @Override
  public void onRepeat() {

  }

  @Override
  public void onPause() {
    LogUtils.e("svga", "onPause");
  }
}
