/*
 * Handles the server reply that lists downloads for a DownLoadHintDialog. It parses the JSON with
 * Gson, sets the progress bar's max from the reported file size, starts one download per gift
 * entry, and then shuts the dialog's executor down.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.zalrotro.uvyuyin.bean.DownLoadHintBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class DownLoadHintResponseCallback extends HttpCallback {
    final DownLoadHintDialog dialog;

    DownLoadHintResponseCallback(DownLoadHintDialog downLoadHintDialog, Context context) {
        super(context);
        this.dialog = downLoadHintDialog;
    }

    @Override
    public void success(String str) {
        DownLoadHintBean downLoadHintBean = new Gson().fromJson(str, DownLoadHintBean.class);
        // A code of 0 marks success; any other code only shows the server's message.
        if (downLoadHintBean.getCode() == 0) {
            String fileSize = downLoadHintBean.getData().getFileSize();
            // The max is a byte total that the download tasks add up to; parseInt throws on a size
            // that is not a whole number.
            this.dialog.progressBar.setMax(Integer.parseInt(fileSize));
            for (DownLoadHintBean.DataBean.GiftsBean next : downLoadHintBean.getData().getGifts()) {
                this.dialog.startDownload(next.getImg(), next.getName());
            }
            if (this.dialog.executor != null) {
                this.dialog.executor.shutdown();
                return;
            }
            return;
        }
        showToast(downLoadHintBean.getMsg());
    }
}
