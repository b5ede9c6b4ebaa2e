/*
 * Exercises the message tab, the official and helper message lists, and another user's home page
 * against a fresh local backend per test. Identity is switched only by writing an account id to
 * the "id" preference (logIn); these tests do no IM login. The CP tests share
 * cpRequestOpenedByTheOther: the first user sends a request from the second user's home page, then
 * the test switches identity to the second user and opens the request dialog from the helper's
 * list. textsOf flattens a view tree into its shown strings, and the other test classes here reuse
 * it.
 */
package com.zalrotro.uvyuyin.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.message.official.OfficialHelperActivity;
import com.zalrotro.uvyuyin.ui.message.official.OfficialMessageActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** D1-D6: the message tab, official and helper messages, friends, another user's home page. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private BackendServer server;
    private Account me;
    private Account other;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000001", "abcdefg", "我");
        other = server.addAccount("13700000002", "abcdefg", "小红");
        // Only the preference is set; building any activity must come after this.
        logIn(me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void messageTabOpensOfficialMessagesAndListsFriends() {
        server.addOfficialMessage("系统公告", "欢迎来到语音房");
        // Following the other account is what puts them in my friends list on the message tab.
        server.follow(me.id, other.id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches MainActivity to the message tab, whose friend list then loads from the server.
        TestBackend.click(main, R.id.tv_message);

        RecyclerView friends = main.findViewById(R.id.mRecyclerView_friend);
        TestBackend.waitFor(() -> textsOf(friends).contains("小红"));

        TestBackend.click(main, R.id.official_message);
        // The official entry starts its activity only after some delay, so the test waits with
        // peek before taking the intent.
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike the peek above.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OfficialMessageActivity.class.getName(), intent.getComponent().getClassName());
        // Opening official messages sends exactly one read-state update.
        assertEquals(1, server.hits("message/updateReadState"));

        // The official screen is built from the same intent MainActivity started, so it gets the
        // same extras.
        Activity official = Robolectric.buildActivity(OfficialMessageActivity.class, intent).setup().get();
        RecyclerView list = official.findViewById(R.id.message_recycler);
        // Rows show title and body with the prefixes "标题:" and "内容:".
        TestBackend.waitFor(() -> textsOf(list).contains("标题:系统公告"));
        assertTrue(textsOf(list).contains("内容:欢迎来到语音房"));
    }

    @Test
    public void otherHomeFollowsAndSendsACpRequestThatTheHelperAccepts() {
        OtherHomeActivity home = openHome(other.id);
        TestBackend.waitFor(() -> "小红".equals(text(home, R.id.tv_name_personhome)));

        TestBackend.click(home, R.id.rl_addattention_personhome);
        // Following is checked three ways: on the server, by the toast, and by the other account's
        // fansNum rising from 0 to 1.
        TestBackend.waitFor(() -> server.isFollowing(me.id, other.id));
        TestBackend.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.account(other.id).fansNum);

        android.app.Dialog cpDialog = cpRequestOpenedByTheOther(home);
        assertTrue(cpDialog.isShowing());
        // tv_sure on the request dialog accepts the CP.
        cpDialog.findViewById(R.id.tv_sure).performClick();
        // Waits until some other dialog has become the latest one, then checks that the request
        // dialog itself is closed.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != cpDialog);
        assertTrue(!cpDialog.isShowing());

        // At this point the preference holds the other account, because cpRequestOpenedByTheOther
        // switched identity. My own home page is therefore viewed by 小红 and shows her as my CP.
        OtherHomeActivity myHome = openHome(me.id);
        TestBackend.waitFor(() -> "CP：小红".equals(text(myHome, R.id.mycp)));
    }

    @Test
    public void theHelperRefusesACpRequest() {
        OtherHomeActivity home = openHome(other.id);
        TestBackend.waitFor(() -> "小红".equals(text(home, R.id.tv_name_personhome)));
        // tv_cancel on the same dialog refuses, which should show the refusal toast instead of
        // forming a CP.
        cpRequestOpenedByTheOther(home).findViewById(R.id.tv_cancel).performClick();
        TestBackend.waitFor(() -> "您已拒绝结为CP!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends a CP request from the other's home page; the other opens it from the helper's list. */
    private android.app.Dialog cpRequestOpenedByTheOther(OtherHomeActivity home) {
        // The request is sent while still logged in as me; its toast must appear before the
        // identity switch.
        TestBackend.click(home, R.id.other_cpstates);
        TestBackend.waitFor(() -> "CP申请已发送".equals(ShadowToast.getTextOfLatestToast()));

        logIn(other);
        Activity helper = Robolectric.buildActivity(OfficialHelperActivity.class).setup().get();
        RecyclerView list = helper.findViewById(R.id.message_recycler);
        TestBackend.waitFor(() -> textsOf(list).contains("内容:我想和你组成CP"));
        // Tapping the first helper row opens the request dialog, which the caller then answers.
        list.getChildAt(0).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private OtherHomeActivity openHome(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherHomeActivity.class);
        // Here the id extra is an int, unlike the String id the chat takes.
        intent.putExtra("id", id);
        return Robolectric.buildActivity(OtherHomeActivity.class, intent).setup().get();
    }

    private static void logIn(Account a) {
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", a.id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view. */
    static java.util.List<String> textsOf(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
