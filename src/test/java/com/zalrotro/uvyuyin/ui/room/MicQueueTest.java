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
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.RowOfWheatDialog;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

/**
 * R16 the mic queue (排麦). Only three types offer it: voice (iv_rowofwheat: RowOfWheatDialog for the owner/admins,
 * MyBottomWheatDialog for the others), sing and blind date (MyBottomWheatDialog from the mic button while off a seat);
 * the other types' screens have no path to either dialog.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MicQueueTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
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
        java.util.Arrays.fill(t.room.seats, 0);
        t.room.seats[SeatTestSupport.ownerSeat(type)] = t.owner.id;
    }

    @After
    public void tearDown() {
        SeatTestSupport.stop(t);
    }

    /** Opens the listener's queue dialog as the type's screen offers it. */
    private Dialog openQueue(Activity activity) {
        TestBackend.click(activity, type == 1 ? R.id.iv_rowofwheat : RoomTestSupport.MIC);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MyBottomWheatDialog && d.isShowing());
        return d;
    }

    private static RecyclerView laidOut(RecyclerView list) {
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
        TestBackend.waitFor(() -> "排麦成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(java.util.Collections.singletonList(t.me.id), t.room.queue);

        Dialog again = openQueue(activity);
        RecyclerView list = again.findViewById(R.id.mRecyclerView_wheat);
        TestBackend.waitFor(() -> "取消排麦".contentEquals(((Button) again.findViewById(R.id.btn_wheat)).getText())
                && "游客".contentEquals(((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_name_onlines)).getText()));
        again.findViewById(R.id.btn_wheat).performClick();
        TestBackend.waitFor(() -> "取消排麦成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(t.room.queue.isEmpty());
    }

    @Test
    public void theOwnerSeatsAQueuedListener() {
        // Only the voice room's screen gives the owner the queue (RowOfWheatDialog).
        Assume.assumeTrue(type == 1);
        t.room.users.add(t.me.id);
        t.room.queue.add(t.me.id);
        t.login(t.owner);
        Activity activity = t.open();
        waitSeats(activity, type);

        TestBackend.click(activity, R.id.iv_rowofwheat);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RowOfWheatDialog);
        RecyclerView list = d.findViewById(R.id.myrecyclerview);
        TestBackend.waitFor(() -> laidOut(list).getChildCount() == 1
                && "游客".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name_onlines)).getText()));
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof MyDialog);
        TextView sure = confirm.findViewById(R.id.tv_sure);
        assertEquals("同意", sure.getText().toString());
        sure.performClick();
        TestBackend.waitFor(() -> "您已同意 游客 排麦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(t.me.id, t.room.seats[0]);
        assertTrue(t.room.queue.isEmpty());
        TestBackend.waitFor(() -> shows(activity, type, 0, "游客"));
    }
}
