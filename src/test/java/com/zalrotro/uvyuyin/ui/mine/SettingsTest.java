/*
 * Covers the change-password, feedback, change-phone and blacklist screens against a test backend
 * with one account. Each test types into fields with type, clicks, and checks the toasts, whether
 * the activity finishes, and the server's records: the stored password hash, the account found by
 * the new phone, and a room's blacklist maps.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.utils.Const;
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
import backend.Room;

/** E12: change the password (with its checks), change the phone by a code sent to the new one, the blacklist, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000013", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Casts the view to EditText, so the id must name one on this screen; setText replaces any
     * earlier text, which lets a test retype a field.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void changePassword() {
        ChangePassActivity a = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        type(a, R.id.edt_oldpass_changepass, "wrongpass");
        type(a, R.id.edt_newpass_changepass, "newpass1");
        type(a, R.id.edt_repass_changepass, "newpass2");
        TestBackend.click(a, R.id.btn_sure_changepass);
        // The mismatch toast comes at once, with no wait, even though the old password is also
        // wrong, so the two new fields are compared before the old one is checked.
        assertTrue(ShadowToast.showedToast("两次输入的新密码不一致"));

        type(a, R.id.edt_repass_changepass, "newpass1");
        TestBackend.click(a, R.id.btn_sure_changepass);
        // Only the server can reject the old password, so this toast is waited for.
        TestBackend.waitFor(() -> ShadowToast.showedToast("原密码错误"));

        type(a, R.id.edt_oldpass_changepass, "abcdefg");
        TestBackend.click(a, R.id.btn_sure_changepass);
        TestBackend.waitFor(a::isFinishing);
        // The server stores the hash of the new password, so it is compared with the value the md5
        // helper returns for the same text.
        assertEquals(server.accountByPhone("13700000013").password, md5("newpass1"));
    }

    @Test
    public void sendFeedback() {
        OpinionActivity a = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        TestBackend.click(a, R.id.base_right_text);
        assertTrue(ShadowToast.showedToast("请输入您的意见"));

        type(a, R.id.edt_input_opinion, "房间太少");
        TestBackend.click(a, R.id.base_right_text);
        TestBackend.waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    @Test
    public void changePhoneByTheCodeSentToTheNewPhone() {
        // The stored phone is the account's own; the old-phone field is checked against it, and a
        // different number gives the toast at once.
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.PHONE, "13700000013");
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(a, R.id.edt_oldphone_changephone, "13700000014");
        type(a, R.id.edt_newphone_changephone, "13700000099");
        TestBackend.click(a, R.id.tv_getcode_changephone);
        assertTrue(ShadowToast.showedToast("原手机号不正确"));

        type(a, R.id.edt_oldphone_changephone, "13700000013");
        TestBackend.click(a, R.id.tv_getcode_changephone);
        TestBackend.waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        // Prefixing 1 makes the entry one character longer than the code sent to the new phone, so
        // it can never match, and the activity must stay open after the error.
        type(a, R.id.edt_repass_changepass, "1" + server.lastCode("13700000099"));
        TestBackend.click(a, R.id.btn_sure_changephone);
        TestBackend.waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(a.isFinishing());

        // The correct code is read from the server under the new number, because that is where the
        // code was sent.
        type(a, R.id.edt_repass_changepass, server.lastCode("13700000099"));
        TestBackend.click(a, R.id.btn_sure_changephone);
        TestBackend.waitFor(a::isFinishing);
        assertEquals(me.id, server.accountByPhone("13700000099").id);
        // Success also rewrites the stored phone preference to the new number.
        assertEquals("13700000099", SharedPreferenceUtils.get(RuntimeEnvironment.getApplication(), Const.User.PHONE, ""));
    }

    @Test
    public void blacklistShowsMyRoomsBlockedUsersAndTakesThemOff() {
        Room room = server.addRoom(me.id, 1, "我的房间");
        Account troll = server.addAccount("13700000015", "abcdefg", "捣乱的");
        // The blacklist map holds the blocked user's id with this account's id as its value, and
        // the times map holds the text each row is expected to show.
        room.blacklist.put(troll.id, me.id);
        room.blacklistTimes.put(troll.id, "2026-12-16 10:00");
        BlackUserActivity a = Robolectric.buildActivity(BlackUserActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        TestBackend.waitFor(() -> FollowsTest.rows(list).contains("捣乱的"));
        assertTrue(FollowsTest.rows(list).contains("2026-12-16 10:00"));

        // Clicking the only row opens a confirm dialog; confirming empties the list, which then
        // shows its empty-list text, and clears the room's blacklist map.
        list.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        TestBackend.waitFor(() -> FollowsTest.rows(list).contains("黑名单里还没有人"));
        assertTrue(ShadowToast.showedToast("已移出黑名单"));
        assertTrue(room.blacklist.isEmpty());
    }

    private static String md5(String s) {
        return cn.sinata.xldutils.utils.Md5.getMd5Value(s);
    }
}
