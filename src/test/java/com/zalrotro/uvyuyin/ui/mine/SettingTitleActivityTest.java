/*
 * Exercises the title settings screen against a test backend whose account has title rank 5 and
 * title state 1. Three tests cover the cloaking switch rows, the nickname colour row with its
 * offer dialog, and the horn row, which sends through an RTM channel the test joins first. rowView
 * waits until the list's adapter holds five rows, then lays the list out so its child views exist,
 * and row takes the switch from one of them.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.AllNoticionDialog;
import com.zalrotro.uvyuyin.dialog.SettingTitleFunDialog;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.mine.title.SettingTitleActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;
import io.agora.rtm.RtmHub;

/**
 * E9: a rank-5 title turns on ranking-list cloaking (entry cloaking needs a higher rank), picks its nickname colour,
 * and sends the horn to the global channel.
 */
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
        return rowView(a, position).findViewById(R.id.title_setting_itemswitch);
    }

    /**
     * The RecyclerView creates no child views until it is measured and laid out, so both calls
     * come before getChildAt. After this fresh layout the children are counted from the first row,
     * which makes the child index match the adapter position.
     */
    private static View rowView(SettingTitleActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.title_setting_recycler);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void cloakingFollowsTheRank() {
        SettingTitleActivity a = Robolectric.buildActivity(SettingTitleActivity.class).setup().get();
        Switch rankCloak = row(a, 0);
        assertFalse(rankCloak.isChecked());
        rankCloak.setChecked(true);
        TestBackend.waitFor(() -> ShadowToast.showedToast("设置榜单隐身成功！"));
        row(a, 1).setChecked(true);
        // This toast is asserted without waiting, so the rank check on the second row is made
        // before any request.
        assertTrue(ShadowToast.showedToast("您的爵位等级不够，要想使用此功能，请先升级爵位！"));

        // A second activity built from scratch reads the state back, so a checked first row shows
        // that the server kept the setting.
        SettingTitleActivity again = Robolectric.buildActivity(SettingTitleActivity.class).setup().get();
        assertTrue(row(again, 0).isChecked());
    }

    @Test
    public void nicknameColourIsChosenFromTheOffer() {
        SettingTitleActivity a = Robolectric.buildActivity(SettingTitleActivity.class).setup().get();
        TextView colour = rowView(a, 2).findViewById(R.id.title_setting_itemcolor);
        assertEquals(Color.WHITE, colour.getCurrentTextColor());
        colour.performClick();
        // The offer dialog appears after the click, so the test waits until the latest dialog is a
        // SettingTitleFunDialog before reading it.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SettingTitleFunDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView offer = dialog.findViewById(R.id.setting_recycler);
        // The offer list is laid out by hand so its rows exist; child 1 is the second offer, which
        // is expected to read 红色.
        offer.measure(0, 0);
        offer.layout(0, 0, 1080, 1920);
        assertEquals("红色", ((TextView) offer.getChildAt(1).findViewById(R.id.setting_title_name)).getText().toString());
        offer.getChildAt(1).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        TestBackend.waitFor(() -> ShadowToast.showedToast("修改字体颜色成功！"));
        // rowView is called again inside the wait, so each check reads the row as it is now bound,
        // until its text takes the chosen colour.
        TestBackend.waitFor(() -> ((TextView) rowView(a, 2).findViewById(R.id.title_setting_itemcolor)).getCurrentTextColor()
                == Color.parseColor("#FF3B30"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hornReachesEveryoneOnTheGlobalChannel() {
        // Logging in to RTM and joining channel 88888888 before the screen opens makes this
        // account a member of it; the wait confirms the membership in RtmHub.
        RtmManager.getInstance().login("token", String.valueOf(me.id));
        RtmManager.getInstance().joinChannel("88888888");
        TestBackend.waitFor(() -> RtmHub.getChannelMembers("88888888").contains(String.valueOf(me.id)));
        SettingTitleActivity a = Robolectric.buildActivity(SettingTitleActivity.class).setup().get();
        rowView(a, 3).findViewById(R.id.title_setting_rela).performClick();
        ShadowLooper.idleMainLooper();
        Dialog horn = ShadowDialog.getLatestDialog();
        assertTrue(horn instanceof AllNoticionDialog);
        horn.findViewById(R.id.tv_sure).performClick();
        // An empty input is refused without a server call, since the toast is asserted with no
        // wait.
        assertTrue(ShadowToast.showedToast("请先输入要发送的内容"));

        ((EditText) horn.findViewById(R.id.input_sendcontent)).setText("今晚八点一起唱歌");
        horn.findViewById(R.id.tv_sure).performClick();
        TestBackend.waitFor(() -> ShadowToast.showedToast("您已成功发送全服喇叭！"));
        // The received horn opens in a new dialog, distinct from the input dialog, and the wait
        // also requires that dialog to be showing.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != horn && ShadowDialog.getLatestDialog().isShowing());
        // The line shown is the sender's nickname 我, then 在线喊话: and then the typed content.
        assertEquals("我在线喊话: 今晚八点一起唱歌",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.trumpet_count)).getText().toString());
    }
}
