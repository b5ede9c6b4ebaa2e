/*
 * Application subclass that sets up app-wide services and keeps shared state, reached through the
 * static instance. onCreate stores the instance, registers the activity collector, starts the
 * database, logging and ad tracking, and then, only in the main process, initializes sharing,
 * crash reporting, images, the HTTP cache, push, IM and the connection thread. It keeps two
 * listener registries: IM event listeners in a plain list, and low-memory callbacks behind weak
 * references so that registering a callback does not keep it alive. The connection thread is
 * created and torn down under the instance lock.
 */
package com.zalrotro.uvyuyin.base;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.sinata.xldutils.BaseApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.qq.gdt.action.GDTAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zalrotro.uvyuyin.control.NewMessageListener;
import com.zalrotro.uvyuyin.rtc.ConnectionThread;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyApplication extends BaseApplication {
    /**
     * Created in onCreate, so adding or removing callbacks before then would fail. Cleared
     * references are dropped lazily in onLowMemory and removeLowMemoryListener.
     */
    private ArrayList<WeakReference<Callback>> lowMemoryListeners;
    private ConnectionThread connectionThread;
    /**
     * Created on the first addImEventListener call, so getImEventListeners returns null until a
     * listener has been added.
     */
    List<NewMessageListener> imEventListeners;
    /**
     * Static coordinates shared app-wide; both stay 0 until some caller assigns them.
     */
    public static double longitude = 0, latitude = 0;// 经纬度

    /**
     * Returns null until onCreate has run in this process.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    static MyApplication instance;

    @Override
    protected String getAppName() {
        return null;
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initFresco() {
        Fresco.initialize(this);
    }

    private void initHttpCache() {
        // The cache directory sits under external storage at <package>/svga/svga. If install
        // throws an IOException, the error is only printed and startup continues without a cache.
        File cacheFolder = new File(Environment.getExternalStorageDirectory() + "/" + getApplicationContext().getPackageName() + "/svga", "svga");
        try {
            // 128 * 1024 * 1024 = 134,217,728 bytes, a 128 MiB size limit.
            HttpResponseCache.install(cacheFolder, 128 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    private void initTuiKit() {
        TUIKit.init(this, 1400292225, BaseUIKitConfigs.getDefaultConfigs());
        // Offline IM pushes are routed to OfflinePushHandler, and IM events to ImEventHandler.
        TIMManager.getInstance().setOfflinePushListener(new OfflinePushHandler(this));
        TUIKit.getBaseConfigs().setIMEventListener(new ImEventHandler(this));
    }

    private void initUmeng() {
        UMShareAPI.get(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", 1, "");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        //微信info
        PlatformConfig
                .setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    private void initConnection() {
        startConnectionThread();
        RtmManager.getInstance().init(this);
    }


    /**
     * Creates the list lazily and ignores null or already-present listeners, so each listener is
     * held at most once.
     */
    public void addImEventListener(NewMessageListener imEventListener) {
        if (imEventListeners == null)
            imEventListeners = new ArrayList<NewMessageListener>();
        if (imEventListener != null && !imEventListeners.contains(imEventListener))
            imEventListeners.add(imEventListener);
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * quit() followed by join() blocks the caller until the thread has ended; clearing the field
     * afterwards lets startConnectionThread build a new one. The thread must exist, since the
     * field is dereferenced without a null check. If the join is interrupted, the field is still
     * cleared.
     */
    public synchronized void stopConnectionThread() {
        this.connectionThread.quit();

        try {
            this.connectionThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        this.connectionThread = null;
    }

    public List<NewMessageListener> getImEventListeners() {
        return imEventListeners;
    }

    public synchronized ConnectionThread getConnectionThread() {
        return connectionThread;
    }

    public ConnectionThread getWorkerThread() {
        return getConnectionThread();
    }

    /**
     * The null check under the lock means repeated calls create at most one thread until
     * stopConnectionThread clears it.
     */
    public synchronized void startConnectionThread() {
        if (connectionThread == null) {
            connectionThread = new ConnectionThread(getApplicationContext());
            connectionThread.start();
            connectionThread.prepare();
        }
    }

    @RequiresApi(api = 4)
    public void onCreate() {
        // instance is assigned right after super.onCreate, so code running later in startup can
        // already use getInstance.
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(com.zalrotro.uvyuyin.utils.ActivityCollector.getActivityCollector());
        if (lowMemoryListeners == null) {
            lowMemoryListeners = new ArrayList<>();
        }
        LitePal.initialize(this);
        LogUtils.OpenLog(false);
        GDTAction.init(this, "YOUR_GDT_USER_ACTION_SET_ID", "YOUR_GDT_APP_SECRET_KEY", ""); // 此行代码为初始化数据
        GDTAction.logAction("START_APP"); // 此行代码为动作数据
        // Android runs onCreate once in every process of the app. Comparing the process name with
        // the package name limits the SDK setup below to the main process; an empty name from
        // getCurrentProcessName fails the test, and the setup is skipped.
        String processName = getCurrentProcessName(this);
        if (processName.equals(getApplicationInfo().packageName)) {
            initUmeng();
            initBugly();
            initFresco();
            initHttpCache();
            initJPush();
            initTuiKit();
            initConnection();
        }
        // The refresh header and footer defaults are set in every process, outside the
        // main-process check.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new RefreshHeaderCreator(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new RefreshFooterCreator(this));
    }

    public void onLowMemory() {
        super.onLowMemory();
        Log.e("qqqqqqqqqq", "手机在低内存状态");
        // i advances only after a live callback runs. When a cleared reference is removed, the
        // next entry shifts into slot i and is checked without being skipped: with [A, cleared,
        // B], A runs, the cleared entry is removed, and then B runs at index 1.
        for (int i = 0; i < lowMemoryListeners.size(); ) {
            Callback callback = lowMemoryListeners.get(i).get();
            if (callback == null) {
                lowMemoryListeners.remove(i);
                continue;
            }
            callback.call();
            i++;
        }

    }

    public void onTerminate() {
        super.onTerminate();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public void removeImEventListener(NewMessageListener imEventListener) {
        if (imEventListeners == null)
            return;

        if (imEventListener != null && imEventListeners.contains(imEventListener))
            imEventListeners.remove(imEventListener);
    }


    @TargetApi(3)
    private String getCurrentProcessName(Context cxt) {
        // Finds the running process whose pid equals this one and returns its name, or an empty
        // string when the list is null or holds no match.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) cxt
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager
                .getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return "";
    }

    public void removeLowMemoryListener(Callback listener) {
        if (listener != null) {
            // Removes every entry that equals the listener or has been cleared, so a listener
            // added twice is fully removed; i advances only when nothing was removed at it.
            for (int i = 0; i < lowMemoryListeners.size(); ) {
                Callback callback = lowMemoryListeners.get(i).get();

                if (callback == null || callback == listener)
                    lowMemoryListeners.remove(i);
                else
                    i++;
            }
        }
    }

    /**
     * There is no duplicate check, so adding the same listener twice makes onLowMemory call it
     * twice.
     */
    public void addLowMemoryListener(Callback listener) {
        if (listener != null) {
            lowMemoryListeners.add(new WeakReference<Callback>(listener));
        }
    }
}
