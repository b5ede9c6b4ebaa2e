/*
 * Covers three account screens against the test backend: registering with an SMS code, resetting a
 * forgotten password, and completing a new third-party user's profile. Each test reads the code
 * the backend generated instead of guessing it. Afterwards it inspects the account record on the
 * server. The register and reset tests also check that the stored password equals Md5.getMd5Value
 * of the typed text. nextStarted waits until the activity has launched something and then takes
 * that intent.
 */
package com.zalrotro.uvyuyin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;
import cn.sinata.xldutils.utils.Md5;

/** A4 register, A5 forgotten password, A6 a new user's profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The peek leaves the intent in place while polling. The following get removes it, so a later
     * call only sees newer launches.
     */
    private Intent nextStarted(Activity activity) {
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registerWithTheSmsCodeLeadsToTheProfileScreen() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.edt_phone_register, "13900000003");
        TestBackend.click(activity, R.id.tv_getcode_register);
        TestBackend.waitFor(() -> server.lastCode("13900000003") != null);

        // Appending a digit makes the code wrong. The test waits for any toast because the refusal
        // comes back asynchronously, then confirms no account exists for the phone.
        type(activity, R.id.edt_code_register, server.lastCode("13900000003") + "9");
        type(activity, R.id.edt_psd_register, "abcdefg");
        TestBackend.click(activity, R.id.btn_register);
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, server.accountByPhone("13900000003"));

        type(activity, R.id.edt_code_register, server.lastCode("13900000003"));
        TestBackend.click(activity, R.id.btn_register);
        // With the correct code, registration launches the profile screen.
        Intent next = nextStarted(activity);
        assertEquals(DataInputActivity.class.getName(), next.getComponent().getClassName());
        Account created = server.accountByPhone("13900000003");
        // The profile screen receives the new account's id as the "id" extra, with 0 as the absent
        // default.
        assertEquals(created.id, next.getIntExtra("id", 0));
        // The stored password is the MD5 value of "abcdefg", not the plain text.
        assertEquals(Md5.getMd5Value("abcdefg"), created.password);
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        Account account = server.addAccount("13900000004", "oldpass1", "老用户");
        ForgetPassActivity activity = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        type(activity, R.id.edt_phone_forgetpass, "13900000004");
        TestBackend.click(activity, R.id.tv_getcode_forgetpass);
        TestBackend.waitFor(() -> server.lastCode("13900000004") != null);
        // On this screen the code goes into edt_psd_forgetpass and the new password into
        // edt_newpass_forgetpass.
        type(activity, R.id.edt_psd_forgetpass, server.lastCode("13900000004"));
        type(activity, R.id.edt_newpass_forgetpass, "newpass1");
        TestBackend.click(activity, R.id.btn_sure);
        TestBackend.waitFor(activity::isFinishing);
        // The Account object is the one the backend holds, so the reset is visible on it directly.
        assertEquals(Md5.getMd5Value("newpass1"), account.password);
    }

    @Test
    public void newUserCompletesTheProfileAndReachesMain() {
        Account account = server.addThirdAccount(2, "qq-5", "");
        // Starting with profileDone false lets the last assertions show that finishing the form
        // set it.
        account.profileDone = false;
        // These extras match what the login screen passes for a new third-party user, as
        // LoginActivityTest checks: type true, a nickname and a sex.
        Intent intent = new Intent().putExtra("type", true).putExtra("id", account.id)
                .putExtra(Const.User.NICKNAME, "新朋友").putExtra(Const.User.SEX, 1);
        DataInputActivity activity = Robolectric.buildActivity(DataInputActivity.class, intent).setup().get();

        TestBackend.click(activity, R.id.btn_over_datainput);
        // Without a birthday the finish button only shows a toast.
        assertTrue(ShadowToast.showedToast("请选择生日"));

        TestBackend.click(activity, R.id.rl_birthday_datainput);
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertNotNull(birthday);
        // Confirms the birthday dialog without changing anything, so whatever date it already
        // holds is accepted.
        birthday.findViewById(R.id.tv_sure).performClick();
        TestBackend.click(activity, R.id.btn_over_datainput);

        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(account.profileDone);
        assertEquals("新朋友", account.nickname);
        assertEquals(1, account.sex);
    }
}
