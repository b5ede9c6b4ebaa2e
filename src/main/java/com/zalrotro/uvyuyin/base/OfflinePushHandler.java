/*
 * Handles offline pushes from the Tencent IM SDK, set up in MyApplication.initTuiKit: it logs each
 * push, then has the notification post itself using the application context and the launcher icon.
 */
package com.zalrotro.uvyuyin.base;

import com.tencent.imsdk.TIMOfflinePushListener;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.utils.LogUtils;

class OfflinePushHandler implements TIMOfflinePushListener {
    final MyApplication application;

    OfflinePushHandler(MyApplication application) {
        this.application = application;
    }

    @Override
    public void handleNotification(TIMOfflinePushNotification notification) {
        LogUtils.d("MyApplication", "recv offline push");
        notification.doNotify(application.getApplicationContext(), R.drawable.ic_launcher);
    }

}
