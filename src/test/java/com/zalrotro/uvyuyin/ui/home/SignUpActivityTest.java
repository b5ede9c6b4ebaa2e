/*
 * Signs in on one screen and tries again on a fresh screen for the same account, checking that the
 * server remembers the day's sign-in. The first click changes the button label to "今日已签到" and adds
 * a fragment tagged "sign". The second screen's click ends with a toast of the same text.
 */
package com.zalrotro.uvyuyin.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** B5: daily sign-in, once a day. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Account me = server.addAccount("13700000002", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInOnceADay() {
        SignUpActivity first = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        Button button = first.findViewById(R.id.btn_sign_signup);
        TestBackend.click(first, R.id.btn_sign_signup);
        // The label changes only after the server's reply, so the test waits for it.
        TestBackend.waitFor(() -> "今日已签到".equals(button.getText().toString()));
        // A successful sign-in also adds a fragment tagged "sign".
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("sign") != null);

        // A new activity has no memory of the first one, so a repeat refusal must come from the
        // backend's record.
        SignUpActivity again = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        TestBackend.click(again, R.id.btn_sign_signup);
        // The test treats the button becoming enabled again as the end of the second request.
        TestBackend.waitFor(() -> again.findViewById(R.id.btn_sign_signup).isEnabled());
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }
}
