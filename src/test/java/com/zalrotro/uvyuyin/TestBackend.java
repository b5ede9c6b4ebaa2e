package com.zalrotro.uvyuyin;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;

import com.tencent.imsdk.ImStore;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import io.agora.rtm.RtmHub;

/**
 * Shared test helper: starts the backend stand-in on loopback, points the app's "server_url" setting at it, clears
 * the in-memory messaging stand-ins, and waits for asynchronous replies by running the main looper.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "server_url", server.baseUrl());
        RtmHub.reset();
        ImStore.reset();
        return server;
    }

    public interface Condition {
        boolean met();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.met()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Clicks a view of the activity by id. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
