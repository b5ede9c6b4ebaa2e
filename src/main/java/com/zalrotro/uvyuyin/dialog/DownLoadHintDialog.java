/*
 * Shows a non-cancelable, centered progress dialog for a download. onCreate creates a
 * single-thread executor and at once requests the download address, with
 * DownLoadHintResponseCallback receiving the reply. startDownload wraps a url and save path in a
 * DownloadTask and runs it on that executor. The progress field and the DownLoadHintHandler are
 * shared with those helper classes.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownLoadHintDialog extends Dialog {
    Context context;
    @BindView(R.id.progress_download) ProgressBar progressBar;
    Handler handler = new DownLoadHintHandler(this);
    ExecutorService executor;
    int progress = 0;

    public DownLoadHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    private Runnable task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_download);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        // Creates the executor before the request goes out, since startDownload needs it.
        setupExecutor();

        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void requestDownloadUrl() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        HttpManager.getInstance().sendRequest(ApiUrls.DOWNLOAD_URL, params,
                new DownLoadHintResponseCallback(this, context));
    }

    private void setupExecutor() {
        executor = Executors.newSingleThreadExecutor();
        requestDownloadUrl();
    }

    /**
     * Requires onCreate to have run, because executor is null before that. Each call replaces
     * task, and the single thread runs the submitted tasks one at a time in order.
     */
    public void startDownload(String url, String saveFilePath) {
        task = new DownloadTask(this, url, saveFilePath);
        executor.execute(task);
    }
}
