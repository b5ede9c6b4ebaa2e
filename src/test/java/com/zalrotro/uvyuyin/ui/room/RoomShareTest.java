/*
 * Checks the room's share dialog for each room type: copying the link, sharing to a platform, and
 * inviting a followed friend. share() reopens the dialog for each action. The invite flow uses
 * next() and open() from RoomSettingsTest to catch and launch InviteFriendActivity. It then reads
 * the friend's helper messages through RoomCpTest.post to confirm that the invite reached them.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.BottomShareDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

import backend.Account;

/** Share the room (link, platforms) and invite followed friends into it — in every room type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomShareTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    /**
     * Constructed per test instance, so each test has its own backend and room; tearDown stops it.
     */
    private final RoomTestSupport s;

    public RoomShareTest(int type) {
        s = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Taps the share icon and returns the newest dialog, after checking that it is a showing share
     * dialog.
     */
    private Dialog share(Activity room) {
        TestBackend.click(room, R.id.iv_homeshare_voice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomShareDialog && dialog.isShowing());
        return dialog;
    }

    @Test
    public void sharingTheRoomAndInvitingAFriend() {
        Account friend = s.server.addAccount("13700000013", "abcdefg", "好友");
        // Following the friend is what puts them in the invite list later.
        s.server.follow(s.me.id, friend.id);
        Activity room = s.openAndJoin();

        share(room).findViewById(R.id.tv_lian_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the backend base address plus the share path.
        assertEquals(s.server.baseUrl() + ApiUrls.SHARE_URL, clip.getPrimaryClip().getItemAt(0).getText().toString());

        share(room).findViewById(R.id.tv_wechat_share).performClick();
        ShadowLooper.idleMainLooper();
        // The platform share reports success asynchronously, so the toast is polled.
        TestBackend.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        Dialog dialog = share(room);
        dialog.findViewById(R.id.tv_youyou_share).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
        Intent intent = RoomSettingsTest.next(InviteFriendActivity.class);
        // This screen takes the room under the id extra, not roomId.
        assertEquals(s.room.rid, intent.getStringExtra("id"));
        InviteFriendActivity invite = RoomSettingsTest.open(InviteFriendActivity.class, intent);
        RecyclerView list = invite.findViewById(R.id.mRecyclerView_invitefriend);
        View[] row = new View[1];
        // Rows load asynchronously, so each poll lays out the list and takes its first child,
        // which stays null until a row exists.
        TestBackend.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            row[0] = list.getChildAt(0);
            return row[0] != null;
        });
        TextView name = row[0].findViewById(R.id.tv_name_invitefriend);
        assertEquals("好友", name.getText().toString());
        row[0].findViewById(R.id.tv_invite_invitefriend).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.waitFor(() -> "邀请已发送".equals(ShadowToast.getTextOfLatestToast()));

        // Reads page 1 (size 20) of the friend's helper messages; element 0 must be the invite,
        // naming the inviter 游客 and the room's name and id.
        JSONObject helper = RoomCpTest.post(s, ApiUrls.OFFICIAL_HELPER_MESSAGES, "uid", friend.id, "pageNum", 1, "pageSize", 20);
        assertEquals("游客邀请你进入房间「星光闲聊」(ID:" + s.room.rid + ")",
                helper.getJSONArray("data").getJSONObject(0).getString("count"));
    }
}
