package com.zalrotro.uvyuyin.ui.room;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.cproom.BlindDateRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.CpRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.PlayWithRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.RadioRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.SingActivity;
import com.zalrotro.uvyuyin.ui.cproom.TBActivity;
import com.zalrotro.uvyuyin.ui.cproom.WPLActivity;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collection;

import backend.Account;
import backend.BackendServer;
import backend.Room;
import io.agora.rtm.RtmHub;

/**
 * Shared room test helper: a room of type N (1-8, as JumpRoomUtils maps them) with its owner seated on that type's host
 * seat, a guest "me" logged in, the type's activity opened with the extras JumpRoomUtils gives, and the ids of the
 * common room buttons. Call {@link #stop()} in @After.
 */
public final class RoomTestSupport {
    /** The room activity of each type (index = type). */
    public static final Class<?>[] ACTIVITIES = {null, VoiceActivity.class, SingActivity.class, CpRoomActivity.class,
            WPLActivity.class, RadioRoomActivity.class, BlindDateRoomActivity.class, TBActivity.class,
            PlayWithRoomActivity.class};

    /** Common buttons: the same ids in every type's layout. */
    public static final int MORE = R.id.iv_homeset_voice;
    public static final int CHAT = R.id.iv_message_voice;
    public static final int CHAT_PANEL = R.id.rl_chat_back;
    public static final int CHAT_INPUT = R.id.edt_input_mychat;
    public static final int CHAT_SEND = R.id.btn_send_mychat;
    public static final int GIFT = R.id.iv_gift_voice;
    public static final int MIC = R.id.iv_mic_voice;
    public static final int EARPIECE = R.id.iv_receiver_voice;
    public static final int ROOM_NAME = R.id.tv_homename_voice;
    public static final int ROOM_ID = R.id.tv_homeid_voice;
    public static final int BACK = R.id.imageView4;

    public final int type;
    public final BackendServer server;
    public final Account owner;
    public final Account me;
    public final Room room;
    private Account user;

    /** Types 1-8 as parameters for ParameterizedRobolectricTestRunner. */
    public static Collection<Object[]> types(int... types) {
        Object[][] all = new Object[types.length][];
        for (int i = 0; i < types.length; i++) {
            all[i] = new Object[]{types[i]};
        }
        return Arrays.asList(all);
    }

    public static Collection<Object[]> allTypes() {
        return types(1, 2, 3, 4, 5, 6, 7, 8);
    }

    /** Starts the backend, seeds owner "房主" with room "星光闲聊" of this type, logs the guest "游客" in. */
    public RoomTestSupport(int type) {
        this.type = type;
        server = TestBackend.start();
        owner = server.addAccount("13700000011", "abcdefg", "房主");
        me = server.addAccount("13700000012", "abcdefg", "游客");
        room = server.addRoom(owner.id, type, "星光闲聊");
        room.seats[hostSeat(type)] = owner.id;
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        login(me);
    }

    /**
     * The index in Room.seats (mic-list order) of the seat the type's screen shows as the host's: the last of the list
     * (Room.seatCount()), but the first in the CP room (its two seats cpname, cpname1).
     */
    public static int hostSeat(int type) {
        switch (type) {
            case 2: return 0;
            case 3: return 0;
            case 4: return 10;
            case 5: return 4;
            case 6: return 9;
            case 7: return 7;
            default: return 8;
        }
    }

    /** The name under the host seat: cpname, but tbname7 in TB's eight fixed seats. */
    public int hostNameId() {
        return type == 7 ? R.id.tbname7 : R.id.cpname;
    }

    /** Logs this account in as the app does (preference "id" + RTM login). */
    public void login(Account a) {
        user = a;
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", a.id);
        RtmManager.getInstance().login("token", String.valueOf(a.id));
    }

    public Class<?> activityClass() {
        return ACTIVITIES[type];
    }

    /** The intent JumpRoomUtils starts for this room. */
    public Intent intent() {
        Bundle b = new Bundle();
        b.putString("roomId", room.rid);
        return new Intent(RuntimeEnvironment.application, activityClass()).putExtras(b);
    }

    /** Opens the type's activity (created, started, resumed). */
    @SuppressWarnings("unchecked")
    public Activity open() {
        return Robolectric.buildActivity((Class<Activity>) activityClass(), intent()).setup().get();
    }

    /** Opens the activity and waits until the logged-in user is in the room's channel and the room info is shown. */
    public Activity openAndJoin() {
        Activity a = open();
        waitJoined(a);
        return a;
    }

    public void waitJoined(Activity a) {
        TestBackend.waitFor(this::joined);
        TestBackend.waitFor(() -> room.users.contains(user.id)
                && ((android.widget.TextView) a.findViewById(ROOM_NAME)).getText().length() > 0);
    }

    /** Whether the logged-in user is in the room's RTM channel. */
    public boolean joined() {
        return RtmHub.getChannelMembers(room.rid).contains(String.valueOf(user.id));
    }

    /** Opens the room's "more" menu (a MyBottomShowDialog) and lays out its rows. */
    public RecyclerView moreMenu(Activity activity) {
        TestBackend.click(activity, MORE);
        return SeatTestSupport.menuList();
    }

    /** Opens the "more" menu and gives the texts of its rows. */
    public java.util.List<String> moreMenuItems(Activity activity) {
        TestBackend.click(activity, MORE);
        return SeatTestSupport.menu();
    }

    /** Picks the row of the "more" menu whose text is this (e.g. "最小化", "退出房间", "关闭公屏"). */
    public void moreMenu(Activity activity, String item) {
        TestBackend.click(activity, MORE);
        SeatTestSupport.pick(item);
    }

    public void stop() {
        Const.RoomId = "";
        server.stop();
    }
}
