/*
 * Receives messages for a DownLoadHintDialog and finishes it: a message whose what is 1 shows a
 * completion toast in the dialog's context and then dismisses the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownLoadHintHandler extends Handler {
    final DownLoadHintDialog dialog;

    DownLoadHintHandler(DownLoadHintDialog downLoadHintDialog) {
        this.dialog = downLoadHintDialog;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Any other what value is ignored; DownloadTask sends 1 once the shared progress bar
        // reaches its max.
        if (message.what == 1) {
            Toast.makeText(this.dialog.context, "更新完成", 1).show();
            this.dialog.dismiss();
        }
    }
}
