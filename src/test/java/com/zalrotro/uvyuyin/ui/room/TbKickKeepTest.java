/*
 * Tests the TB room's keep and kick buttons with type 7. An extra account "麦上" sits on seat 0, and
 * the owner keeps the host seat 7 that the RoomTestSupport constructor gives. The keep test sends
 * a gift from the guest through MyGiftDialog1 and follows it into the backend balances, the room
 * messages, the chat and the charm text in rl_points_place. It then reopens the room as the owner
 * and clears the charm from the "more" menu. The kick test empties the host seat and expects a
 * refusal toast.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog1;
import com.zalrotro.uvyuyin.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Account;

/** TB room only (type 7; no other type has 踢/保 seats or this menu item): kick/keep gifts and clearing the charm. */
@RunWith(RobolectricTestRunner.class)
public class TbKickKeepTest {
    private RoomTestSupport r;
    private Account seated;

    @Before
    public void setUp() {
        r = new RoomTestSupport(7);
        seated = r.server.addAccount("13700000014", "abcdefg", "麦上");
        r.room.seats[0] = seated.id;
    }

    @After
    public void tearDown() {
        r.stop();
    }

    private String charm(Activity activity) {
        return ((TextView) activity.findViewById(R.id.rl_points_place)).getText().toString();
    }

    @Test
    public void keepGiftsRaiseTheSeatsCharmAndTheOwnerClearsIt() {
        r.server.addGift(2, "玫瑰", 5);
        r.server.credit(r.me.id, 100);
        // Listening begins before the activity opens, so the code 135 message is not missed.
        List<String> heard = TestBackend.listen(r.room.rid, "99");
        Activity activity = r.openAndJoin();
        // The seated account's name in tbname shows that the mic list has loaded.
        TestBackend.waitFor(() -> "麦上".equals(((TextView) activity.findViewById(R.id.tbname)).getText().toString()));
        assertEquals("0", charm(activity));

        TestBackend.click(activity, R.id.keep);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyGiftDialog1);
        RoomGiftTest.tapGift(dialog, 0);
        RoomGiftTest.click(dialog, R.id.imageView2);
        // Waits until the dialog shows the 100 credited above before sending.
        TestBackend.waitFor(() -> "100音量".equals(((TextView) dialog.findViewById(R.id.tv_gold_gift)).getText().toString()));
        RoomGiftTest.click(dialog, R.id.tv_sendto_gift);
        TestBackend.waitFor(() -> ShadowToast.showedToast("送出礼物！"));
        // The gift costs 5, as addGift's last argument and these numbers agree: the sender's gold
        // drops from 100 to 95 and the owner's ynum rises by 5.
        assertEquals(95, r.server.account(r.me.id).gold);
        assertEquals(5, r.server.account(r.owner.id).ynum);
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":135")));
        TestBackend.waitFor(() -> RoomGiftTest.chatLines(activity).stream().anyMatch(l -> l.contains("游客 保了 麦上一下")));
        TestBackend.waitFor(() -> "5".equals(charm(activity)));

        activity.finish();
        // Cleared as stop() does, before the same process opens the room again as the owner.
        Const.RoomId = "";
        r.login(r.owner);
        Activity own = r.openAndJoin();
        // The owner's new screen must show the charm of 5 left by the gift before clearing it.
        TestBackend.waitFor(() -> "5".equals(charm(own)));
        r.moreMenu(own, "清空魅力值");
        TestBackend.waitFor(() -> ShadowToast.showedToast("清空魅力成功"));
        // Clearing reaches members as a code 122 message.
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":122")));
        TestBackend.waitFor(() -> "0".equals(charm(own)));
    }

    @Test
    public void aKickGiftNeedsTheHostOnTheMic() {
        // Empties the host seat the constructor filled, which is seat 7 for type 7.
        r.room.seats[RoomTestSupport.hostSeat(7)] = 0;
        Activity activity = r.openAndJoin();
        TestBackend.waitFor(() -> "麦上".equals(((TextView) activity.findViewById(R.id.tbname)).getText().toString()));
        TestBackend.click(activity, R.id.kick);
        // The toast follows the tap directly, with no gift dialog and no waiting.
        assertEquals("主持不在麦上呦！", ShadowToast.getTextOfLatestToast());
    }
}
