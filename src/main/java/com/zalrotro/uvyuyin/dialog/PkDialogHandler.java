/*
 * Handler for the PK dialog: a message with what equal to 0 dismisses the dialog, and all other
 * codes are ignored.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Handler;
import android.os.Message;

class PkDialogHandler extends Handler {
  final MyPkDialog dialog;

  /**
   * The no-argument Handler uses the creating thread's looper, so it must be built on such a
   * thread.
   */
  PkDialogHandler(MyPkDialog dialog) {
    this.dialog=dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what){
      case 0:
        dialog.dismiss();
        break;
    }
  }
}
