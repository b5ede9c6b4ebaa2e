package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** E12: change the password (with its checks) and send feedback. */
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
        assertTrue(ShadowToast.showedToast("两次输入的新密码不一致"));

        type(a, R.id.edt_repass_changepass, "newpass1");
        TestBackend.click(a, R.id.btn_sure_changepass);
        TestBackend.waitFor(() -> ShadowToast.showedToast("原密码错误"));

        type(a, R.id.edt_oldpass_changepass, "abcdefg");
        TestBackend.click(a, R.id.btn_sure_changepass);
        TestBackend.waitFor(a::isFinishing);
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

    private static String md5(String s) {
        return cn.sinata.xldutils.utils.Md5.getMd5Value(s);
    }
}
