package com.zalrotro.uvyuyin;

import android.app.Activity;
import android.view.View;

import com.tencent.imsdk.ImStore;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmHub;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

/**
 * Shared test helper: starts the backend stand-in on loopback, points the app's "server_url" setting at it, clears
 * the in-memory messaging stand-ins and the channel listeners of earlier tests' screens, and waits for asynchronous
 * replies by running the main looper.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "server_url", server.baseUrl());
        RtmHub.reset();
        ImStore.reset();
        // screens of earlier tests stay in the app's static list of channel listeners: unhook them
        for (ChannelMessageListener l : MessageUtils.getInstans().getChat()) {
            MessageUtils.getInstans().removeChatShows(l);
        }
        return server;
    }

    public interface Condition {
        boolean met();
    }

    /**
     * Runs the main looper until the condition holds (at most 20 s). A condition that throws is not met yet (a list may
     * still show its empty view); the last such failure is the cause when time runs out.
     */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 20000;
        RuntimeException last = null;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.met()) {
                    return;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting", last);
    }

    /**
     * Another app in this JVM, logged in as uid and joined to the channel: collects what the channel says (messages,
     * and attribute updates as "key=value").
     */
    public static List<String> listen(String channel, String uid) {
        List<String> heard = new CopyOnWriteArrayList<>();
        RtmClient other = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", null);
        other.login("token", uid, null);
        other.createChannel(channel, new RtmChannelListener() {
            public void onMemberCountUpdated(int count) { }
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
                for (RtmChannelAttribute a : attributes) {
                    heard.add(a.getKey() + "=" + a.getValue());
                }
            }
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                heard.add(message.getText());
            }
            public void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember) { }
            public void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember) { }
            public void onMemberJoined(RtmChannelMember member) { }
            public void onMemberLeft(RtmChannelMember member) { }
        }).join(null);
        return heard;
    }

    /** Clicks a view of the activity by id. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
