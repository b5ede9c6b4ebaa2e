/*
 * Runs each seat-menu action (take, leave, lock, ban mic, set and remove admin, move off, kick) in
 * every room type 1-8 against the real activity under Robolectric, while the test backend holds
 * the seat state. Each test seeds the backend's Room and opens the activity as the owner or the
 * guest through openAs. It then taps a seat view through SeatTestSupport and polls with
 * TestBackend.waitFor until the backend arrays (seats, seatStatus, seatState, admins, users) and
 * the seat view agree. The heard list checks what other members of the room receive. The sing room
 * (type 2) gives its seat only through the mic queue, so there the tests expect the refusal toast
 * instead.
 */
package com.zalrotro.uvyuyin.ui.room;

import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.act;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.menu;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.shows;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.tap;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.waitSeats;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.net.ApiUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;
import java.util.List;

import backend.Account;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

/** Seat actions from the seat menu (take, leave, lock, ban mic, set/remove admin, move off, kick) in each room type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SeatActionsTest {
    /**
     * Each test runs once for each type from 1 to 8 and is named "type N" in reports.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    /**
     * Built again before each test; tearDown's stop() clears Const.RoomId and stops the backend.
     */
    private RoomTestSupport t;
    /** What another member of the room hears: channel messages and attr_mics values. */
    private List<String> heard;

    public SeatActionsTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        t = new RoomTestSupport(type);
        // Clears the host seat that the RoomTestSupport constructor filled, so seat 0 starts
        // empty. The owner goes on the last seat shown instead: type 4 shows 10 grid seats plus
        // one fixed view, so ownerSeat(4) is 10.
        java.util.Arrays.fill(t.room.seats, 0);
        // The sing room shows one seat, so its last seat is seat 0 itself. It stays empty there so
        // the tests can use it.
        if (type != 2) {
            t.room.seats[SeatTestSupport.ownerSeat(type)] = t.owner.id;
        }
        // Listening starts before any activity opens, so no message sent during the test is
        // missed.
        heard = TestBackend.listen(t.room.rid, "99");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Its client role is broadcaster while the user is seated and audience after leaving, as the
     * first test asserts.
     */
    private RtcEngine engine() {
        return MyApplication.getInstance().getConnectionThread().getRtcEngine();
    }

    /**
     * True once some attr_mics message names the person, that is, once the mic list other members
     * received shows them.
     */
    private boolean heardMics(String name) {
        return heard.stream().anyMatch(m -> m.startsWith("attr_mics=") && m.contains(name));
    }

    /**
     * Logs the account in before opening, so the screen opens as that account. It then waits until
     * the backend lists the account in the room and the screen's mic list holds every seat, so
     * later taps find the seat views.
     */
    private Activity openAs(Account a) {
        t.login(a);
        Activity activity = t.open();
        TestBackend.waitFor(() -> t.room.users.contains(a.id));
        waitSeats(activity, type);
        return activity;
    }

    @Test
    public void aGuestTakesASeatAndLeavesIt() {
        Activity activity = openAs(t.me);
        // In the sing room a direct tap is refused with a toast and the seat stays empty.
        if (type == 2) {
            // the sing room's one seat is taken through the mic queue: see MicQueueTest and SingCountdownTest
            tap(activity, type, 0);
            assertEquals("不可以直接上麦，请先排麦!!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, t.room.seats[0]);
            return;
        }

        // A plain guest's tap on an empty seat takes it at once, without a menu.
        tap(activity, type, 0);
        TestBackend.waitFor(() -> t.room.seats[0] == t.me.id && shows(activity, type, 0, "游客"));
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine().getClientRole());
        TestBackend.waitFor(() -> heardMics("游客"));

        // act taps seat 0 again and picks the row from the menu a seated user gets for their own
        // seat.
        act(activity, type, 0, "下麦");
        TestBackend.waitFor(() -> t.room.seats[0] == 0 && !shows(activity, type, 0, "游客"));
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, engine().getClientRole());
    }

    @Test
    public void theOwnerLocksAndBansAnEmptySeat() {
        Activity activity = openAs(t.owner);

        act(activity, type, 0, "锁麦");
        // Locking sets seatStatus[0] to 2; unlocking later sets it back to 1.
        TestBackend.waitFor(() -> t.room.seatStatus[0] == 2);
        // The backend can change before the screen does, so the seat is tapped again until its
        // menu offers to unlock. Each menu is dismissed so that the next tap's dialog is the
        // latest one, which menu() reads.
        TestBackend.waitFor(() -> {
            tap(activity, type, 0);
            boolean locked = menu().contains("解锁麦位");
            ShadowDialog.getLatestDialog().dismiss();
            return locked;
        });
        act(activity, type, 0, "禁麦");
        // The ban shows in seatState, an array separate from the lock's seatStatus.
        TestBackend.waitFor(() -> t.room.seatState[0] == 2);
        TestBackend.waitFor(() -> {
            tap(activity, type, 0);
            boolean banned = menu().contains("解除禁麦");
            ShadowDialog.getLatestDialog().dismiss();
            return banned;
        });
        act(activity, type, 0, "解锁麦位");
        TestBackend.waitFor(() -> t.room.seatStatus[0] == 1);
        // The lock must also have reached other members as an attr_mics message with status 2.
        assertTrue(heard.stream().anyMatch(m -> m.startsWith("attr_mics=") && m.contains("\"status\":2")));
    }

    @Test
    public void theOwnerMakesASeatedGuestAdminBansAndMovesThemOff() {
        // Seeded before the activity opens, so the first mic list already shows the guest on seat
        // 0.
        t.room.users.add(t.me.id);
        t.room.seats[0] = t.me.id;
        Activity activity = openAs(t.owner);
        TestBackend.waitFor(() -> shows(activity, type, 0, "游客"));

        act(activity, type, 0, "设为管理员");
        TestBackend.waitFor(() -> t.room.admins.contains(t.me.id));
        // Other members hear the role change as a code 105 message that names the guest.
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":105") && m.contains("游客")));
        TestBackend.waitFor(() -> {
            tap(activity, type, 0);
            boolean admin = menu().contains("取消管理员");
            ShadowDialog.getLatestDialog().dismiss();
            return admin;
        });
        act(activity, type, 0, "取消管理员");
        TestBackend.waitFor(() -> !t.room.admins.contains(t.me.id));

        act(activity, type, 0, "禁麦");
        TestBackend.waitFor(() -> t.room.seatState[0] == 2);

        act(activity, type, 0, "抱下麦");
        TestBackend.waitFor(() -> t.room.seats[0] == 0 && !shows(activity, type, 0, "游客"));
        // Moving the guest off only empties the seat; the guest stays in the room, unlike after
        // the kick below.
        assertTrue(t.room.users.contains(t.me.id));
    }

    @Test
    public void aGuestMadeAdminMovesOntoASeatAndLosesTheRoleAgain() {
        Activity activity = openAs(t.me);
        // Sends the role change as the owner's app would. Going by the test's name and the later
        // step, type 1 gives the admin role and type 2 takes it away.
        assertTrue(SeatTestSupport.post(t, ApiUrls.SET_ROLE, "uid", t.me.id, "pid", t.room.rid, "type", 1));
        // The role reaches the guest's screen asynchronously, so the seat is tapped until the
        // admin menu with "移到此麦" shows. A plain guest would have taken the seat directly instead.
        TestBackend.waitFor(() -> {
            tap(activity, type, 0);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && menu().contains("移到此麦");
        });
        SeatTestSupport.pick("移到此麦");
        if (type == 2) {
            // the sing room's seat is had through the mic queue only, admins' too
            assertEquals("不可以直接上麦，请先排麦!!", ShadowToast.getTextOfLatestToast());
        } else {
            TestBackend.waitFor(() -> t.room.seats[0] == t.me.id && shows(activity, type, 0, "游客"));
            act(activity, type, 0, "下麦");
            TestBackend.waitFor(() -> t.room.seats[0] == 0 && !shows(activity, type, 0, "游客"));
        }

        // no longer an admin: an empty seat is taken at once again, without a menu
        assertTrue(SeatTestSupport.post(t, ApiUrls.SET_ROLE, "uid", t.me.id, "pid", t.room.rid, "type", 2));
        // Waits for the code 105 message with state 2, so that the screen has received the new
        // role before tapping.
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":105") && m.contains("\"state\":2")));
        // Clears earlier toasts, so the type 2 check below passes only on a refusal shown after
        // this point.
        ShadowToast.reset();
        TestBackend.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A menu still open from an earlier tap is closed first, so the tap reaches the seat.
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
            tap(activity, type, 0);
            // the sing room's listeners queue for its seat instead
            return type == 2 ? "不可以直接上麦，请先排麦!!".equals(ShadowToast.getTextOfLatestToast())
                    : t.room.seats[0] == t.me.id;
        });
    }

    @Test
    public void theOwnerKicksASeatedGuestOutOfTheRoom() {
        t.room.users.add(t.me.id);
        t.room.seats[0] = t.me.id;
        Activity activity = openAs(t.owner);
        TestBackend.waitFor(() -> shows(activity, type, 0, "游客"));

        act(activity, type, 0, "踢出房间");
        TestBackend.waitFor(() -> t.room.seats[0] == 0 && !shows(activity, type, 0, "游客"));
        // Kicking empties the seat and also removes the guest from the room's users.
        assertFalse(t.room.users.contains(t.me.id));
    }
}
