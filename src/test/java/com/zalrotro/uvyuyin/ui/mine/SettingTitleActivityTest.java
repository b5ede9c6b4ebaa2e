package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Switch;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.mine.title.SettingTitleActivity;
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

/** E9: a rank-5 title turns on ranking-list cloaking; entry cloaking needs a higher rank. */
@RunWith(RobolectricTestRunner.class)
public class SettingTitleActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000018", "abcdefg", "我");
        me.titleRank = 5;
        me.titlestate = 1;
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Switch row(SettingTitleActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.title_setting_recycler);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position).findViewById(R.id.title_setting_itemswitch);
    }

    @Test
    public void cloakingFollowsTheRank() {
        SettingTitleActivity a = Robolectric.buildActivity(SettingTitleActivity.class).setup().get();
        Switch rankCloak = row(a, 0);
        assertFalse(rankCloak.isChecked());
        rankCloak.setChecked(true);
        TestBackend.waitFor(() -> ShadowToast.showedToast("设置榜单隐身成功！"));
        row(a, 1).setChecked(true);
        assertTrue(ShadowToast.showedToast("您的爵位等级不够，要想使用此功能，请先升级爵位！"));

        SettingTitleActivity again = Robolectric.buildActivity(SettingTitleActivity.class).setup().get();
        assertTrue(row(again, 0).isChecked());
    }
}
