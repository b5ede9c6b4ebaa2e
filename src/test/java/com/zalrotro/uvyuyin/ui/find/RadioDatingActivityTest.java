/*
 * Drives the broadcast chat screen under Robolectric against the local test backend. It checks
 * that the seeded history line and lines pushed through the IM group each appear once, even after
 * the fragment's view is rebuilt. It checks that sending rejects empty or flagged text, and that a
 * send posts the line to both the server and the group. It also checks that a send starts a
 * cooldown that a second screen still shows. setUp creates two accounts, logs the user into the IM
 * manager, joins the other account to the group and seeds one history line. tearDown clears the
 * static cooldown value and the RxJava error handler so no test leaks into the next.
 */
package com.zalrotro.uvyuyin.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Account;
import backend.BackendServer;

/** C1: broadcast chat — history, live lines from the IM group, sending with its checks and cooldown. */
@RunWith(RobolectricTestRunner.class)
public class RadioDatingActivityTest {
    /**
     * The same group id is joined by the other account in setUp and used for its outgoing
     * messages, so the screen only sees those lines if it listens on this id.
     */
    private static final String GROUP = "@TGS#3CB3ZSCGP";
    private BackendServer server;
    private Account me;
    private Account other;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Const.msgSendTime is static and outlives each activity. Resetting it to 0 keeps a send
        // from an earlier test from leaving the button cooling down. The second test waits for it
        // to become non-zero as the sign that a send reply arrived.
        Const.msgSendTime = 0;
        me = server.addAccount("13700000001", "abcdefg", "小明");
        other = server.addAccount("13700000002", "abcdefg", "小红");
        // The screen takes the user's id and nickname from shared preferences, which is why the
        // user's own lines are expected as "小明:...".
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.NICKNAME, "小明");
        // Logs the user into the IM manager with the backend's token. A null callback means the
        // test does not wait on the login result.
        TIMManager.getInstance().login(String.valueOf(me.id), me.token, null);
        // Joining the group as the other account lets its later sendMessage reach the group the
        // user's screen listens to.
        TIMGroupManager.forUser(String.valueOf(other.id)).applyJoinGroup(GROUP, "", null);
        // Seeds exactly one history line. Every test waits for it before acting, as the sign that
        // the history reply has filled the list.
        server.addRadioMessage(other.id, "早上好");
    }

    @After
    public void tearDown() {
        Const.msgSendTime = 0;
        // Removes the error handler that the second test installs, so later tests get RxJava's
        // default handling again.
        RxJavaPlugins.reset();
        server.stop();
    }

    /**
     * RecyclerView creates its child rows only after a measure and layout pass, so these calls
     * come before reading children. Each laid-out row becomes "nickname:text", for example
     * "小红:早上好". Only rows that fit in the 1080x1920 area are returned.
     */
    private static List<String> shown(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            lines.add(((TextView) row.findViewById(R.id.tv_nickname_radioda)).getText() + ":"
                    + ((TextView) row.findViewById(R.id.tv_show_radioda)).getText());
        }
        return lines;
    }

    private void otherSaysInTheGroup(String text) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The text is placed into the JSON without escaping, so test texts must not contain quotes
        // or backslashes. The payload is encoded as UTF-8 so the Chinese characters survive.
        elem.setData(("{\"code\":113,\"state\":3,\"data\":{\"uid\":" + other.id
                + ",\"name\":\"小红\",\"messageShow\":\"" + text + "\"}}").getBytes(StandardCharsets.UTF_8));
        msg.addElement(elem);
        // The message is sent from the other account's session, so the user's screen receives it
        // as an incoming group line rather than its own.
        TIMManager.forUser(String.valueOf(other.id)).getConversation(TIMConversationType.Group, GROUP).sendMessage(msg, null);
    }

    @Test
    public void historyThenLinesFromTheGroupAppearOnceAlsoInARebuiltView() {
        // setup() runs the activity through create, start and resume, so the fragment and its list
        // exist when this returns.
        RadioDatingActivity activity = Robolectric.buildActivity(RadioDatingActivity.class).setup().get();
        RecyclerView first = activity.findViewById(R.id.mRecyclerView_radiodating);
        TestBackend.waitFor(() -> shown(first).contains("小红:早上好"));
        // paging away and back rebuilds the view: the old view's listener must go with it
        android.support.v4.app.FragmentManager fm = activity.getSupportFragmentManager();
        android.support.v4.app.Fragment fragment = fm.findFragmentById(R.id.rl_radiodating);
        // commitNow applies each transaction at once, so the view is torn down and rebuilt before
        // the next lookup.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        // Looks the list up again because the earlier reference belongs to the destroyed view.
        RecyclerView rv = activity.findViewById(R.id.mRecyclerView_radiodating);
        TestBackend.waitFor(() -> shown(rv).contains("小红:早上好"));

        otherSaysInTheGroup("有人在吗");
        TestBackend.waitFor(() -> shown(rv).contains("小红:有人在吗"));
        // Exactly two rows means the history line plus one live line. A listener surviving from
        // the old view would add the live line a second time.
        assertEquals(2, shown(rv).size());
    }

    @Test
    public void aFailedSendFreesTheButtonAndALateReplyAfterLeavingIsHarmless() {
        RadioDatingActivity activity = Robolectric.buildActivity(RadioDatingActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.edt_input_radiodating);
        Button send = activity.findViewById(R.id.btn_send_radiodating);
        RecyclerView rv = activity.findViewById(R.id.mRecyclerView_radiodating);
        TestBackend.waitFor(() -> shown(rv).contains("小红:早上好"));

        // the reply comes after the screen is left: the cooldown still starts, and nothing fails
        List<Throwable> errors = new ArrayList<>();
        // RxJava sends errors that no subscriber is left to handle to this handler. Collecting
        // them lets the test assert that the late reply raised nothing.
        RxJavaPlugins.setErrorHandler(errors::add);
        org.robolectric.android.controller.ActivityController<RadioDatingActivity> left =
                Robolectric.buildActivity(RadioDatingActivity.class).setup();
        ((EditText) left.get().findViewById(R.id.edt_input_radiodating)).setText("再见");
        left.get().findViewById(R.id.btn_send_radiodating).performClick();
        // The activity is destroyed while its send request may still be in flight.
        left.pause().stop().destroy();
        // The cooldown value still changes from 0, which shows the reply was handled even though
        // its screen is gone.
        TestBackend.waitFor(() -> Const.msgSendTime != 0);
        assertEquals("[]", errors.toString());

        // With the backend stopped, the next send fails at the network level. The screen must then
        // show its connection toast and leave the button clickable.
        server.stop();
        input.setText("大家好");
        TestBackend.click(activity, R.id.btn_send_radiodating);
        TestBackend.waitFor(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isClickable());
    }

    @Test
    public void sendChecksThenPostsAndCoolsDownAcrossScreens() {
        RadioDatingActivity activity = Robolectric.buildActivity(RadioDatingActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.edt_input_radiodating);
        Button send = activity.findViewById(R.id.btn_send_radiodating);

        // An empty input is rejected on the client with a toast.
        TestBackend.click(activity, R.id.btn_send_radiodating);
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        input.setText("一起赌博吗");
        TestBackend.click(activity, R.id.btn_send_radiodating);
        assertEquals("您输入的内容带有敏感词汇", ShadowToast.getTextOfLatestToast());
        // Neither rejected input produced a request to the send endpoint.
        assertEquals(0, server.hits(ApiUrls.SEND_RADIO_MESSAGE));

        // the history reply replaces the list: wait for it before sending a line
        RecyclerView rv = activity.findViewById(R.id.mRecyclerView_radiodating);
        // Sending before the history reply arrives risks the reply replacing the list and hiding
        // the new line, so the test waits for the history line first.
        TestBackend.waitFor(() -> shown(rv).contains("小红:早上好"));
        input.setText("大家好");
        TestBackend.click(activity, R.id.btn_send_radiodating);
        TestBackend.waitFor(() -> shown(rv).contains("小明:大家好"));
        // After a successful send the button shows a countdown ending in " 秒", cannot be clicked,
        // and the input is cleared.
        assertTrue(send.getText().toString().endsWith(" 秒"));
        assertFalse(send.isClickable());
        assertEquals("", input.getText().toString());
        // The sent line is also posted to the IM group: the other account's conversation holds
        // exactly one message.
        TestBackend.waitFor(() -> TIMManager.forUser(String.valueOf(other.id))
                .getConversation(TIMConversationType.Group, GROUP).getMessages().size() == 1);

        // A new screen loads the line from the server and keeps the cooldown.
        RadioDatingActivity again = Robolectric.buildActivity(RadioDatingActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.mRecyclerView_radiodating);
        // The new screen shows both lines in server order, history first. Its button still counts
        // down because nothing reset Const.msgSendTime between the two screens.
        TestBackend.waitFor(() -> shown(rv2).equals(java.util.Arrays.asList("小红:早上好", "小明:大家好")));
        assertTrue(((Button) again.findViewById(R.id.btn_send_radiodating)).getText().toString().endsWith(" 秒"));
    }
}
