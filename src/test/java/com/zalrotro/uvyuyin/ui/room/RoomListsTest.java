/*
 * Drives the room screen under Robolectric against a local test backend to check three lists: the
 * gift ranking, the online users with the seat-side OnlinesActivity, and the auction bids. Each
 * parameter value gets a fresh RoomTestSupport in setUp, which tearDown stops. Every test seeds
 * the backend room before openAndJoin so that the screen loads that data. Gifts are either pushed
 * straight into the backend list by gift() or sent over HTTP by post(). rows() lays out a dialog's
 * RecyclerView so that its rows can be read back as strings.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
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
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.dialog.MyBottomauctionDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.dialog.MyRankingDialog;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import backend.Account;
import backend.BackendServer;
import backend.Room;

/** Contribution ranking and online users (the room's list with a tap on a row, and OnlinesActivity), auction list. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomListsTest {
    /**
     * The runner makes one instance per element of this collection and passes the element's first
     * item to the constructor, so every test runs once for each room type.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    /**
     * Rebuilt for every test in setUp, and shared by the helpers and tests through the backend and
     * room it holds.
     */
    private RoomTestSupport room;
    private Account other;

    public RoomListsTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        room = new RoomTestSupport(type);
        // A third account besides me and the owner; the lists show it by its nickname 路人.
        other = room.server.addAccount("13700000013", "abcdefg", "路人");
    }

    @After
    public void tearDown() {
        room.stop();
    }

    private void gift(Account from, Account to, int gold, long ago) {
        Room.Gift g = new Room.Gift();
        g.from = from.id;
        g.to = to.id;
        g.gold = gold;
        // Shifts the timestamp back by ago milliseconds from the value a new Gift starts with; 0
        // leaves it unchanged.
        g.time -= ago;
        // Added directly to the backend room's list, with no HTTP request.
        room.room.gifts.add(g);
    }

    /** The texts of one view id in each row of the dialog's list, laid out. */
    static List<String> rows(Dialog dialog, int listId, int textId) {
        RecyclerView list = dialog.findViewById(listId);
        // Measure and layout are forced so the adapter's rows become child views; the width is
        // fixed at 1080 and the height is capped at 1920, so only the rows that fit are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Rows without this text view are skipped instead of failing.
            if (t != null) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    /** A form POST to the backend, as another person's app sends it; the reply must be a success. */
    static void post(BackendServer server, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an HTTP error status, which ends in the catch below; a
            // successful status must still carry a zero code.
            try (InputStream in = c.getInputStream()) {
                String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The reply is the assertion message, so a failing reply is printed in full.
                assertTrue(reply, reply.contains("\"code\":0"));
            }
        } catch (IOException e) {
            // Turns a network fault into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs the work the click posted to the main thread before the caller reads the dialog.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theRankingShowsWhoGaveAndWhoGotTheMost() {
        gift(room.me, room.owner, 500, 0);
        // The credit comes first so the sender can pay for the gift posted below.
        room.server.credit(other.id, 1000);
        int rose = room.server.addGift(2, "玫瑰", 100);
        post(room.server, ApiUrls.SEND_GIFT, "uid=" + other.id + "&rid=" + room.room.rid + "&ids=" + room.owner.id
                + "&gid=" + rose + "&num=2&sum=1&type=1");
        // 10 × 24 × 3600 × 1000 = 864,000,000 ms, ten days back; the L makes the value a long, as
        // gift() takes.
        gift(other, room.me, 1000, 10L * 24 * 3600 * 1000);
        Activity activity = room.openAndJoin();

        TestBackend.click(activity, R.id.tv_homecon_voice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyRankingDialog);
        TextView total = dialog.findViewById(R.id.textView4);
        // The total arrives asynchronously, so it is polled; the 1000 from ten days ago is not
        // part of this total.
        TestBackend.waitFor(() -> "榜单总值:700".equals(total.getText().toString()));
        assertEquals(List.of("ID:" + room.me.id, "ID:" + other.id),
                rows(dialog, R.id.mRecyclerView_myranking, R.id.tv_name_myranking));

        // The charm tab ranks receivers, and only the owner received gifts today.
        click(dialog, R.id.rl_charm_myranking);
        TestBackend.waitFor(() -> rows(dialog, R.id.mRecyclerView_myranking, R.id.tv_name_myranking)
                .equals(List.of("ID:" + room.owner.id)));
        click(dialog, R.id.tv_all_myranking);
        TestBackend.waitFor(() -> "榜单总值:1700".equals(total.getText().toString()));
        assertEquals(List.of("ID:" + room.me.id, "ID:" + room.owner.id),
                rows(dialog, R.id.mRecyclerView_myranking, R.id.tv_name_myranking));
        // No gift falls on yesterday, since each one is either now or ten days old, so the total
        // drops to 0.
        click(dialog, R.id.tv_yesterday_myranking);
        TestBackend.waitFor(() -> "榜单总值:0".equals(total.getText().toString()));
    }

    @Test
    public void theOnlineListShowsWhoIsInsideAndATapOnMyselfShowsMyCard() {
        // Added before joining so the backend lists them together with the joining user.
        room.room.users.add(room.owner.id);
        room.room.users.add(other.id);
        Activity activity = room.openAndJoin();

        TestBackend.click(activity, R.id.tv_homenum_voice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyOnlineUserDialog);
        // The expected order is the owner, the other account, then the joining user as 游客.
        TestBackend.waitFor(() -> rows(dialog, R.id.mRecyclerView_onlines_user, R.id.tv_name_onlines)
                .equals(List.of("房主", "路人", "游客")));

        RecyclerView list = dialog.findViewById(R.id.mRecyclerView_onlines_user);
        // Index 2 is the third row, the joining user; tapping it must open the person card dialog.
        list.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyBottomPersonDialog);

        // the list of everyone inside, as a seat's menu opens it (抱上麦 onto seat 2)
        Bundle b = new Bundle();
        b.putString("roomId", room.room.rid);
        b.putInt("type", 2);
        // Built directly with the extras a seat menu would put in its intent, without going
        // through the room screen.
        OnlinesActivity onlines = Robolectric.buildActivity(OnlinesActivity.class,
                new Intent(RuntimeEnvironment.application, OnlinesActivity.class).putExtras(b)).setup().get();
        // The list loads asynchronously, so each poll measures and lays it out again before
        // counting its rows.
        TestBackend.waitFor(() -> {
            RecyclerView people = onlines.findViewById(R.id.mRecyclerView_onlines);
            people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            people.layout(0, 0, 1080, 1920);
            // Three rows with the other account second, the same people as in the dialog's list.
            return people.getChildCount() == 3 && "路人".equals(((TextView) people.getChildAt(1)
                    .findViewById(R.id.tv_name_onlines)).getText().toString());
        });
    }

    @Test
    public void theAuctionListRanksTheBids() {
        // With isJp set to 2, the room screen must show the auction icon, which the wait below
        // checks before tapping.
        room.room.isJp = 2;
        gift(room.me, room.owner, 300, 0);
        gift(other, room.owner, 800, 0);
        Activity activity = room.openAndJoin();
        TestBackend.waitFor(() -> activity.findViewById(R.id.iv_auction_voice).getVisibility() == View.VISIBLE);

        TestBackend.click(activity, R.id.iv_auction_voice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyBottomauctionDialog);
        // Bids rank by gold: the other account's 800 comes before my 300.
        TestBackend.waitFor(() -> rows(dialog, R.id.mRecyclerView_auction, R.id.tv_name_auction)
                .equals(List.of("路人", "游客")));
        assertEquals(List.of("800U币", "300U币"), rows(dialog, R.id.mRecyclerView_auction, R.id.tv_endcenter_auction));
        // Both gifts went to the owner, whose nickname fills this column in each row.
        assertEquals(List.of("房主", "房主"), rows(dialog, R.id.mRecyclerView_auction, R.id.tv_send_auction));
        click(dialog, R.id.iv_close_auction);
        // The close icon must dismiss the dialog itself.
        assertTrue(!dialog.isShowing());
    }
}
