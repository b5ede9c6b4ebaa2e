/*
 * Sends one gift through the chat's gift panel, then checks its effects on three screens. The
 * giver's grade screen must show wealth 100 at Lv.1. The giver's gift history must have an empty
 * received page and a sent row naming the receiver. The receiver's received page, read after the
 * "id" preference is switched to that account, must name the giver. sendRose registers a 100-gold
 * gift and credits exactly 100 gold, so a completed send leaves the giver at 0, which is what it
 * waits for. list reaches each history page's RecyclerView through the pager's TabPagerAdapter.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.ui.message.ChatActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.Account;
import backend.BackendServer;

/** E11: a gift sent raises the giver's wealth grade and the receiver's charm grade, and shows in both gift records. */
@RunWith(RobolectricTestRunner.class)
public class GradeAndGiftHistoryTest {
    private BackendServer server;
    private Account me;
    private Account other;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000041", "abcdefg", "我");
        other = server.addAccount("13700000042", "abcdefg", "小红");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends one 玫瑰 (100 gold) to the other user from the chat's gift panel. */
    private void sendRose() {
        server.addGift(2, "玫瑰", 100);
        // The chat needs an IM login as well as the "id" preference, which setUp already wrote.
        TIMManager.getInstance().login(String.valueOf(me.id), me.token, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("id", String.valueOf(other.id));
        intent.putExtra("name", other.nickname);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Gold is credited after the chat exists, which is why the balance label is tapped below
        // and the test waits for "100" before sending.
        server.credit(me.id, 100);
        TestBackend.click(chat, R.id.iv_gift_chat);
        View root = ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift")).getView();
        ViewPager pager = root.findViewById(R.id.mViewPager_gift);
        // Measured and laid out on every poll, so the pager and the gift grid create their item
        // views.
        TestBackend.waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            return pager.getChildCount() > 0 && ((RecyclerView) pager.getChildAt(0)).getChildCount() > 0;
        });
        tap(((RecyclerView) pager.getChildAt(0)).getChildAt(0));
        TextView gold = root.findViewById(R.id.tv_gold_gift);
        tap(gold);
        TestBackend.waitFor(() -> gold.getText().toString().startsWith("100"));
        tap(root.findViewById(R.id.tv_sendto_gift));
        // Gold reaching 0 (100 - 100) shows the send completed on the server.
        TestBackend.waitFor(() -> server.account(me.id).gold == 0);
    }

    /** The record list on a page of the gift history. */
    private static RecyclerView list(ViewPager pages, int page) {
        // This only works for a page whose fragment view already exists, so page 1 is read only
        // after switching to it and running the looper.
        return ((TabPagerAdapter) pages.getAdapter()).getItem(page).getView().findViewById(R.id.mRecyclerView);
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void giftRaisesGradesAndShowsInTheRecords() {
        sendRose();

        GradeActivity grade = Robolectric.buildActivity(GradeActivity.class).setup().get();
        TextView next = grade.findViewById(R.id.tv_next_grade);
        // A wealth value of 100 with 300 still needed puts the next grade at 400.
        TestBackend.waitFor(() -> next.getText().toString().equals("当前财富值 100，距离下一等级还需 300"));
        assertEquals("Lv.1", ((TextView) grade.findViewById(R.id.tv_grade_grade)).getText().toString());

        GiftHisActivity history = Robolectric.buildActivity(GiftHisActivity.class).setup().get();
        ViewPager pages = history.findViewById(R.id.mViewPager);
        RecyclerView received = list(pages, 0);
        // Page 0 holds gifts received; the giver has none yet, so the empty-state text is shown.
        TestBackend.waitFor(() -> FollowsTest.rows(received).contains("暂无礼物记录"));
        pages.setCurrentItem(1);
        // Running the looper lets the pager finish the page switch before page 1's list is read.
        ShadowLooper.idleMainLooper();
        RecyclerView sent = list(pages, 1);
        TestBackend.waitFor(() -> FollowsTest.rows(sent).contains("你送出 玫瑰 x1"));
        // A sent row also shows the receiver's nickname.
        assertTrue(FollowsTest.rows(sent).contains("小红"));

        // Switching the preference makes the next history screen load the receiver's records.
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", other.id);
        GiftHisActivity theirs = Robolectric.buildActivity(GiftHisActivity.class).setup().get();
        RecyclerView theirReceived = list(theirs.findViewById(R.id.mViewPager), 0);
        TestBackend.waitFor(() -> FollowsTest.rows(theirReceived).contains("送给你 玫瑰 x1"));
        List<String> row = FollowsTest.rows(theirReceived);
        // The receiver's row names the giver, whose nickname is 我.
        assertTrue(row.contains("我"));
        assertFalse(row.contains("暂无礼物记录"));
        // One 100-gold gift lifts the receiver's charm grade to 1.
        assertEquals(1, server.account(other.id).charmGrade);
    }
}
