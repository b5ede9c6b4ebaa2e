/*
 * Robolectric tests, run once for each room type, cover sending gifts in a room: choosing the
 * recipient, gift and count, the balance check, bag gifts and what other members see. Gifts are
 * registered with server.addGift, whose last argument acts as the unit price, balances are set
 * with credit and bag stock with addBagGift. Results are checked through the sender's gold, the
 * owner's ynum, request hits and the code 101 message heard on the channel. The static helpers
 * (layout, tapRow, tapGift, click, chatLines) are package-visible and are also used by
 * RoomEmojiTest.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import backend.Account;
import io.agora.rtm.RtmHub;

/**
 * Send a gift in a room: gift list, recipient, count, balance check, bag; the room sees the line and the animation.
 * (PK has no test: no room screen opens RoomPkSetActivity, MyPkDialog or a PK menu, so no type offers it.)
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomGiftTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport r;

    public RoomGiftTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        r = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        r.stop();
    }

    /**
     * Measures with an exact width of 1080 and the given height. A list creates views only for
     * rows that fit, so the height limits how many children exist.
     */
    static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    /** Taps row i of a list once it shows at least i+1 rows. */
    static void tapRow(RecyclerView list, int i) {
        TestBackend.waitFor(() -> {
            layout(list, 1920);
            return list.getChildCount() > i;
        });
        list.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps gift i of the dialog's first gift page once the page shows it. */
    static void tapGift(Dialog dialog, int i) {
        // The gift pager's first page is a RecyclerView, so the test waits for its adapter to hold
        // more than i items before tapping.
        ViewPager pager = dialog.findViewById(R.id.mViewPager_gift);
        TestBackend.waitFor(() -> {
            layout(pager, 800);
            return pager.getChildCount() > 0 && ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount() > i;
        });
        tapRow((RecyclerView) pager.getChildAt(0), i);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the chat lines the room shows. */
    static List<String> chatLines(Activity activity) {
        // A 4000-pixel height gives views to more chat lines. Rows without a tv_show_chat text are
        // skipped, and lines that get no view are missing from the result.
        RecyclerView chat = activity.findViewById(R.id.mRecyclerView_chat_voice);
        layout(chat, 4000);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < chat.getChildCount(); i++) {
            TextView t = chat.getChildAt(i).findViewById(R.id.tv_show_chat);
            if (t != null) {
                lines.add(t.getText().toString());
            }
        }
        return lines;
    }

    @Test
    public void aGiftToTheHostIsPaidForAndTheRoomSeesIt() {
        // The rose is added first, so it is gift 0 on the page. Its price of 2 makes 10 roses cost
        // 20.
        int rose = r.server.addGift(2, "玫瑰", 2);
        r.server.addGift(2, "跑车", 500);
        Account viewer = r.server.addAccount("13700000013", "abcdefg", "听众");
        List<String> heard = TestBackend.listen(r.room.rid, String.valueOf(viewer.id));
        Activity activity = r.openAndJoin();

        TestBackend.click(activity, RoomTestSupport.GIFT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyGiftDialog);
        click(dialog, R.id.ll_send_gift);
        // The recipient list opens from ll_send_gift, and its first row is the host.
        tapRow(dialog.findViewById(R.id.mRecyclerView_gift), 0);
        assertEquals("房主", ((TextView) dialog.findViewById(R.id.tv_send_gift)).getText().toString());
        tapGift(dialog, 0);
        click(dialog, R.id.tv_number_gift);
        // Row 1 of the count list sets the count to 10.
        tapRow(dialog.findViewById(R.id.mRecyclerView_number_gift), 1);
        assertEquals("10", ((TextView) dialog.findViewById(R.id.editText2)).getText().toString());

        // zero balance: the check offers the top-up instead of sending
        click(dialog, R.id.tv_sendto_gift);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof MyDialog && hint.isShowing());
        assertEquals("余额不足，是否去充值？", ((TextView) hint.findViewById(R.id.tv_hintshow)).getText().toString());
        hint.dismiss();
        // The refused send makes no sendGift request at all.
        assertEquals(0, r.server.hits("room/sendGift"));

        r.server.credit(r.me.id, 100);
        // imageView2 reloads the balance after the server credit, and the label then shows
        // "100音量".
        click(dialog, R.id.imageView2);
        TestBackend.waitFor(() -> "100音量".equals(((TextView) dialog.findViewById(R.id.tv_gold_gift)).getText().toString()));
        click(dialog, R.id.tv_sendto_gift);
        TestBackend.waitFor(() -> ShadowToast.showedToast("送出礼物！"));
        // 10 roses at 2 each: my gold goes from 100 to 80 and the owner's ynum from 0 to 20.
        assertEquals(80, r.server.account(r.me.id).gold);
        assertEquals(20, r.server.account(r.owner.id).ynum);
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":101")));
        String sent = heard.stream().filter(m -> m.contains("\"code\":101")).findFirst().get();
        // The code 101 message carries the gift name and the id returned by addGift.
        assertTrue(sent, sent.contains("玫瑰") && sent.contains("\"gid\":" + rose));

        // a member of the room sees the line and the animation
        activity.finish();
        // Const.RoomId is cleared so that the viewer's openAndJoin starts from no room.
        com.zalrotro.uvyuyin.utils.Const.RoomId = "";
        r.login(viewer);
        Activity seen = r.openAndJoin();
        // The captured message is replayed with me as the sender, so the viewer's room renders my
        // gift.
        RtmHub.sendChannelMessage(r.room.rid, String.valueOf(r.me.id), sent);
        try {
            TestBackend.waitFor(() -> chatLines(seen).stream().anyMatch(l -> l.contains("游客 送给 房主  玫瑰") && l.endsWith(" x10")));
        } catch (AssertionError e) {
            // On a timeout, the failure message includes the lines that were shown and the
            // replayed message.
            throw new AssertionError(chatLines(seen) + " / " + sent, e);
        }
        SVGAImageView animation = seen.findViewById(R.id.mSVGAImageView_gift);
        // The animation loads asynchronously, so the test waits until its drawable is an
        // SVGADrawable.
        TestBackend.waitFor(() -> animation.getDrawable() instanceof SVGADrawable);
        assertEquals(View.VISIBLE, animation.getVisibility());
        assertEquals("X10", ((TextView) seen.findViewById(R.id.tv_show_gift)).getText().toString());
    }

    @Test
    public void tappingTheHostsSeatGivesToTheHost() {
        r.server.addGift(2, "玫瑰", 2);
        // A balance of 10 covers one rose at 2.
        r.server.credit(r.me.id, 10);
        Activity activity = r.openAndJoin();
        int host = RoomTestSupport.hostSeat(type);
        TestBackend.waitFor(() -> SeatTestSupport.shows(activity, type, host, "房主"));

        SeatTestSupport.tap(activity, type, host);
        // Some room types open a menu for the seat first, and the gift entry in that menu then
        // opens the gift panel.
        if (!(ShadowDialog.getLatestDialog() instanceof MyGiftDialog)) {
            SeatTestSupport.pick("送礼物");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyGiftDialog);
        TestBackend.waitFor(() -> "房主".equals(((TextView) dialog.findViewById(R.id.tv_send_gift)).getText().toString()));
        tapGift(dialog, 0);
        click(dialog, R.id.imageView2);
        TestBackend.waitFor(() -> "10音量".equals(((TextView) dialog.findViewById(R.id.tv_gold_gift)).getText().toString()));
        click(dialog, R.id.tv_sendto_gift);
        TestBackend.waitFor(() -> ShadowToast.showedToast("送出礼物！"));
        // One rose: gold goes from 10 to 8 and the owner's ynum goes to 2.
        assertEquals(8, r.server.account(r.me.id).gold);
        assertEquals(2, r.server.account(r.owner.id).ynum);
    }

    @Test
    public void aBagGiftIsTakenFromTheBag() {
        int rose = r.server.addGift(2, "玫瑰", 2);
        r.server.addBagGift(r.me.id, rose, 3);
        Activity activity = r.openAndJoin();

        TestBackend.click(activity, RoomTestSupport.GIFT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.ll_send_gift);
        tapRow(dialog.findViewById(R.id.mRecyclerView_gift), 0);
        // tv_bao_gift switches to the bag tab, whose first gift is the stocked rose.
        click(dialog, R.id.tv_bao_gift);
        tapGift(dialog, 0);
        ((android.widget.EditText) dialog.findViewById(R.id.editText2)).setText("2");
        // A count typed into the field is mirrored into the count label.
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_number_gift)).getText().toString());
        click(dialog, R.id.tv_sendto_gift);
        TestBackend.waitFor(() -> ShadowToast.showedToast("送出礼物！"));
        assertEquals(1, r.server.bagGift(r.me.id, rose));
        assertEquals(0, r.server.account(r.me.id).gold);
        // 2 of the 3 bagged roses are used, leaving 1. Gold stays at 0 and the owner gains 2 × 2 =
        // 4.
        assertEquals(4, r.server.account(r.owner.id).ynum);
    }

    @Test
    public void aGiftPickedOnAnotherTabIsNotSentFromTheBag() {
        r.server.addGift(2, "玫瑰", 2);
        int car = r.server.addGift(2, "跑车", 5);
        r.server.addBagGift(r.me.id, car, 1);
        r.server.credit(r.me.id, 100);
        Activity activity = r.openAndJoin();

        TestBackend.click(activity, RoomTestSupport.GIFT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.ll_send_gift);
        tapRow(dialog.findViewById(R.id.mRecyclerView_gift), 0);
        // The rose is picked on the first tab before the switch to the bag, which holds a single
        // 跑车.
        tapGift(dialog, 0);
        click(dialog, R.id.tv_bao_gift);
        ViewPager pager = dialog.findViewById(R.id.mViewPager_gift);
        TestBackend.waitFor(() -> {
            layout(pager, 800);
            return pager.getChildCount() > 0 && ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount() == 1;
        });
        click(dialog, R.id.tv_sendto_gift);
        // The pick from the other tab does not carry over, so sending asks for a gift. The bag and
        // the balance stay unchanged.
        assertTrue(ShadowToast.showedToast("请选择礼物"));
        assertEquals(1, r.server.bagGift(r.me.id, car));
        assertEquals(100, r.server.account(r.me.id).gold);
    }
}
