/*
 * Robolectric tests, run once for each room type from RoomTestSupport.allTypes, drive the
 * red-packet screens against the in-process BackendServer. setUp builds a fresh RoomTestSupport
 * for each test and tearDown stops it, so server balances and packets never carry from one test to
 * the next. Sending goes through MyRewardDialog, opened from the room bar or from a seat's gift
 * panel. Receiving starts with a form POST made as the owner's app, then follows
 * ReceivePacketActivity and PacketActivity, whose intents are picked up by nextStarted. Outcomes
 * are checked on the server's accounts and through a PACKET_LIST query made for the owner.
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
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyRewardDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import backend.Account;
import backend.BackendServer;

/** Red packets in every room type: send one to the users on the mic; open one sent to me and see its details. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * The runner builds one instance per row, and the row's room type appears in each test's name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        // Each row holds a single room-type int, which is passed to the constructor.
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport room;
    private BackendServer server;

    public RedPacketTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        // A new support object for each test gives every test its own server; server is kept only
        // as a shorter alias.
        room = new RoomTestSupport(type);
        server = room.server;
    }

    @After
    public void tearDown() {
        room.stop();
    }

    /** The balance login stores for the signed-in user. */
    private void storeBalance(Account a) {
        // Copies the server's current gold into the GOLD preference, so call it after
        // server.credit. With credit(100) the client starts from a local balance of 100.
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.GOLD, server.account(a.id).gold);
    }

    /**
     * Asserts that the packet button is visible before clicking it, then idles the main looper so
     * the dialog's show call runs. A wrong dialog type fails the test here instead of reaching the
     * cast.
     */
    private MyRewardDialog openRewardDialog(Activity activity) {
        View button = activity.findViewById(R.id.iv_packet_voice);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MyRewardDialog);
        return (MyRewardDialog) d;
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out, so getChildAt(0)
     * needs this pass. The width is fixed at 1080 and the height may reach 1920.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /** Chooses everyone on the mic, types the amount and sends. */
    private void send(MyRewardDialog dialog, String amount) {
        RecyclerView users = dialog.findViewById(R.id.mRecyclerView_reward);
        // The recipient list fills in asynchronously, and the all-mic button can only select users
        // that are already listed.
        TestBackend.waitFor(() -> users.getAdapter().getItemCount() > 0);
        dialog.findViewById(R.id.tv_allmic_reward).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's clicks are debounced until the looper runs
        ((EditText) dialog.findViewById(R.id.edt_you_reward)).setText(amount);
        // Sends whatever amount was typed; callers check the result through toasts, dialogs or the
        // server.
        dialog.findViewById(R.id.btn_reward).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendsARedPacketToTheUsersOnTheMic() throws Exception {
        // Start with 100 on both the server and the client, so that 500 is too much and 50 is
        // enough.
        server.credit(room.me.id, 100);
        storeBalance(room.me);
        Activity activity = room.openAndJoin();

        // Because 500 exceeds the balance of 100, the client shows a MyDialog and must not call
        // SEND_GOLD. The assertion message carries the latest toast and dialog to help diagnose a
        // failure.
        send(openRewardDialog(activity), "500");
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + ShadowDialog.getLatestDialog(),
                ShadowDialog.getLatestDialog() instanceof MyDialog);
        assertEquals(0, server.hits(ApiUrls.SEND_GOLD));

        // The MyDialog is dismissed and the reward dialog is opened again before the second,
        // smaller send.
        ShadowDialog.getLatestDialog().dismiss();
        MyRewardDialog dialog = openRewardDialog(activity);
        send(dialog, "50");
        TestBackend.waitFor(() -> "红包发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sending 50 from 100 leaves 50 on the server, and the client writes the same 50 back to
        // its GOLD preference.
        assertEquals(50, server.account(room.me.id).gold);
        assertEquals(50, (int) SharedPreferenceUtils.get(activity, Const.User.GOLD, 0));
        // the owner, on the host seat, has it to open
        String owners = post(server.baseUrl() + ApiUrls.PACKET_LIST, "uid=" + room.owner.id + "&rid=" + room.room.rid);
        // The packet list reply holds num as a quoted string, so the test matches "50" with its
        // quotes.
        assertTrue(owners, owners.contains("\"num\":\"50\""));
    }

    @Test
    public void sendsARedPacketToOnePersonFromTheirGiftPanel() throws Exception {
        server.credit(room.me.id, 100);
        storeBalance(room.me);
        Activity activity = room.openAndJoin();
        // Seats load asynchronously, and tapping before they show would hit an empty seat.
        SeatTestSupport.waitSeats(activity, type);

        // a visitor tapping the host's seat gets the gift panel for the host; its packet button sends to the host alone
        SeatTestSupport.tap(activity, type, RoomTestSupport.hostSeat(type));
        Dialog gifts = ShadowDialog.getLatestDialog();
        View packetButton = gifts.findViewById(R.id.iv_packet_gift);
        assertEquals(View.VISIBLE, packetButton.getVisibility());
        packetButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyRewardDialog);
        MyRewardDialog dialog = (MyRewardDialog) ShadowDialog.getLatestDialog();
        // The recipient is fixed to the tapped seat, so the dialog names the owner and there is no
        // all-mic step.
        assertEquals("房主", ((TextView) dialog.findViewById(R.id.tv_name_reward)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edt_you_reward)).setText("30");
        dialog.findViewById(R.id.btn_reward).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.waitFor(() -> "红包发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A 30 packet taken from a balance of 100 leaves 70.
        assertEquals(70, server.account(room.me.id).gold);
        String owners = post(server.baseUrl() + ApiUrls.PACKET_LIST, "uid=" + room.owner.id + "&rid=" + room.room.rid);
        assertTrue(owners, owners.contains("\"num\":\"30\""));
    }

    @Test
    public void opensARedPacketSentToMe() throws Exception {
        // Only the owner is credited, because the owner's app funds this packet while my own
        // balance stays at 0.
        server.credit(room.owner.id, 100);
        Activity activity = room.openAndJoin();
        View icon = activity.findViewById(R.id.iv_getpacket_voice);
        // The receive icon starts hidden and appears only once a packet is waiting for me.
        assertEquals(View.GONE, icon.getVisibility());

        // the owner's app sends me a red packet of 30
        post(server.baseUrl() + ApiUrls.SEND_GOLD, "uid=" + room.owner.id + "&rid=" + room.room.rid
                + "&gold=30&ids=" + room.me.id + "&num=1");
        // The client learns of the packet without any action from me, so the test polls until the
        // icon shows.
        TestBackend.waitFor(() -> icon.getVisibility() == View.VISIBLE);

        icon.performClick();
        Intent next = nextStarted(ReceivePacketActivity.class);
        // Robolectric records started activities but does not launch them, so the activity is
        // built from the captured intent.
        ReceivePacketActivity receive = Robolectric.buildActivity(ReceivePacketActivity.class, next).setup().get();
        RecyclerView list = receive.findViewById(R.id.mRecyclerView_packet);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("房主", ((TextView) row.findViewById(R.id.tv_name_onlines)).getText().toString());
        // The row shows the sender's name and the amount followed by the U币 suffix.
        assertEquals("30U币", ((TextView) row.findViewById(R.id.tv_endshow_onlines)).getText().toString());

        row.performClick();
        // Opening the row starts PacketActivity and hides the icon. The 30 moves from the owner
        // (100 - 30 = 70) to me (0 + 30 = 30).
        Intent detail = nextStarted(PacketActivity.class);
        TestBackend.waitFor(() -> icon.getVisibility() == View.GONE);
        assertEquals(30, server.account(room.me.id).gold);
        assertEquals(70, server.account(room.owner.id).gold);

        PacketActivity packet = Robolectric.buildActivity(PacketActivity.class, detail).setup().get();
        // The header is filled asynchronously, so the test polls until it shows the opened amount.
        TestBackend.waitFor(() -> "30U币".equals(((TextView) packet.findViewById(R.id.tv_num_packet)).getText().toString()));
        RecyclerView opened = packet.findViewById(R.id.mRecyclerView_packet);
        TestBackend.waitFor(() -> opened.getAdapter().getItemCount() == 1);
        layout(opened);
        // The single receiver listed is me, under my displayed name.
        assertEquals("游客", ((TextView) opened.getChildAt(0).findViewById(R.id.tv_name_onlines)).getText().toString());
    }

    private static Intent nextStarted(Class<?> cls) {
        // The one-slot array lets the lambda store the match, since a lambda may only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so intents for other classes
            // are dropped while the loop waits for cls.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A form POST as another person's app sends it; returns the reply. */
    private static String post(String url, String form) throws Exception {
        // The body is sent form-encoded in UTF-8, the way another user's app would send it to the
        // backend.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
            }
        }
        String reply = body.toString("UTF-8");
        // Every backend call here is expected to succeed, so a reply without code 0 fails the
        // test, with the reply as the message.
        assertTrue(reply, reply.contains("\"code\":0"));
        return reply;
    }
}
