/*
 * Checks the sing room's queue and turn timer. A guest opens type 2 with its seat empty and is
 * refused a direct tap on the seat. The guest then queues through the mic dialog, waits until the
 * backend seats them, and reads the countdown in count_down. Robolectric's main looper is advanced
 * by hand, so the countdown can be read at known simulated times.
 */
package com.zalrotro.uvyuyin.ui.room;

import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.shows;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.waitSeats;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * The sing room's seat countdown: a listener queues for its one seat ("请先排麦"), gets it while it is free and
 * sees the turn count down. Only the sing room (type 2) has it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SingCountdownTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        // Only type 2 runs, since only the sing room has this countdown.
        return RoomTestSupport.types(2);
    }

    private final int type;
    private RoomTestSupport t;

    public SingCountdownTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        t = new RoomTestSupport(type);
        // Empties the one seat, which the RoomTestSupport constructor had given the owner
        // (hostSeat(2) is 0), so the queued guest can get it.
        java.util.Arrays.fill(t.room.seats, 0);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Reads the seconds left from text such as "295/s": cutting off the two characters "/s" leaves
     * "295". Text without that ending gives -1, which fails both asserts below.
     */
    private static int seconds(TextView countDown) {
        String s = countDown.getText().toString();
        return s.endsWith("/s") ? Integer.parseInt(s.substring(0, s.length() - 2)) : -1;
    }

    @Test
    public void aQueuedListenerSingsOnTheFreeSeatWithACountdown() {
        Activity activity = t.open();
        waitSeats(activity, type);

        SeatTestSupport.tap(activity, type, 0);
        assertEquals("不可以直接上麦，请先排麦!!", ShadowToast.getTextOfLatestToast());
        TestBackend.click(activity, RoomTestSupport.MIC);
        // The mic button opens a dialog whose btn_wheat sends the queue request; the "排麦成功" toast
        // confirms the entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wheat).performClick();
        TestBackend.waitFor(() -> "排麦成功".equals(ShadowToast.getTextOfLatestToast()));

        TextView countDown = activity.findViewById(R.id.count_down);
        TestBackend.waitFor(() -> t.room.seats[0] == t.me.id && shows(activity, type, 0, "游客")
                && countDown.getVisibility() == View.VISIBLE);
        // One simulated second later the count must be below 300 and above 290.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int left = seconds(countDown);
        assertTrue("left " + left, left < 300 && left > 290);
        // Three more seconds must lower it by one to three.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(countDown.getText().toString(), seconds(countDown) < left && seconds(countDown) >= left - 3);
    }
}
