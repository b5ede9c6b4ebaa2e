package com.zalrotro.uvyuyin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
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
import io.agora.rtm.RtmHub;

/** B1: the four tabs, the minimised-room bar and the server-wide marquee. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Account me = server.addAccount("13700000001", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Const.RoomId is static and outlives the activity, so clearing it keeps one test's room
        // from appearing in the next.
        Const.RoomId = "";
        server.stop();
    }

    @Test
    public void tabsSwitchTheFourPages() {
        ViewPager pager = activity.findViewById(R.id.myViewpager_main);
        // Home is clicked last so that it moves the pager back from page 3; clicked first, it
        // would meet a pager already on page 0 and prove nothing. Each clicked tab must also end
        // up selected.
        int[] tabs = {R.id.tv_find, R.id.tv_message, R.id.tv_mine, R.id.tv_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            TestBackend.click(activity, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void minimisedRoomBarShowsTheRoomAndCloses() {
        // The Const fields are set before the broadcast because the bar is filled from them. With
        // RoomIdLiang empty, the ID line is expected to show RoomId itself as "ID:100001".
        Const.RoomId = "100001";
        Const.RoomName = "我的房间";
        Const.RoomIdLiang = "";
        BroadcastManager.getInstance(activity).sendBroadcast("roomMix");
        TestBackend.waitFor(() -> activity.findViewById(R.id.rl_room_main).getVisibility() == View.VISIBLE);
        assertEquals("我的房间", ((TextView) activity.findViewById(R.id.tv_roomname_main)).getText().toString());
        assertEquals("ID:100001", ((TextView) activity.findViewById(R.id.tv_roomid_main)).getText().toString());

        // Closing must both clear Const.RoomId and hide the bar.
        TestBackend.click(activity, R.id.iv_closeroom_main);
        assertEquals("", Const.RoomId);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_room_main).getVisibility());
    }

    @Test
    public void giftNewsOnTheGlobalChannelRunsInTheMarquee() {
        RtmManager.getInstance().login("token", "1");
        RtmManager.getInstance().joinChannel("88888888");
        // Waits until the hub lists uid "1" as a member, so that the message below goes to a
        // channel the app has already joined.
        TestBackend.waitFor(() -> RtmHub.getChannelMembers("88888888").contains("1"));
        // Sent from uid "2" as gift-news JSON with code 131, giving the user, room, gift count and
        // price.
        RtmHub.sendChannelMessage("88888888", "2", "{\"code\":131,\"data\":{\"userName\":\"阿星\",\"roomName\":\"星光\","
                + "\"giftNum\":\"3\",\"giftprice\":520,\"rid\":\"100002\",\"roomType\":1}}");
        TestBackend.waitFor(() -> ((TextView) activity.findViewById(R.id.textView6)).getText().toString().contains("阿星"));
        // A giftNum of "3" is expected as two spaces, "X" and the count.
        assertEquals("  X3", ((TextView) activity.findViewById(R.id.textView7)).getText().toString());
    }
}
