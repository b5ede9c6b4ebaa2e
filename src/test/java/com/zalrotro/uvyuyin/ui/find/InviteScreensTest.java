package com.zalrotro.uvyuyin.ui.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

import backend.Account;
import backend.BackendServer;

/** C4: invitation overview, invitee list and inviter ranking, from accounts that gave an invite code. */
@RunWith(RobolectricTestRunner.class)
public class InviteScreensTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Account me = server.addAccount("13700000001", "abcdefg", "小明");
        Account top = server.addAccount("13700000002", "abcdefg", "小红");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
        String[] names = {"甲", "乙", "丙"};
        for (int i = 0; i < names.length; i++) {
            // Phones run from 13700000010 to 13700000012. The first new account gets the logged-in
            // user's code and the other two get the second account's, so the counts are 1 and 2.
            Account a = server.addAccount("1370000001" + i, "abcdefg", names[i]);
            a.inviteCode = i == 0 ? me.usercoding : top.usercoding;
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Forces measure and layout at 1080 by 1920 so the list binds its rows, then returns one text
     * per child row for the given id, in child order; an empty result means nothing is bound yet.
     */
    private static List<String> rows(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return list;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewListAndRanking() {
        MyInviteShowActivity show = Robolectric.buildActivity(MyInviteShowActivity.class).setup().get();
        // The wait covers the asynchronous load; one invitee is shown as "1人".
        TestBackend.waitFor(() -> text(show, R.id.tv_number_myinvite).equals("1人"));
        assertEquals("0.00元", text(show, R.id.tv_mon_myinvite));

        TestBackend.click(show, R.id.rl_number_myinvite);
        Intent list = shadowOf(show).getNextStartedActivity();
        assertEquals(MyInviteNumberActivity.class.getName(), list.getComponent().getClassName());
        TestBackend.click(show, R.id.con_show_myinvite);
        Intent rank = shadowOf(show).getNextStartedActivity();
        assertEquals(MyinviteRankingActivity.class.getName(), rank.getComponent().getClassName());

        MyInviteNumberActivity number = Robolectric.buildActivity(MyInviteNumberActivity.class, list).setup().get();
        RecyclerView invitees = number.findViewById(R.id.mRecyclerView_invitenumber);
        // Only 甲 used the logged-in user's code, so the list has that single row and both counters
        // read 1.
        TestBackend.waitFor(() -> rows(invitees, R.id.tv_name_sharehis).equals(java.util.Collections.singletonList("甲")));
        assertEquals("1", text(number, R.id.tv_number_invitenumber));
        assertEquals("1", text(number, R.id.tv_allnumber_invitenumber));

        MyinviteRankingActivity ranking = Robolectric.buildActivity(MyinviteRankingActivity.class, rank).setup().get();
        RecyclerView rv = ranking.findViewById(R.id.mRecyclerView_inviteranking);
        // 小红, with two invitees, ranks above 小明, with one, which puts the logged-in user second,
        // shown as "2".
        TestBackend.waitFor(() -> rows(rv, R.id.tv_name_ranking).equals(java.util.Arrays.asList("小红", "小明")));
        assertEquals("2", text(ranking, R.id.tv_ranking_inviteranking));
    }
}
