// Stand-in for the IM SDK's offline-push notification: doNotify posts it as an Android notification.
package com.tencent.imsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class TIMOfflinePushNotification {
    private static final String CHANNEL_ID = "im_offline_push";
    private static int nextId = 1;

    private final String title;
    private final String content;

    /** title: the sender (C2C) or group id; content: the message's push text, else its first custom element's desc. */
    TIMOfflinePushNotification(String title, TIMMessage msg) {
        this.title = title;
        String text = msg.getOfflinePushSettings() == null ? null : msg.getOfflinePushSettings().getDescr();
        if ((text == null || text.isEmpty()) && msg.getElement(0) instanceof TIMCustomElem) {
            text = ((TIMCustomElem) msg.getElement(0)).getDesc();
        }
        this.content = text == null ? "" : text;
    }

    /** Shows the notification with the given small icon; tapping it opens the app's launcher screen. */
    public void doNotify(Context context, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon).setContentTitle(title).setContentText(content).setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        synchronized (TIMOfflinePushNotification.class) {
            manager.notify(nextId++, builder.build());
        }
    }
}
