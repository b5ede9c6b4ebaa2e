/*
 * Covers the owner's side of the mic queue in the voice room (type 1) only. The test puts the
 * guest in the queue on the backend, logs in as the owner and opens RowOfWheatDialog. It taps the
 * queued row, agrees in the confirm dialog, then checks that the guest holds seat 0, the queue is
 * empty and the seat shows the guest's name.
 */
package com.zalrotro.uvyuyin.ui.room;

import static com.zalrotro.uvyuyin.ui.room.MicQueueTest.laidOut;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.shows;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.waitSeats;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.RowOfWheatDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The owner's side of the mic queue: only the voice room's screen gives the owner the queue (RowOfWheatDialog). */
@RunWith(RobolectricTestRunner.class)
public class MicQueueOwnerTest {
    private final int type = 1;
    private RoomTestSupport t;

    @Before
    public void setUp() {
        t = new RoomTestSupport(type);
        // All seats are cleared first so the only seated user is the owner, who sits in the type's
        // owner seat.
        java.util.Arrays.fill(t.room.seats, 0);
        t.room.seats[SeatTestSupport.ownerSeat(type)] = t.owner.id;
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void theOwnerSeatsAQueuedListener() {
        t.room.users.add(t.me.id);
        t.room.queue.add(t.me.id);
        // Logging in as the owner gives the screen the queue button that opens RowOfWheatDialog
        // instead of the listener's dialog.
        t.login(t.owner);
        Activity activity = t.open();
        waitSeats(activity, type);

        TestBackend.click(activity, R.id.iv_rowofwheat);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RowOfWheatDialog);
        RecyclerView list = d.findViewById(R.id.myrecyclerview);
        // laidOut is needed because the dialog's RecyclerView has no child views until it is
        // measured and laid out.
        TestBackend.waitFor(() -> laidOut(list).getChildCount() == 1
                && "游客".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name_onlines)).getText()));
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof MyDialog);
        TextView sure = confirm.findViewById(R.id.tv_sure);
        // The confirm button is labelled as agreeing, which marks this as the queue-approval
        // confirm.
        assertEquals("同意", sure.getText().toString());
        sure.performClick();
        TestBackend.waitFor(() -> "您已同意 游客 排麦！".equals(ShadowToast.getTextOfLatestToast()));
        // The approved guest goes to seat 0 and leaves the queue on the backend.
        assertEquals(t.me.id, t.room.seats[0]);
        assertTrue(t.room.queue.isEmpty());
        TestBackend.waitFor(() -> shows(activity, type, 0, "游客"));
    }
}
