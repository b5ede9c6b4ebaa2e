/*
 * Robolectric tests, run once for each room type, cover entering a room from the home screen, the
 * password prompt, minimising versus leaving, and public chat. Each test gets a fresh
 * RoomTestSupport in setUp, which tearDown stops. The tests check both the client state
 * (Const.RoomId and the visible views) and the server state (joined, the room's users and isGp).
 * Chat messages are observed through a TestBackend.listen list registered before the room opens.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyRoomPassDialog;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;
import java.util.List;

/** Enter a room, leave or minimise it, public chat text and its open/close, in every room type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomEntryChatTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport rooms;

    public RoomEntryChatTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        rooms = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        rooms.stop();
    }

    @Test
    public void enteringFromTheHomeOpensTheRoomOfItsTypeAndJoinsIt() {
        // updateRoomType looks up the room and starts the activity class for its type. The poll
        // consumes started intents until one for this type's class arrives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JumpRoomUtils.updateRoomType(main, rooms.room.rid);
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && rooms.activityClass().getName().equals(next[0].getComponent().getClassName()));
        assertEquals(rooms.room.rid, next[0].getStringExtra("roomId"));

        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) rooms.activityClass(), next[0]).setup().get();
        rooms.waitJoined(activity);
        // The host name fills in asynchronously. The room name, the ID label and Const.RoomId are
        // checked only after that.
        TestBackend.waitFor(() -> "房主".equals(((TextView) activity.findViewById(rooms.hostNameId())).getText().toString()));
        assertEquals("星光闲聊", ((TextView) activity.findViewById(RoomTestSupport.ROOM_NAME)).getText().toString());
        assertEquals("ID:" + rooms.room.rid, ((TextView) activity.findViewById(RoomTestSupport.ROOM_ID)).getText().toString());
        assertEquals(rooms.room.rid, Const.RoomId);
    }

    @Test
    public void aLockedRoomAsksForItsPassword() {
        // The password is set on the server's room before opening, so the client prompts with
        // MyRoomPassDialog.
        rooms.room.password = "1234";
        rooms.open();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyRoomPassDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pass = dialog.findViewById(R.id.edt_pass_roompass);

        pass.setText("0000");
        dialog.findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        // A wrong password shows a toast, keeps the dialog open and does not join.
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(rooms.joined());

        pass.setText("1234");
        dialog.findViewById(R.id.tv_sure).performClick();
        // With the right password the dialog closes during the click itself, while joining
        // completes asynchronously.
        assertFalse(dialog.isShowing());
        TestBackend.waitFor(rooms::joined);
    }

    @Test
    public void minimisingKeepsTheChannelAndLeavingExitsIt() {
        Activity activity = rooms.openAndJoin();
        rooms.moreMenu(activity, "最小化房间");
        // Minimising finishes the activity but keeps Const.RoomId and the channel, so reopening
        // rejoins the same room.
        assertTrue(activity.isFinishing());
        assertEquals(rooms.room.rid, Const.RoomId);
        assertTrue(rooms.joined());

        Activity again = rooms.open();
        rooms.waitJoined(again);
        rooms.moreMenu(again, "退出房间");
        TestBackend.waitFor(again::isFinishing);
        // Leaving removes me from the room's users, exits the channel and resets Const.RoomId to
        // an empty string.
        assertFalse(rooms.room.users.contains(rooms.me.id));
        assertFalse(rooms.joined());
        assertEquals("", Const.RoomId);
    }

    @Test
    public void publicChatChecksTheTextAndSendsItToTheRoom() {
        // The list collects what channel member "99" hears, so it shows what the room receives
        // from me.
        List<String> heard = TestBackend.listen(rooms.room.rid, "99");
        Activity activity = rooms.openAndJoin();

        TestBackend.click(activity, RoomTestSupport.CHAT);
        assertEquals(View.VISIBLE, activity.findViewById(RoomTestSupport.CHAT_PANEL).getVisibility());
        EditText input = activity.findViewById(RoomTestSupport.CHAT_INPUT);
        TestBackend.click(activity, RoomTestSupport.CHAT_SEND);
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        input.setText("一起赌博吧");
        TestBackend.click(activity, RoomTestSupport.CHAT_SEND);
        assertEquals("您输入的内容带有敏感词汇", ShadowToast.getTextOfLatestToast());

        input.setText("大家好");
        TestBackend.click(activity, RoomTestSupport.CHAT_SEND);
        // A valid line goes out as a code-100 message. Afterwards the input is cleared and the
        // chat panel is hidden.
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":100") && m.contains("大家好")));
        assertFalse(heard.stream().anyMatch(m -> m.contains("赌博")));
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, activity.findViewById(RoomTestSupport.CHAT_PANEL).getVisibility());
    }

    @Test
    public void theOwnerClosesPublicChat() {
        // Only the owner is logged in for this test, because the owner is the one who closes
        // public chat.
        rooms.login(rooms.owner);
        Activity activity = rooms.openAndJoin();

        rooms.moreMenu(activity, "关闭公屏");
        // Closing sets the room's isGp to 2 on the server.
        TestBackend.waitFor(() -> rooms.room.isGp == 2);
        // Each poll dismisses the newest dialog, if there is one, before reading the menu items
        // again, until the menu offers to reopen public chat.
        TestBackend.waitFor(() -> {
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return rooms.moreMenuItems(activity).contains("开启公屏");
        });
        ShadowDialog.getLatestDialog().dismiss();
        TestBackend.click(activity, RoomTestSupport.CHAT);
        // While public chat is closed, the chat button does not open the panel.
        assertEquals(View.GONE, activity.findViewById(RoomTestSupport.CHAT_PANEL).getVisibility());
    }
}
