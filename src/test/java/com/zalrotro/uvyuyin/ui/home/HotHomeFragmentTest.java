/*
 * Checks the home tab of MainActivity. The hot room's name must reach the vertical marquee.
 * Tapping the single recommended room must fetch its info once and open VoiceActivity with the
 * owner's room code. The "my room" entries on the home and mine tabs must lead to real-name
 * verification, a review toast or the user's own room, depending on the account's real-name state.
 * setUp seeds one hot room owned by another account and an unlisted room of the user's own, so the
 * recommended grid holds exactly one item. nextStarted drains the started-activity queue, so each
 * step sees only what it launched.
 */
package com.zalrotro.uvyuyin.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.find.RealnameActivity;
import com.zalrotro.uvyuyin.ui.room.VoiceActivity;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** B2 and B3: the hot marquee and the recommended grid enters a room; my own room (home and mine) waits for the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class HotHomeFragmentTest {
    private BackendServer server;
    private Account me;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000006", "abcdefg", "我");
        Account other = server.addAccount("13700000007", "abcdefg", "房主");
        // Marking the other account's room hot is what puts its name in the marquee and the grid.
        server.addRoom(other.id, 1, "闲聊一下").hot = true;
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        // The user's own room is identified by their usercoding, stored under ROOMID. The tests
        // expect the same value as the roomId extra when it opens.
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.ROOMID, me.usercoding);
        // An unlisted own room keeps the grid count at exactly 1, so position 0 is always the
        // other account's room.
        server.addRoom(me.id, 1, "我的房间").listed = false;
        // visible() attaches the window, so layout runs and clicks on grid items take effect.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes every intent the application has started and returns the newest, or null if there are
     * none. Because this empties the queue, the tests call it once before acting to discard
     * launches made during startup.
     */
    private Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        Intent last = null;
        while ((intent = app.getNextStartedActivity()) != null) {
            last = intent;
        }
        return last;
    }

    /**
     * Depth-first search for any TextView whose text equals the string exactly, including views
     * nested inside view groups.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void hotMarqueeShowsAndTappingARecommendedRoomEntersIt() {
        RecyclerView grid = activity.findViewById(R.id.home_hot_list1);
        // The item count alone is not enough: the view holder at position 0 must also be bound
        // before it can be clicked.
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 1
                && grid.findViewHolderForAdapterPosition(0) != null);
        TestBackend.waitFor(() -> shows(activity.findViewById(R.id.hot_home_vertical), "闲聊一下"));
        nextStarted();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The room-info request comes before the launch, so the test waits for exactly one hit
        // first.
        TestBackend.waitFor(() -> server.hits(com.zalrotro.uvyuyin.net.ApiUrls.ROOM_INFO) == 1);
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda keep the intent it found for the assertions that
        // follow.
        TestBackend.waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(VoiceActivity.class.getName(), started[0].getComponent().getClassName());
        // The roomId extra carries the owner's usercoding, looked up again through the backend by
        // phone.
        assertEquals(server.account(server.accountByPhone("13700000007").id).usercoding,
                started[0].getStringExtra("roomId"));
    }

    @Test
    public void myRoomWaitsForTheRealNameCheck() {
        nextStarted();
        TestBackend.click(activity, R.id.tv_my_room);
        Intent[] started = new Intent[1];
        TestBackend.waitFor(() -> (started[0] = nextStarted()) != null);
        // The account's real-name state has not been set yet, and this leads to the verification
        // screen instead of the room.
        assertEquals(RealnameActivity.class.getName(), started[0].getComponent().getClassName());

        // With state 1 the screen only shows the review toast and starts nothing.
        server.setRealNameState(me.id, 1);
        TestBackend.click(activity, R.id.tv_my_room);
        TestBackend.waitFor(() -> "实名认证审核中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));

        // With state 2 the same button opens VoiceActivity for the user's own room.
        server.setRealNameState(me.id, 2);
        TestBackend.click(activity, R.id.tv_my_room);
        TestBackend.waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(VoiceActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(me.usercoding, started[0].getStringExtra("roomId"));

        // The mine tab's room entry gives the same result with state 2.
        TestBackend.click(activity, R.id.tv_mine);
        TestBackend.click(activity, R.id.rl_myroom_mine);
        TestBackend.waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(VoiceActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(me.usercoding, started[0].getStringExtra("roomId"));
    }
}
