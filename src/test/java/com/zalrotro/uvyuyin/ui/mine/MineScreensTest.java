/*
 * Checks the "mine" tab header, my own home page, and logging out, against a fresh local server
 * per test. setUp registers an account, sets its signature text and titlestate directly on the
 * server's Account object, and selects it through the "id" preference. The header test waits for
 * the nickname to load, then checks the ID line, the visible title entry and the store link. The
 * home-page test checks the same data on PersonHomeActivity. The logout test confirms the dialog
 * and expects the login screen, a finishing activity and an "id" preference reading 0.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.login.LoginActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Account;
import backend.BackendServer;

/** E1 profile header and its entries, E3 my home page, E12 log out. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000017", "abcdefg", "小明");
        // These fields are set after addAccount, on the object the server keeps, so later requests
        // return them.
        me.individuation = "爱唱歌";
        // With titlestate 1, the header's title entry (rl_set_title) is expected to be visible.
        me.titlestate = 1;
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void profileHeaderShowsMeAndOpensTheStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.click(main, R.id.tv_mine);
        TextView nickname = main.findViewById(R.id.tv_nickname_mine);
        TestBackend.waitFor(() -> "小明".equals(nickname.getText().toString()));
        // The ID line shows the account's usercoding, not its numeric id.
        assertEquals("ID：" + me.usercoding, ((TextView) main.findViewById(R.id.tv_id_mine)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_set_title).getVisibility());

        TestBackend.click(main, R.id.rl_store_mine);
        // No wait is needed: the store opens straight from the click.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myHomePageShowsMyData() {
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class).setup().get();
        TextView name = home.findViewById(R.id.tv_name_personhome);
        TestBackend.waitFor(() -> "小明".equals(name.getText().toString()));
        assertEquals("ID：" + me.usercoding, ((TextView) home.findViewById(R.id.tv_roomid_personhome)).getText().toString());
        assertEquals("爱唱歌", ((TextView) home.findViewById(R.id.tv_signer_personhome)).getText().toString());
    }

    @Test
    public void logOutClearsMeAndShowsLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestBackend.click(setting, R.id.tv_logout_setting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The logout button only opens a confirmation dialog; tv_sure carries out the logout.
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(setting.isFinishing());
        // Read with a default of 0, so the check holds whether the key was cleared or overwritten
        // with 0.
        assertEquals(0, SharedPreferenceUtils.get(RuntimeEnvironment.getApplication(), "id", 0));
    }
}
