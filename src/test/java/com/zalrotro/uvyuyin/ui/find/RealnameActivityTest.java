/*
 * Walks the real-name form through its client checks, an SMS code from the test backend, two ID
 * photos chosen through a faked content picker, and the final submission. setUp stores the user id
 * and phone in shared preferences and builds a fresh activity. The code request is made from the
 * screen without the test typing a phone, so the stored phone is presumably what it uses. The test
 * checks that nothing is submitted until the agreement box is ticked. After submission it checks
 * that the backend records real-name state 1 and the screen finishes.
 */
package com.zalrotro.uvyuyin.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import backend.Account;
import backend.BackendServer;

/** C3: real-name verification — form checks, SMS code, ID photos uploaded, submitted for review. */
@RunWith(RobolectricTestRunner.class)
public class RealnameActivityTest {
    private BackendServer server;
    private Account me;
    private RealnameActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000001", "abcdefg", "小明");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.PHONE, me.phone);
        activity = Robolectric.buildActivity(RealnameActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a photo slot and checks that it asks for ACTION_GET_CONTENT. It then registers three
     * bytes under a content Uri so the screen can open that stream, and returns RESULT_OK with the
     * Uri. The name only keeps the two Uris distinct.
     */
    private void pickPhoto(int viewId, String name) {
        TestBackend.click(activity, viewId);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void checksThenSubmitsForReview() {
        TestBackend.click(activity, R.id.btn_sure_realname);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(R.id.edt_name_realname, "张三");
        // A five-character ID number passes the name check and fails the ID format check.
        type(R.id.edt_idcard_realname, "12345");
        TestBackend.click(activity, R.id.btn_sure_realname);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        // An 18-character ID number ending in X passes the format check.
        type(R.id.edt_idcard_realname, "11010519900307123X");
        type(R.id.edt_alipay_bindalipay, "zhangsan@example.com");
        TestBackend.click(activity, R.id.tv_getcode_realname);
        // The backend generates the code, so the test waits until it has recorded one for this
        // phone and then types that value.
        TestBackend.waitFor(() -> server.lastCode(me.phone) != null);
        type(R.id.edt_code_bindalipay, server.lastCode(me.phone));
        pickPhoto(R.id.uploadtrue, "1");
        pickPhoto(R.id.uploadfalse, "2");
        // The photo uploads answer asynchronously, and until both have replied submit stops at an
        // earlier check. Clicking inside the wait repeats submit until it reaches the agreement
        // toast, the last check before any request.
        TestBackend.waitFor(() -> {
            TestBackend.click(activity, R.id.btn_sure_realname); // until both uploads have answered
            return "请阅读并同意实名认证协议".equals(ShadowToast.getTextOfLatestToast());
        });
        // No submission request has been made yet.
        assertEquals(0, server.hits(ApiUrls.REAL_NAME_SUBMIT));

        // Ticks the agreement box, the only change before the second submit.
        TestBackend.click(activity, R.id.iv_choose_realname);
        TestBackend.click(activity, R.id.btn_sure_realname);
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // State 1 is the value the home screen's test maps to the "under review" toast.
        assertEquals(1, server.account(me.id).realNameState);
        assertTrue(server.hits(ApiUrls.REAL_NAME_SUBMIT) == 1);
    }
}
