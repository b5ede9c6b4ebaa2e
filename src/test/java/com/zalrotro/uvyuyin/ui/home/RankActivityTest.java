/*
 * Opens the ranking screen with a user account and two accounts graded 9 and 5. It checks that the
 * higher grade takes first place, the lower takes second, and third shows "暂无". Tapping the
 * champion's picture must open a dialog showing that user's name. Switching to rb_all must trigger
 * exactly one more ranking request, with the champion unchanged.
 */
package com.zalrotro.uvyuyin.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.net.ApiUrls;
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

/** B4: the wealth ranking puts the highest grades on the podium; a tap opens the user card. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Account me = server.addAccount("13700000003", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        // The account created first gets the lower grade. The expected order is therefore reversed
        // from creation and can only come from the grades.
        server.addAccount("13700000004", "abcdefg", "小红").treasureGrade = 5;
        server.addAccount("13700000005", "abcdefg", "小明").treasureGrade = 9;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wealthRankingShowsTheTopTwoAndTheirCard() {
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().visible().get();
        // The champion view is checked for null inside the wait as well as for its text, so the
        // wait keeps polling until the ranking reply fills the podium.
        TestBackend.waitFor(() -> activity.findViewById(R.id.tv_champion) != null
                && "小明".equals(((TextView) activity.findViewById(R.id.tv_champion)).getText().toString()));
        assertEquals("小红", ((TextView) activity.findViewById(R.id.tv_2nd)).getText().toString());
        assertEquals("暂无", ((TextView) activity.findViewById(R.id.tv_3rd)).getText().toString());

        activity.findViewById(R.id.iv_champion).performClick();
        // The user card is a dialog. The test waits until the newest dialog holds the name view
        // and that view shows the champion.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name_person) != null
                && "小明".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name_person))
                .getText().toString()));

        // The request count is taken before the switch, so the wait ends on exactly one more load
        // and not on an earlier one.
        int loads = server.hits(ApiUrls.RANK_LIST);
        activity.findViewById(R.id.rb_all).performClick();
        TestBackend.waitFor(() -> server.hits(ApiUrls.RANK_LIST) == loads + 1);
        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_champion)).getText().toString());
    }
}
