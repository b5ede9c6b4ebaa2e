// Stand-in for the IM SDK's offline-push listener: told of each message that reaches this app while it is in the background.
package com.tencent.imsdk;

public interface TIMOfflinePushListener {
    void handleNotification(TIMOfflinePushNotification notification);
}
