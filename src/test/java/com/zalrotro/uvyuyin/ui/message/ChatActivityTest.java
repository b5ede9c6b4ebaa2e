/*
 * Drives the one-to-one chat screen under Robolectric against a local backend server. setUp starts
 * a fresh server for each test and tearDown stops it. setUp registers two accounts, stores the
 * first one's id under "id" in shared preferences, logs that account into TIMManager, and only
 * then builds ChatActivity aimed at the second account. The first test sends text both ways
 * through the IM conversation. The second drives the gift panel from a refused send on zero gold
 * to a paid one. Checks that depend on server or IM replies go through TestBackend.waitFor instead
 * of asserting at once.
 */
package com.zalrotro.uvyuyin.ui.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** D7, D9: a private chat with another user through the IM stand-in, and a gift sent from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private BackendServer server;
    private Account me;
    private Account other;
    private ChatActivity chat;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000001", "abcdefg", "我");
        other = server.addAccount("13700000002", "abcdefg", "小红");
        // The preference and the IM login are both set before the activity is built, so the
        // activity is created already signed in as this account.
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        TIMManager.getInstance().login(String.valueOf(me.id), me.token, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // The peer id travels as a String extra here, whereas the home-page tests pass an int
        // "id".
        intent.putExtra("id", String.valueOf(other.id));
        intent.putExtra("name", other.nickname);
        // setup() takes the activity through create, start and resume, so the screen is live
        // before any test step runs.
        chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sentTextReachesThePeerAndTheReplyIsShown() {
        ((EditText) chat.findViewById(R.id.edt_input_chat)).setText("你好");
        TestBackend.click(chat, R.id.btn_send_chat);
        // This opens the peer's side of the exchange: their C2C conversation with my id, seen
        // through TIMManager.forUser.
        TIMConversation theirs = TIMManager.forUser(String.valueOf(other.id))
                .getConversation(TIMConversationType.C2C, String.valueOf(me.id));
        // The condition is size == 1, so it holds only while exactly one message has arrived; a
        // second send would keep it false.
        TestBackend.waitFor(() -> theirs.getMessages().size() == 1);
        // The typed text reaches the peer as the desc of a TIMCustomElem, not as a plain text
        // element.
        assertEquals("你好", ((TIMCustomElem) theirs.getMessages().get(0).getElement(0)).getDesc());
        // After a send, the input box is expected to be empty.
        assertEquals("", ((EditText) chat.findViewById(R.id.edt_input_chat)).getText().toString());

        // The reply is built the same way the app's messages arrive, as a custom element carrying
        // its text in desc, and it is sent with a null callback.
        TIMMessage reply = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc("在呢");
        reply.addElement(elem);
        theirs.sendMessage(reply, null);
        RecyclerView list = chat.findViewById(R.id.mRecyclerView_chat);
        TestBackend.waitFor(() -> MessageScreensTest.textsOf(list).contains("在呢"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void giftPanelChecksTheBalanceAndSendsTheGift() {
        // The 10 is the price. After 100 gold is credited, one gift leaves 90 with the sender and
        // adds 10 to the receiver's ynum.
        server.addGift(2, "玫瑰", 10);
        TestBackend.click(chat, R.id.iv_gift_chat);
        // The gift panel is a DialogFragment that the chat adds under the tag "gift".
        DialogFragment panel = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift");
        View root = panel.getView();
        ViewPager pager = root.findViewById(R.id.mViewPager_gift);
        // Measure and layout run on every poll because the pager and its RecyclerView only create
        // item views during layout. The width is fixed at 1080 and the height is capped at 1920.
        TestBackend.waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            return pager.getChildCount() > 0 && ((RecyclerView) pager.getChildAt(0)).getChildCount() > 0;
        });
        // Selects the first gift on the first page before sending.
        tap(((RecyclerView) pager.getChildAt(0)).getChildAt(0));

        tap(root.findViewById(R.id.tv_sendto_gift));
        // With zero gold the panel refuses on its own. The next assert shows that no room/sendGift
        // request reached the server.
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("room/sendGift"));

        // Crediting on the server does not change the panel's shown balance. Tapping the gold
        // label and waiting for "100" makes the panel pick up the new amount before the send.
        server.credit(me.id, 100);
        TextView gold = root.findViewById(R.id.tv_gold_gift);
        tap(gold);
        TestBackend.waitFor(() -> gold.getText().toString().startsWith("100"));
        tap(root.findViewById(R.id.tv_sendto_gift));
        TestBackend.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 - 10 = 90 gold left, and the receiver's ynum goes from 0 to 10.
        assertEquals(90, server.account(me.id).gold);
        assertEquals(10, server.account(other.id).ynum);
        TIMConversation theirs = TIMManager.forUser(String.valueOf(other.id))
                .getConversation(TIMConversationType.C2C, String.valueOf(me.id));
        TestBackend.waitFor(() -> theirs.getMessages().size() == 1);
        // A sent gift is also posted to the peer as a chat message with the gift name and count.
        assertEquals("[礼物] 玫瑰 x1", ((TIMCustomElem) theirs.getMessages().get(0).getElement(0)).getDesc());
    }

    /** A click, then the main looper runs (the panel's click guard lets the next click through). */
    private static void tap(View view) {
        view.performClick();
        // Runs the posted main-thread work right away, so each tap's effects are in place before
        // the next step.
        ShadowLooper.idleMainLooper();
    }
}
