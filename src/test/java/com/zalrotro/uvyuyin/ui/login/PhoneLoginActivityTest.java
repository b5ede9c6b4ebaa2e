/*
 * Runs phone-and-password login against one seeded account. Four invalid inputs each show their
 * own toast without a single LOGIN request. A correct pair launches MainActivity and caches the id
 * and nickname in shared preferences. A wrong password shows the server's message and launches
 * nothing.
 */
package com.zalrotro.uvyuyin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** A3: phone + password login, its checks, and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    private BackendServer server;
    private PhoneLoginActivity activity;
    private Account account;

    @Before
    public void setUp() {
        server = TestBackend.start();
        account = server.addAccount("13800000002", "abcdefg", "小红");
        activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills both fields and clicks login. The input checks answer at once, so callers can assert
     * the toast without waiting.
     */
    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.edt_phone_login)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_psd_login)).setText(password);
        TestBackend.click(activity, R.id.btn_login);
    }

    @Test
    public void checksShowTheirMessagesAndSendNothing() {
        login("", "abcdefg");
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        // "12345" is too short to pass the phone format check.
        login("12345", "abcdefg");
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        login("13800000002", "");
        assertTrue(ShadowToast.showedToast("请输入密码"));
        // "abc" has 3 characters, below the minimum the message names, while the valid "abcdefg"
        // has 7.
        login("13800000002", "abc");
        assertTrue(ShadowToast.showedToast("密码需为6位以上字母和数字"));
        // None of the four rejected attempts reached the server.
        assertEquals(0, server.hits(ApiUrls.LOGIN));
    }

    @Test
    public void successReachesMainWithTheProfileCached() {
        login("13800000002", "abcdefg");
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The id is cached as an int, read with 0 as the default when absent.
        assertEquals(account.id, (int) SharedPreferenceUtils.get(activity, "id", 0));
        assertEquals("小红", SharedPreferenceUtils.get(activity, Const.User.NICKNAME, ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // "abcdefx" passes every client check, so the request reaches the server, which refuses it
        // with its own message.
        login("13800000002", "abcdefx");
        TestBackend.waitFor(() -> ShadowToast.showedToast("密码错误"));
        // After the refusal nothing has been started.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }
}
