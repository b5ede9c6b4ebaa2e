/*
 * Exercises room settings for each room type. In one test the owner renames and locks the room,
 * sets the topic and the welcome line, and reads the admin list and the blacklist. In the other a
 * guest reads the topic and reports the room. next() polls Robolectric's queue of started
 * activities to catch each screen the app starts, and open() then launches it from that intent.
 * Each change is checked on the backend room object and, where the room screen shows it, there
 * too.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyTopicshowDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

/** Room settings (name, password, admin and black lists), topic, welcome line, report — in every room type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomSettingsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final RoomTestSupport s;

    public RoomSettingsTest(int type) {
        s = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The next activity the app starts, which must be of this class. */
    static Intent next(Class<?> cls) {
        // A one-element array holds the match because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so intents for other classes
            // are dropped while polling, and a later call sees only newer starts.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theOwnerRenamesAndLocksTheRoomAndSetsItsTopicAndWelcome() {
        // An admin and a blacklisted account are seeded before login so that both lists have a row
        // to check later.
        s.room.admins.add(s.server.addAccount("13700000014", "abcdefg", "管理员").id);
        // The blacklist maps the blocked account's id to the owner's id.
        s.room.blacklist.put(s.server.addAccount("13700000015", "abcdefg", "捣乱者").id, s.owner.id);
        s.login(s.owner);
        Activity room = s.openAndJoin();

        s.moreMenu(room, "房间设置");
        // The settings screen must be started with the room's id under roomId.
        Intent intent = next(RoomSetActivity.class);
        assertEquals(s.room.rid, intent.getStringExtra("roomId"));
        RoomSetActivity set = open(RoomSetActivity.class, intent);
        // The form loads the current name 星光闲聊 asynchronously, so the test waits before typing
        // over it.
        TestBackend.waitFor(() -> "星光闲聊".equals(text(set, R.id.edt_name_roomset)));
        ((EditText) set.findViewById(R.id.edt_name_roomset)).setText("夜话电台");
        // Turning the lock on and saving with no password must be refused with a toast asking for
        // one.
        TestBackend.click(set, R.id.iv_switch_roomset);
        TestBackend.click(set, R.id.tv_save_roomset);
        assertEquals("请输入房间密码", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.edt_pass_roomset)).setText("8888");
        TestBackend.click(set, R.id.tv_save_roomset);
        // A valid save closes the screen, and the backend room then holds both new values.
        TestBackend.waitFor(set::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("夜话电台", s.room.roomName);
        assertEquals("8888", s.room.password);
        // The room screen must show the new name as well.
        TestBackend.waitFor(() -> "夜话电台".equals(text(room, RoomTestSupport.ROOM_NAME)));

        TestBackend.click(room, R.id.roomtitle);
        intent = next(SetTopicActivity.class);
        SetTopicActivity topic = open(SetTopicActivity.class, intent);
        ((EditText) topic.findViewById(R.id.edt_title_topic)).setText("今晚聊电影");
        ((EditText) topic.findViewById(R.id.edt_content_topic)).setText("说说你最爱的一部");
        TestBackend.click(topic, R.id.base_right_text);
        TestBackend.waitFor(topic::isFinishing);
        // The topic's content lands in the backend room's roomCount, and its title shows on the
        // room screen.
        assertEquals("说说你最爱的一部", s.room.roomCount);
        TestBackend.waitFor(() -> "今晚聊电影".equals(text(room, R.id.roomtitle)));

        // Opened directly with a hand-built intent carrying roomId, instead of through the menu.
        RoomSetActivity again = open(RoomSetActivity.class, intent(RoomSetActivity.class));
        TestBackend.waitFor(() -> "夜话电台".equals(text(again, R.id.edt_name_roomset)));
        TestBackend.click(again, R.id.rl_admin_roomset);
        // Each list button loads its rows into the same RecyclerView asynchronously, so the first
        // row is polled.
        TestBackend.waitFor(() -> "管理员".equals(firstRow(again, R.id.tv_name_onlines)));
        TestBackend.click(again, R.id.rl_balck_roomset);
        TestBackend.waitFor(() -> "捣乱者".equals(firstRow(again, R.id.tv_name_onlines)));
        assertEquals("房主：房主", firstRow(again, R.id.tv_setone_onlines));
        TestBackend.click(again, R.id.rl_hint_roomset);
        // The welcome-line screen is caught as the settings screen starts it, and it is saved the
        // same way as the topic.
        RoomhintActivity hint = open(RoomhintActivity.class, next(RoomhintActivity.class));
        ((EditText) hint.findViewById(R.id.edt_show_roomhint)).setText("欢迎来到夜话电台");
        TestBackend.click(hint, R.id.base_right_text);
        TestBackend.waitFor(hint::isFinishing);
        assertEquals("欢迎来到夜话电台", s.room.roomHint);
    }

    /** A text view of the first row of the settings screen's list (admins or blacklist). */
    private static String firstRow(Activity set, int id) {
        // Measure and layout are forced so that the first row exists as a child; getChildAt(0) is
        // null while the list is still empty.
        RecyclerView list = set.findViewById(R.id.mRecyclerView_roomset);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private Intent intent(Class<?> cls) {
        // Carries the same roomId extra that the room screen put on its own settings intent.
        Intent i = new Intent(RuntimeEnvironment.application, cls);
        i.putExtra("roomId", s.room.rid);
        return i;
    }

    @Test
    public void aGuestReadsTheTopicAndReportsTheRoom() {
        // The topic is set on the backend before joining so that the room screen loads it.
        s.room.roomTopic = "今晚聊电影";
        s.room.roomCount = "说说你最爱的一部";
        Activity room = s.openAndJoin();
        TestBackend.waitFor(() -> "今晚聊电影".equals(text(room, R.id.roomtitle)));

        TestBackend.click(room, R.id.roomtitle);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For this guest, tapping the title shows the topic in a dialog instead of opening the
        // editor.
        assertTrue(dialog instanceof MyTopicshowDialog && dialog.isShowing());
        assertEquals("今晚聊电影", ((TextView) dialog.findViewById(R.id.tv_title_topicshow)).getText().toString());
        assertEquals("说说你最爱的一部", ((TextView) dialog.findViewById(R.id.tv_show_topicshow)).getText().toString());
        dialog.dismiss();

        // The reason picked from the report list must reach the backend as its first stored
        // report.
        s.moreMenu(room, "举报房间");
        SeatTestSupport.pick("广告骚扰");
        TestBackend.waitFor(() -> "举报成功，我们会尽快为您处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("广告骚扰", s.room.reports.get(0));
    }
}
