// Stand-in for the chat UI kit's entry point: init, login and settings over the in-memory IM client (TIMManager.getInstance()).
package com.tencent.qcloud.uikit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.List;

public class TUIKit {
    private static BaseUIKitConfigs configs = BaseUIKitConfigs.getDefaultConfigs();
    private static Application trackedApp;
    private static int startedActivities;

    /** Hands the app client's new messages to the configured IMEventListener. */
    private static final TIMMessageListener FORWARDER = new TIMMessageListener() {
        @Override
        public void onNewMessages(List<TIMMessage> msgs) {
            IMEventListener listener = configs == null ? null : configs.getIMEventListener();
            if (listener != null) {
                listener.onNewMessages(msgs);
            }
        }
    };

    /**
     * Takes the settings, forwards the app client's messages to their IMEventListener, and counts started screens so
     * that the client knows when the app is in the background (offline push).
     */
    public static void init(Context context, int sdkAppId, BaseUIKitConfigs baseConfigs) {
        configs = baseConfigs == null ? BaseUIKitConfigs.getDefaultConfigs() : baseConfigs;
        TIMManager.getInstance().addMessageListener(FORWARDER);
        Context app = context.getApplicationContext();
        if (app instanceof Application && app != trackedApp) {
            trackedApp = (Application) app;
            startedActivities = 0;
            TIMManager.getInstance().setBackground(true);
            trackedApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(Activity activity) {
                    startedActivities++;
                    TIMManager.getInstance().setBackground(false);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    startedActivities = Math.max(0, startedActivities - 1);
                    TIMManager.getInstance().setBackground(startedActivities == 0);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    /** Logs the app's IM client in; the callback runs on the main thread (data is null). */
    public static void login(String userId, String userSig, final IUIKitCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("login", code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }

    public static BaseUIKitConfigs getBaseConfigs() {
        return configs;
    }
}
