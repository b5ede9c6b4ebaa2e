/*
 * Checks a listener joining and leaving the mic queue in each of the three room types that offer
 * it. The guest opens the room off any seat and opens MyBottomWheatDialog by the type's own
 * button. Pressing the queue button must put the guest alone in the backend queue. Reopening shows
 * the cancel label and the guest's row, and cancelling empties the queue. laidOut is shared with
 * MicQueueOwnerTest to force RecyclerView layout under Robolectric.
 */
package com.zalrotro.uvyuyin.ui.room;

import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.shows;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.waitSeats;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyBottomWheatDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

/**
 * The mic queue (排麦). Only three types offer it: voice (iv_rowofwheat: RowOfWheatDialog for the owner/admins,
 * MyBottomWheatDialog for the others), sing and blind date (MyBottomWheatDialog from the mic button while off a seat);
 * the other types' screens have no path to either dialog. The owner's side: MicQueueOwnerTest.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MicQueueTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        // Only types 1, 2 and 6 run; the class comment gives the reason.
        return RoomTestSupport.types(1, 2, 6);
    }

    private final int type;
    private RoomTestSupport t;

    public MicQueueTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        t = new RoomTestSupport(type);
        // Seats start empty except the owner's, so the guest is off a seat, which the sing and
        // blind-date screens need before their mic button opens the queue.
        java.util.Arrays.fill(t.room.seats, 0);
        t.room.seats[SeatTestSupport.ownerSeat(type)] = t.owner.id;
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** Opens the listener's queue dialog as the type's screen offers it. */
    private Dialog openQueue(Activity activity) {
        // Voice rooms have a dedicated queue button; the other two types reuse the mic button.
        TestBackend.click(activity, type == 1 ? R.id.iv_rowofwheat : RoomTestSupport.MIC);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MyBottomWheatDialog && d.isShowing());
        return d;
    }

    /**
     * Measures at 1080 wide exactly and up to 1920 tall, then lays out at that size, so
     * RecyclerView creates its child rows; it returns the same list so the call can be chained.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aListenerJoinsTheQueueAndLeavesIt() {
        Activity activity = t.open();
        waitSeats(activity, type);

        Dialog d = openQueue(activity);
        Button button = d.findViewById(R.id.btn_wheat);
        TestBackend.waitFor(() -> "排麦".contentEquals(button.getText()));
        button.performClick();
        TestBackend.waitFor(() -> ShadowToast.showedToast("排麦成功"));
        // After joining, the queue holds exactly one entry, the guest.
        assertEquals(java.util.Collections.singletonList(t.me.id), t.room.queue);

        Dialog again = openQueue(activity);
        RecyclerView list = again.findViewById(R.id.mRecyclerView_wheat);
        // Reopening must show the toggled button label and the guest's own row, both filled from
        // the backend.
        TestBackend.waitFor(() -> "取消排麦".contentEquals(((Button) again.findViewById(R.id.btn_wheat)).getText())
                && "游客".contentEquals(((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_name_onlines)).getText()));
        again.findViewById(R.id.btn_wheat).performClick();
        TestBackend.waitFor(() -> ShadowToast.showedToast("取消排麦成功"));
        assertTrue(t.room.queue.isEmpty());
    }
}
