/*
 * Receives share events from the Umeng share SDK. Start, error and cancel are only logged, while a
 * successful result is also shown to the user.
 */
package com.zalrotro.uvyuyin.dialog;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrotro.uvyuyin.utils.LogUtils;

class BottomShareResultListener implements UMShareListener {
    final BottomShareDialog dialog;

    BottomShareResultListener(BottomShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtils.e("onStart: 开始分享");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        LogUtils.e("onResult: 分享成功");
        // Uses the dialog's activity as the toast context, so that field must be set before any
        // share can report success.
        Toast.makeText(dialog.activity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtils.e("onError: 分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        LogUtils.e("onCancel: 取消分享");
    }
}
