/*
 * Drives the guild screens end to end against a test backend with two accounts, a leader and a
 * user. Neither is logged in until a test calls logIn, which stores that account's id under the id
 * preference. Tests create guilds on the server or through the screens and open guild screens with
 * a deaconID extra built by withGuild. They then check the next started activity, toasts, dialogs,
 * and the server's guild members, notices, mutes and request hits. The chat tests log in to RTM
 * and watch channel membership in RtmHub.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.find.RealnameActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

import backend.Account;
import backend.BackendServer;
import io.agora.rtm.RtmHub;

/** G1 chooser, G2 create, G3 join, G4 my guild (join, exit, mute, kick), G5 notices (publish, list, delete), G6 chat room, G7 ranking. */
@RunWith(RobolectricTestRunner.class)
public class DeaconScreensTest {
    private BackendServer server;
    private Account leader;
    private Account user;

    @Before
    public void setUp() {
        server = TestBackend.start();
        leader = server.addAccount("13900000101", "pass1234", "会长");
        user = server.addAccount("13900000102", "pass1234", "小明");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the account's id under the id preference; tests call it before building the activity
     * that is meant to act as that account.
     */
    private void logIn(Account a) {
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", a.id);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits with peekNextStartedActivity, which leaves the intent queued, then takes it with
     * getNextStartedActivity, which removes it. Each call therefore returns the next start in
     * order, and a later call sees only later starts.
     */
    private static String nextStarted(Activity activity) {
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The guild id travels as a string extra, so gid 7 becomes "7"; the same helper builds the
     * intent for each guild screen.
     */
    private static Intent withGuild(Class<?> cls, int gid) {
        Bundle b = new Bundle();
        b.putString("deaconID", "" + gid);
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(b);
    }

    /**
     * Clicks tv_sure on the dialog shown most recently; if there is no such dialog or button, the
     * call throws.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void mineGuildEntryOpensTheChooserOrMyGuild() {
        logIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.click(main, R.id.tv_mine);
        TestBackend.click(main, R.id.rl_deacon);
        // With no guild, the mine tab's guild entry starts the chooser.
        assertEquals(DeaconActivity.class.getName(), nextStarted(main));

        int gid = server.addGuild(leader.id, "星光公会");
        server.joinGuild(gid, user.id);
        TestBackend.click(main, R.id.rl_deacon);
        // nextStarted is not used here, because the intent's deaconID extra is checked as well and
        // the test needs the intent itself.
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDeaconActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + gid, next.getStringExtra("deaconID"));
    }

    @Test
    public void chooserSendsToRealNameFirstAndOpensCreateOnceVerified() {
        logIn(user);
        DeaconActivity activity = Robolectric.buildActivity(DeaconActivity.class).setup().get();
        TestBackend.click(activity, R.id.create_deacon);
        assertEquals(RealnameActivity.class.getName(), nextStarted(activity));
        assertTrue(ShadowToast.showedToast("请先实名认证"));

        // Real-name state 2 on the server lets the same button open the create screen; before
        // that, the button started RealnameActivity and showed the toast.
        server.setRealNameState(user.id, 2);
        TestBackend.click(activity, R.id.create_deacon);
        assertEquals(CreateDeaconActivity.class.getName(), nextStarted(activity));
        TestBackend.click(activity, R.id.join_deacon);
        assertEquals(JoinActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void createGuildWithUploadedPhoto() throws Exception {
        server.setRealNameState(user.id, 2);
        logIn(user);
        CreateDeaconActivity activity = Robolectric.buildActivity(CreateDeaconActivity.class).setup().get();
        TestBackend.click(activity, R.id.create_deacon);
        // Without a photo, the create button only shows the toast.
        assertTrue(ShadowToast.showedToast("请上传公会头像！"));

        // A three-byte temporary file is enough for the upload step, which the server counts.
        File photo = File.createTempFile("guild", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // onActivityResult is protected, so the test calls it by reflection, passing request code
        // 1002, RESULT_OK and the file under the path extra.
        Method result = CreateDeaconActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, 1002, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        // The wait needs exactly one upload hit and the latest dialog no longer showing before the
        // form is filled.
        TestBackend.waitFor(() -> server.hits("upload") == 1 && !ShadowDialog.getLatestDialog().isShowing());

        type(activity, R.id.input_deaconname, "星光公会");
        type(activity, R.id.input_userphone, "13900000102");
        type(activity, R.id.input_name, "王小明");
        type(activity, R.id.input_wchaat, "wx01");
        type(activity, R.id.input_qq, "10001");
        type(activity, R.id.input_deaconcontent, "一起聊天");
        TestBackend.click(activity, R.id.create_deacon);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(ShadowToast.showedToast("创建成功"));
        // The new guild is read as id 1, and the creator's value in its member map is 1.
        assertEquals(Integer.valueOf(1), server.guildMembers(1).get(user.id));
    }

    @Test
    public void joinGuildFromTheList() {
        int gid = server.addGuild(leader.id, "星光公会");
        logIn(user);
        JoinActivity activity = Robolectric.buildActivity(JoinActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.join_deacon_recycler);
        // The wait requires one child whose tv_name exists; the list is then measured and laid out
        // before its text is read.
        TestBackend.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("星光公会", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();
        confirmDialog();
        TestBackend.waitFor(activity::isFinishing);
        // Joining from the list records the user with member value 3, not the 1 the creator gets.
        assertEquals(Integer.valueOf(3), server.guildMembers(gid).get(user.id));
    }

    @Test
    public void myGuildShowsInfoAndMemberExits() {
        int gid = server.addGuild(leader.id, "星光公会");
        logIn(leader);
        MyDeaconActivity mine = Robolectric.buildActivity(MyDeaconActivity.class, withGuild(MyDeaconActivity.class, gid)).setup().get();
        TextView action = mine.findViewById(R.id.tv_deacon_action);
        // For the guild's leader, the action button reads 解散公会.
        TestBackend.waitFor(() -> "解散公会".equals(action.getText().toString()));
        assertEquals("星光公会", ((TextView) mine.findViewById(R.id.tv_deacon_name)).getText().toString());

        logIn(user);
        // This screen is built after logIn(user), so the same guild is shown to a non-member with
        // 加入公会.
        MyDeaconActivity other = Robolectric.buildActivity(MyDeaconActivity.class, withGuild(MyDeaconActivity.class, gid)).setup().get();
        TextView join = other.findViewById(R.id.tv_deacon_action);
        TestBackend.waitFor(() -> "加入公会".equals(join.getText().toString()));
        TestBackend.click(other, R.id.tv_deacon_action);
        confirmDialog();
        TestBackend.waitFor(() -> "退出公会".equals(join.getText().toString()));
        TextView num = other.findViewById(R.id.tv_deacon_num);
        // After joining, the count shows two members, the leader and the user.
        assertEquals("成员：2人", num.getText().toString());

        TestBackend.click(other, R.id.tv_deacon_action);
        confirmDialog();
        // Exiting finishes the screen and removes the user's key from the server's member map.
        TestBackend.waitFor(other::isFinishing);
        assertFalse(server.guildMembers(gid).containsKey(user.id));
    }

    @Test
    public void leaderPublishesANotice() {
        int gid = server.addGuild(leader.id, "星光公会");
        logIn(leader);
        NewsNoticeActivity activity = Robolectric.buildActivity(NewsNoticeActivity.class, withGuild(NewsNoticeActivity.class, gid)).setup().get();
        type(activity, R.id.edt_title_newsnotice, "周末活动");
        TestBackend.click(activity, R.id.btn_publish_newsnotice);
        assertTrue(ShadowToast.showedToast("请输入公告内容"));
        type(activity, R.id.edt_content_newsnotice, "周六晚八点开黑");
        TestBackend.click(activity, R.id.btn_publish_newsnotice);
        TestBackend.waitFor(activity::isFinishing);
        // The first click, without content, only shows the toast; the server's notice list holds
        // titles, so the one published reads 周末活动.
        assertEquals(Arrays.asList("周末活动"), server.guildNotices(gid));

        // The announce list opens with userSF 1 and the guild id; its single row shows the
        // content, and clicking the row opens a dialog with delete_notice.
        Intent intent = withGuild(DeaconAnnounceActivity.class, gid).putExtra("userSF", 1);
        DeaconAnnounceActivity list = Robolectric.buildActivity(DeaconAnnounceActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        TestBackend.waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_notice_title) != null);
        assertEquals("周六晚八点开黑", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_notice_content)).getText().toString());
        rows.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_notice).performClick();
        TestBackend.waitFor(() -> server.guildNotices(gid).isEmpty());
        TestBackend.waitFor(() -> ShadowToast.showedToast("您已成功删除公告！"));
    }

    @Test
    public void leaderMutesAndRemovesAMember() {
        int gid = server.addGuild(leader.id, "星光公会");
        server.joinGuild(gid, user.id);
        logIn(leader);
        MyDeaconActivity mine = Robolectric.buildActivity(MyDeaconActivity.class, withGuild(MyDeaconActivity.class, gid)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_deacon_member);
        // The wait needs both member rows bound and the mute button on the second row visible
        // before it is clicked.
        TestBackend.waitFor(() -> rows.getChildCount() == 2
                && rows.getChildAt(1).findViewById(R.id.tv_shutup).getVisibility() == android.view.View.VISIBLE);
        rows.getChildAt(1).findViewById(R.id.tv_shutup).performClick();
        confirmDialog();
        TestBackend.waitFor(() -> server.guildMuted(gid, user.id));
        // The list is read again after the server records the mute, until the same button's label
        // becomes 解除禁言.
        TestBackend.waitFor(() -> rows.getChildCount() == 2 && "解除禁言".equals(
                ((TextView) rows.getChildAt(1).findViewById(R.id.tv_shutup)).getText().toString()));

        logIn(user);
        RtmManager.getInstance().login("token", String.valueOf(user.id));
        DeaconImChatRoomActivity chat = Robolectric.buildActivity(DeaconImChatRoomActivity.class,
                withGuild(DeaconImChatRoomActivity.class, gid)).setup().get();
        EditText input = chat.findViewById(R.id.edt_input_radiodating);
        // On the user's chat screen the input hint changes to the muted text, and sending is
        // refused with a toast.
        TestBackend.waitFor(() -> "您已被禁言，暂时不可以说话哦！".equals(String.valueOf(input.getHint())));
        TestBackend.click(chat, R.id.btn_send_radiodating);
        assertTrue(ShadowToast.showedToast("您还在禁言呢！"));

        // rows still belongs to the leader's screen built earlier, so the kick is made there,
        // after the user's chat screen has been checked.
        rows.getChildAt(1).findViewById(R.id.tv_out).performClick();
        confirmDialog();
        TestBackend.waitFor(() -> !server.guildMembers(gid).containsKey(user.id));
        // The member count drops back to one once the user is removed.
        TestBackend.waitFor(() -> "成员：1人".equals(((TextView) mine.findViewById(R.id.tv_deacon_num)).getText().toString()));
    }

    @Test
    public void chatRoomShowsOtherMembersAndSendsMine() {
        int gid = server.addGuild(leader.id, "星光公会");
        server.addGuildChat(gid, user.id, "晚上好");
        logIn(leader);
        RtmManager.getInstance().login("token", String.valueOf(leader.id));
        DeaconImChatRoomActivity activity = Robolectric.buildActivity(DeaconImChatRoomActivity.class,
                withGuild(DeaconImChatRoomActivity.class, gid)).setup().get();
        // The wait confirms the leader is a member of the RTM channel named by the guild id before
        // any message is sent.
        TestBackend.waitFor(() -> RtmHub.getChannelMembers("" + gid).contains(String.valueOf(leader.id)));
        ListView list = activity.findViewById(R.id.mlistview);
        // the history shows the earlier line; a line sent before it loads would be replaced by it
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 1);

        // A channel message from the user with code 101 adds a second line to the list.
        RtmHub.sendChannelMessage("" + gid, String.valueOf(user.id), "{\"code\":101,\"chatroomcount\":\"有人吗\","
                + "\"img\":\"\",\"timelong\":\"1\",\"uid\":" + user.id + ",\"username\":\"小明\"}");
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 2);
        // the mute-state reply clears the input: wait for it before typing
        EditText input = activity.findViewById(R.id.edt_input_radiodating);
        TestBackend.waitFor(() -> "说点什么，刷存在！".equals(String.valueOf(input.getHint())));

        type(activity, R.id.edt_input_radiodating, "大家好");
        TestBackend.click(activity, R.id.btn_send_radiodating);
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 3);
        // The sent line makes three in the list, and exactly one guild/chatSave request reached
        // the server.
        assertEquals(1, server.hits("guild/chatSave"));
    }

    @Test
    public void guildRankingListsTheGuilds() {
        int gid = server.addGuild(leader.id, "星光公会");
        logIn(leader);
        MyDeaconActivity mine = Robolectric.buildActivity(MyDeaconActivity.class, withGuild(MyDeaconActivity.class, gid)).setup().get();
        // Waiting for 解散公会 first makes sure the guild info has loaded before the ranking tab is
        // opened.
        TestBackend.waitFor(() -> "解散公会".equals(((TextView) mine.findViewById(R.id.tv_deacon_action)).getText().toString()));
        TestBackend.click(mine, R.id.tv_tab_guild_rank);
        // The null check covers tv_champion not existing yet; once it exists, it is expected to
        // show the only guild's name.
        TestBackend.waitFor(() -> mine.findViewById(R.id.tv_champion) != null
                && "星光公会".equals(((TextView) mine.findViewById(R.id.tv_champion)).getText().toString()));
    }
}
