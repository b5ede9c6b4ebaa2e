package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyRoomPassDialog;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;
import backend.Room;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmHub;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

/** R1 enter a voice room (type 1), R2 leave or minimise it, R5 public chat text. */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    private BackendServer server;
    private Account owner;
    private Account me;
    private Room room;

    @Before
    public void setUp() {
        server = TestBackend.start();
        owner = server.addAccount("13700000011", "abcdefg", "房主");
        me = server.addAccount("13700000012", "abcdefg", "游客");
        room = server.addRoom(owner.id, 1, "星光闲聊");
        room.seats[8] = owner.id;
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        RtmManager.getInstance().login("token", String.valueOf(me.id));
    }

    @After
    public void tearDown() {
        Const.RoomId = "";
        server.stop();
    }

    private VoiceActivity open() {
        Bundle b = new Bundle();
        b.putString("roomId", room.rid);
        Intent intent = new Intent(RuntimeEnvironment.application, VoiceActivity.class).putExtras(b);
        return Robolectric.buildActivity(VoiceActivity.class, intent).setup().get();
    }

    private boolean joined() {
        return RtmHub.getChannelMembers(room.rid).contains(String.valueOf(me.id));
    }

    @Test
    public void enteringFromTheHomeOpensTheVoiceRoomAndJoinsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JumpRoomUtils.updateRoomType(main, room.rid);
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && VoiceActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals(room.rid, next[0].getStringExtra("roomId"));

        VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class, next[0]).setup().get();
        TestBackend.waitFor(this::joined);
        TestBackend.waitFor(() -> "房主".equals(((TextView) activity.findViewById(R.id.cpname)).getText().toString()));
        assertEquals("星光闲聊", ((TextView) activity.findViewById(R.id.tv_homename_voice)).getText().toString());
        assertEquals("ID:" + room.rid, ((TextView) activity.findViewById(R.id.tv_homeid_voice)).getText().toString());
        assertTrue(room.users.contains(me.id));
        assertEquals(room.rid, Const.RoomId);
    }

    @Test
    public void aLockedRoomAsksForItsPassword() {
        room.password = "1234";
        open();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyRoomPassDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pass = dialog.findViewById(R.id.edt_pass_roompass);

        pass.setText("0000");
        dialog.findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(joined());

        pass.setText("1234");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        TestBackend.waitFor(this::joined);
    }

    /** Opens the room's "more" menu and lays out its rows. */
    private RecyclerView moreMenu(VoiceActivity activity) {
        TestBackend.click(activity, R.id.iv_homeset_voice);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView_dialog);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Picks an item of the room's "more" menu (guest: 1 minimise, 2 leave; owner: 0 close public chat). */
    private void moreMenu(VoiceActivity activity, int item) {
        moreMenu(activity).getChildAt(item).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void leavingAndMinimising() {
        VoiceActivity activity = open();
        TestBackend.waitFor(this::joined);

        moreMenu(activity, 1);
        assertTrue(activity.isFinishing());
        assertEquals(room.rid, Const.RoomId);
        assertTrue(joined());

        VoiceActivity again = open();
        TestBackend.waitFor(() -> again.findViewById(R.id.iv_homeset_voice) != null && room.users.contains(me.id));
        TestBackend.waitFor(() -> ((TextView) again.findViewById(R.id.tv_homename_voice)).getText().length() > 0);
        moreMenu(again, 2);
        TestBackend.waitFor(again::isFinishing);
        assertFalse(room.users.contains(me.id));
        assertFalse(joined());
        assertEquals("", Const.RoomId);
    }

    @Test
    public void publicChatChecksTheTextAndSendsItToTheRoom() {
        List<String> heard = new ArrayList<>();
        RtmClient other = RtmClient.createInstance(RuntimeEnvironment.application, "app", null);
        other.login("token", "99", null);
        other.createChannel(room.rid, new RtmChannelListener() {
            public void onMemberCountUpdated(int count) { }
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) { }
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                heard.add(message.getText());
            }
            public void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember) { }
            public void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember) { }
            public void onMemberJoined(RtmChannelMember member) { }
            public void onMemberLeft(RtmChannelMember member) { }
        }).join(null);
        VoiceActivity activity = open();
        TestBackend.waitFor(this::joined);

        TestBackend.click(activity, R.id.iv_message_voice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_chat_back).getVisibility());
        EditText input = activity.findViewById(R.id.edt_input_mychat);
        TestBackend.click(activity, R.id.btn_send_mychat);
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        input.setText("一起赌博吧");
        TestBackend.click(activity, R.id.btn_send_mychat);
        assertEquals("您输入的内容带有敏感词汇", ShadowToast.getTextOfLatestToast());

        input.setText("大家好");
        TestBackend.click(activity, R.id.btn_send_mychat);
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":100") && m.contains("大家好")));
        assertFalse(heard.stream().anyMatch(m -> m.contains("赌博")));
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_chat_back).getVisibility());
    }

    @Test
    public void theOwnerClosesPublicChat() {
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", owner.id);
        RtmManager.getInstance().login("token", String.valueOf(owner.id));
        VoiceActivity activity = open();
        TestBackend.waitFor(() -> RtmHub.getChannelMembers(room.rid).contains(String.valueOf(owner.id)));

        RecyclerView menu = moreMenu(activity);
        assertEquals("关闭公屏", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_show_bottomshow)).getText().toString());
        menu.getChildAt(0).performClick();
        TestBackend.waitFor(() -> room.isGp == 2);
        TestBackend.waitFor(() -> "开启公屏".equals(((TextView) moreMenu(activity).getChildAt(0)
                .findViewById(R.id.tv_show_bottomshow)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();
        TestBackend.click(activity, R.id.iv_message_voice);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_chat_back).getVisibility());
    }
}
