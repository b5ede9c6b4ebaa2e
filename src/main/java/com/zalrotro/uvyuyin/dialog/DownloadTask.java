/*
 * Downloads one URL to a file at savePath on a worker thread, adding each chunk's byte count to
 * the progress counter of its DownLoadHintDialog and updating the progress bar. Several tasks add
 * to the same counter and bar. When the bar reaches its max after a file is written, the task
 * sends message 1 to the dialog's handler, which shows the completion toast and dismisses the
 * dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.zalrotro.uvyuyin.utils.FileUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadTask implements Runnable {
    final String savePath;
    final String url;
    final DownLoadHintDialog dialog;

    DownloadTask(DownLoadHintDialog downLoadHintDialog, String url, String savePath) {
        this.dialog = downLoadHintDialog;
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void run() {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            // Both timeouts are 5000 ms; a connection or read that stalls longer throws and ends
            // in the catch below.
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestProperty("Charset", "UTF-8");
            httpURLConnection.setRequestMethod("GET");
            // Any status other than 200 writes nothing, so progress stays short of the max for
            // this file and no completion message comes from it.
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                FileOutputStream fileOutputStream = null;
                try {
                    if (inputStream != null) {
                        fileOutputStream = new FileOutputStream(new FileUtils().createFile(this.savePath));
                        // Reads in 1024-byte chunks; read returns -1 at the end of the stream.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            // Progress is a byte total across all tasks: with files of 300 and 700
                            // bytes and a max of 1000, the max is reached only after both are
                            // written.
                            this.dialog.progress = this.dialog.progress + read;
                            this.dialog.progressBar.setProgress(this.dialog.progress);
                        }
                    }
                    // Checked once per file after its loop, so the task that writes the last bytes
                    // is the one that sends the completion message.
                    if (this.dialog.progressBar.getProgress() == this.dialog.progressBar.getMax()) {
                        this.dialog.handler.sendEmptyMessage(1);
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                } finally {
                    // The nested finally blocks close the file, then the input stream, then
                    // disconnect, so each later step still runs if an earlier close throws.
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } finally {
                            httpURLConnection.disconnect();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as a bad URL, timeout or write error, dismisses the dialog.
            e.printStackTrace();
            this.dialog.dismiss();
        }
    }
}
