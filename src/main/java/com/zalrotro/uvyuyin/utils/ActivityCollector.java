/*
 * Keeps the app's live activities in creation order in one shared list, which the lifecycle
 * callbacks fill and empty. Navigation and finishing go through top, the newest activity that is
 * not already finishing, so a screen that is closing is not used to start another. When no
 * activity is usable, a start falls back to the application context in a new task.
 */
package com.zalrotro.uvyuyin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrotro.uvyuyin.base.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：MyApplication 注册它为生命周期回调，创建时入栈、销毁时出栈。
 * 跳转从栈顶（未在结束中的）Activity 发起。
 */
public class ActivityCollector implements Application.ActivityLifecycleCallbacks {
    /**
     * Single shared instance, whose list getActivity reads directly.
     */
    private static final ActivityCollector activityCollector = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getActivityCollector() {
        return activityCollector;
    }

    /**
     * 栈中最上面一个该类的 Activity，没有时为 null
     */
    public static Activity getActivity(Class<?> cls) {
        List<Activity> list = activityCollector.activities;
        for (int i = list.size() - 1; i >= 0; i--) {
            // Exact class match: a subclass of cls is not found, and a finishing activity still
            // counts.
            if (list.get(i).getClass() == cls) {
                return list.get(i);
            }
        }
        return null;
    }

    private Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void toOtherActivity(Class<?> cls) {
        // A requestCode of -1 means a plain start without a result.
        toOtherActivity(cls, null, -1);
    }

    public void toOtherActivity(Class<?> cls, Bundle bundle) {
        toOtherActivity(cls, bundle, -1);
    }

    public void toOtherActivity(Class<?> cls, int requestCode) {
        toOtherActivity(cls, null, requestCode);
    }

    public void toOtherActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Activity top = top();
        Context from = top != null ? top : MyApplication.getInstance();
        Intent intent = new Intent(from, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (top == null) {
            // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and the request
            // code is ignored on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        } else if (requestCode >= 0) {
            top.startActivityForResult(intent, requestCode);
        } else {
            top.startActivity(intent);
        }
    }

    /**
     * 结束栈顶 Activity
     */
    public void finishActivity() {
        Activity top = top();
        if (top != null) {
            top.finish();
        }
    }

    /**
     * 结束该类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Walks a copy, so the list can change while the loop runs without a
        // ConcurrentModificationException. finish only marks each activity, which leaves the list
        // later in onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
