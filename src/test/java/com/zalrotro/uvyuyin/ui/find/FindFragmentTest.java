/*
 * Seeds two accounts, a broadcast message posted by the second account and one event, and stores
 * the first account's id as the logged-in user. It then checks the find tab's preview list, the
 * intents its two entries start, and the events screen built from the second intent. Rows are read
 * by forcing a RecyclerView layout and polling with TestBackend.waitFor until the expected texts
 * appear.
 */
package com.zalrotro.uvyuyin.ui.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Account;
import backend.BackendServer;

/** C2: the find tab (broadcast preview, its two entries) and the events list. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Account me = server.addAccount("13700000001", "abcdefg", "小明");
        Account other = server.addAccount("13700000002", "abcdefg", "小红");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        server.addRadioMessage(other.id, "早上好");
        server.addActivity("元旦派对", "连麦送好礼", "", "2026-12-31 20:00", "2027-01-01 02:00");
    }

    @After
    public void tearDown() {
        // Const.RoomId is static, so it is reset for later tests.
        Const.RoomId = "";
        server.stop();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so its adapter rows become child
     * views, then joins the texts of the given ids in the first row, each followed by '|'. For
     * example, the nickname and message ids give "小红|早上好|". With no rows yet it returns "", which
     * never equals an expected row, so waitFor keeps polling.
     */
    private static String firstRow(RecyclerView rv, int... ids) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        if (rv.getChildCount() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // If an id is missing from the row, findViewById gives null and getText throws, which
            // waitFor counts as not met yet.
            sb.append(((TextView) rv.getChildAt(0).findViewById(id)).getText()).append('|');
        }
        return sb.toString();
    }

    @Test
    public void findTabShowsBroadcastAndOpensBroadcastAndEvents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.click(main, R.id.tv_find);
        RecyclerView preview = main.findViewById(R.id.mRecyclerView_radiodating_new);
        // The preview loads asynchronously, so the test awaits the row instead of reading it once.
        TestBackend.waitFor(() -> firstRow(preview, R.id.tv_nickname_radioda, R.id.tv_show_radioda).equals("小红|早上好|"));

        TestBackend.click(main, R.id.iv_broadcast_find);
        // getNextStartedActivity consumes the recorded intent, so the next click's intent is read
        // fresh.
        assertEquals(RadioDatingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestBackend.click(main, R.id.iv_activity_find);
        Intent events = shadowOf(main).getNextStartedActivity();
        assertEquals(AllActivityActivity.class.getName(), events.getComponent().getClassName());

        // The events screen is built from the captured intent, the same one the app started.
        AllActivityActivity list = Robolectric.buildActivity(AllActivityActivity.class, events).setup().get();
        RecyclerView rv = list.findViewById(R.id.mRecyclerView_allactivity);
        // The times are expected with label prefixes that the row adds; the values passed to
        // addActivity did not include them.
        TestBackend.waitFor(() -> firstRow(rv, R.id.all_activity_titletv, R.id.all_activity_contenttv,
                R.id.all_activity_starttime, R.id.all_activity_stoptime)
                .equals("元旦派对|连麦送好礼|活动开始时间：2026-12-31 20:00|活动结束时间：2027-01-01 02:00|"));
    }
}
