/*
 * Tests kicking and blacklisting from the room screen, once per room type. Owner and admin runs
 * log in as that role, pick a guest from the online list's menu and check three things: the
 * backend's user and blacklist state, the room notice heard on the guest's channel, and the list
 * on screen. Guest runs post the kick or blacklist straight to the backend, then check that the
 * open room screen leaves and that a blacklisted guest is refused on reopening. TestBackend.listen
 * subscribes before the room opens, so the notices sent during the test are in its list.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;
import java.util.List;

/**
 * Kick and blacklist: the owner puts a guest out from the online list (kick, blacklist); the guest's screen
 * leaves on the room notice (107, 112) and a blacklisted guest can't come back in.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class KickBlacklistTest {
    /**
     * Runs each test once per room type from RoomTestSupport.allTypes.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport room;
    /**
     * Room messages heard on the guest's channel; set in the tests that check a notice code, since
     * listen needs the room id and user id.
     */
    private List<String> heard;

    public KickBlacklistTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        room = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        room.stop();
    }

    /** The owner opens the online list and taps this person's row. */
    private Dialog tap(Activity activity, String name) {
        TestBackend.click(activity, R.id.tv_homenum_voice);
        Dialog online = ShadowDialog.getLatestDialog();
        assertTrue(online instanceof MyOnlineUserDialog);
        // The online list fills from a backend reply, so the row is waited for before anything is
        // clicked.
        TestBackend.waitFor(() -> RoomListsTest.rows(online, R.id.mRecyclerView_onlines_user, R.id.tv_name_onlines)
                .contains(name));
        RecyclerView list = online.findViewById(R.id.mRecyclerView_onlines_user);
        List<String> names = RoomListsTest.rows(online, R.id.mRecyclerView_onlines_user, R.id.tv_name_onlines);
        // The child index is taken from the position of the name in the row texts, which assumes
        // row order matches child order.
        list.getChildAt(names.indexOf(name)).performClick();
        ShadowLooper.idleMainLooper();
        return online;
    }

    @Test
    public void theOwnerKicksAndBlacklistsAGuestFromTheOnlineList() {
        // A second guest is added, since the first guest is kicked before the blacklist step and
        // the blacklist needs someone still in the room.
        backend.Account other = room.server.addAccount("13700000013", "abcdefg", "路人");
        room.room.users.add(room.me.id);
        room.room.users.add(other.id);
        heard = TestBackend.listen(room.room.rid, String.valueOf(room.me.id));
        // Logging in as the owner makes the room screen act with owner rights while room.me stays
        // the guest who gets kicked.
        room.login(room.owner);
        Activity activity = room.openAndJoin();

        Dialog online = tap(activity, "游客");
        SeatTestSupport.pick("踢出房间");
        // The toast only proves the request succeeded; the following checks confirm the backend
        // removed the guest and sent a 107 notice naming them as buid.
        TestBackend.waitFor(() -> ShadowToast.showedToast("踢出用户成功"));
        assertFalse(room.room.users.contains(room.me.id));
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":107")
                && m.contains("\"buid\":" + room.me.id)));
        // The online list drops the kicked guest without being reopened.
        assertFalse(RoomListsTest.rows(online, R.id.mRecyclerView_onlines_user, R.id.tv_name_onlines).contains("游客"));

        online.dismiss();
        tap(activity, "路人");
        SeatTestSupport.pick("拉入黑名单");
        // Blacklisting, unlike kicking, asks for confirmation in a MyDialog before anything is
        // sent.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof MyDialog);
        confirm.findViewById(R.id.tv_sure).performClick();
        TestBackend.waitFor(() -> ShadowToast.showedToast("已加入黑名单"));
        // The blacklist maps the banned user's id to the id of whoever added them, here the owner.
        assertEquals(Integer.valueOf(room.owner.id), room.room.blacklist.get(other.id));
        assertFalse(room.room.users.contains(other.id));
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":112")
                && m.contains("\"uid\":" + other.id)));

        // the room's blacklist in the room settings
        Bundle b = new Bundle();
        b.putString("roomId", room.room.rid);
        RoomSetActivity set = Robolectric.buildActivity(RoomSetActivity.class,
                new Intent(RuntimeEnvironment.application, RoomSetActivity.class).putExtras(b)).setup().get();
        TestBackend.click(set, R.id.rl_balck_roomset);
        TestBackend.waitFor(() -> {
            RecyclerView list = set.findViewById(R.id.mRecyclerView_roomset);
            // Robolectric does not lay out views on its own, so the list is measured and laid out
            // each poll to create row views.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            View row = list.getChildAt(0);
            // Row 0 must show the blacklisted guest and, on the second line, who added them.
            return "路人".equals(((TextView) row.findViewById(R.id.tv_name_onlines)).getText().toString())
                    && "房主：房主".equals(((TextView) row.findViewById(R.id.tv_setone_onlines)).getText().toString());
        });
    }

    @Test
    public void anAdminKicksAGuestToo() {
        backend.Account admin = room.server.addAccount("13700000014", "abcdefg", "管理员");
        // Being in the admins set is enough to get the kick item in the menu.
        room.room.admins.add(admin.id);
        room.room.users.add(room.me.id);
        heard = TestBackend.listen(room.room.rid, String.valueOf(room.me.id));
        room.login(admin);
        Activity activity = room.openAndJoin();

        tap(activity, "游客");
        SeatTestSupport.pick("踢出房间");
        TestBackend.waitFor(() -> ShadowToast.showedToast("踢出用户成功"));
        assertFalse(room.room.users.contains(room.me.id));
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":107")
                && m.contains("\"buid\":" + room.me.id)));
    }

    @Test
    public void aKickedGuestLeaves() {
        Activity activity = room.openAndJoin();

        // the owner puts me out from a seat's menu: the room hears 107
        RoomListsTest.post(room.server, ApiUrls.ROOM_BLOCK, "rid=" + room.room.rid + "&uid=" + room.owner.id
                + "&buid=" + room.me.id);
        // The kick is posted straight to the backend, so only the app's handling of the 107 notice
        // can make it leave the room and finish the screen.
        TestBackend.waitFor(() -> !room.joined() && !room.room.users.contains(room.me.id));
        TestBackend.waitFor(activity::isFinishing);
    }

    @Test
    public void aBlacklistedGuestLeavesAndCannotComeBack() {
        Activity again = room.openAndJoin();
        // The blacklist is set straight on the backend, with the owner as the one who flags the
        // guest.
        RoomListsTest.post(room.server, ApiUrls.SET_FLAG, "uid=" + room.me.id + "&rid=" + room.room.rid + "&fgid=" + room.owner.id
                + "&state=1&type=1");
        TestBackend.waitFor(() -> !room.joined() && again.isFinishing());
        assertTrue(ShadowToast.showedToast("您已被房主或管理员加入黑名单"));

        // Reopening the room must be refused with a hint dialog, and the guest must not be added
        // back to the room's users.
        room.open();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyHintDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tv_hintshow);
        assertEquals("您已被加入该房间黑名单，无法进入", hint.getText().toString());
        assertFalse(room.room.users.contains(room.me.id));
    }
}
