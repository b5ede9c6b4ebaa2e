/*
 * A Robolectric test, run once for each room type, covers sending an emoji into the room chat. The
 * owner logs in, opens MyExpressionDialog and picks an emoji, while a second account listens on
 * the room channel and captures the code 108 message. The test then leaves, clears Const.RoomId,
 * logs in as that listener and replays the captured message through RtmHub as the owner, checking
 * that the chat shows the emoji line. It reuses RoomGiftTest's layout, tapRow and chatLines
 * helpers.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyExpressionDialog;
import com.zalrotro.uvyuyin.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collection;
import java.util.List;

import backend.Account;
import io.agora.rtm.RtmHub;

/** Emoji: the host on the mic picks an emoji; the room gets message 108 and shows it in the chat. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomEmojiTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport r;

    public RoomEmojiTest(int type) {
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

    @Test
    public void theHostSendsAnEmojiToTheRoom() {
        // The listener account must exist before listen is called, and the returned list fills as
        // channel messages arrive.
        Account viewer = r.server.addAccount("13700000013", "abcdefg", "听众");
        List<String> heard = TestBackend.listen(r.room.rid, String.valueOf(viewer.id));
        r.login(r.owner);
        Activity activity = r.openAndJoin();

        // The emoji button shows only once the owner's room has loaded, so the test waits for it.
        TestBackend.waitFor(() -> activity.findViewById(R.id.iv_express_voice).getVisibility() == View.VISIBLE);
        TestBackend.click(activity, R.id.iv_express_voice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyExpressionDialog && dialog.isShowing());
        ViewPager pager = dialog.findViewById(R.id.mViewPager_expression);
        // The pager must be laid out before its first page has rows. Row 4, the fifth emoji, is
        // the one whose name 笑哭 the message must carry.
        RoomGiftTest.layout(pager, 800);
        RoomGiftTest.tapRow((RecyclerView) pager.getChildAt(0), 4);
        assertFalse(dialog.isShowing());
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"code\":108") && m.contains("笑哭")));
        String sent = heard.stream().filter(m -> m.contains("\"code\":108")).findFirst().get();

        activity.finish();
        // Const.RoomId is cleared the same way leaving a room clears it, so the listener's
        // openAndJoin starts from no room.
        Const.RoomId = "";
        r.login(viewer);
        Activity seen = r.openAndJoin();
        RtmHub.sendChannelMessage(r.room.rid, String.valueOf(r.owner.id), sent);
        // The chat line puts the sender's name first and then img followed by the emoji name.
        TestBackend.waitFor(() -> RoomGiftTest.chatLines(seen).stream().anyMatch(l -> l.contains("房主：img笑哭")));
    }
}
