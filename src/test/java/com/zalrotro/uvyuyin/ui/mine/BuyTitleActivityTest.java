/*
 * Walks the noble-title store through a refused purchase and a paid one. A fresh local server per
 * test holds the account, selected through the "id" preference. buy opens the purchase dialog from
 * the title_buy button and confirms it. The test first waits for the title pager and the first
 * title's name to load, then compares the server's titleRank and gold, and the button text, before
 * and after crediting gold.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.BuyTitleDialog;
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

import backend.Account;
import backend.BackendServer;

/** E8: a noble title needs enough gold; once bought, the same title offers renewal. */
@RunWith(RobolectricTestRunner.class)
public class BuyTitleActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000015", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each purchase goes through a BuyTitleDialog confirmed with tv_sure, and asserting the dialog
     * type catches any other dialog being shown instead.
     */
    private static void buy(BuyTitleActivity activity) {
        TestBackend.click(activity, R.id.title_buy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BuyTitleDialog);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void buyThenRenew() {
        BuyTitleActivity activity = Robolectric.buildActivity(BuyTitleActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // The title pages arrive from the server, so the test waits for an adapter with all 7
        // pages.
        TestBackend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        TextView buyButton = activity.findViewById(R.id.title_buy);
        // The first page shown is the lowest title, and an account without it is offered 购买 (buy).
        TestBackend.waitFor(() -> "余音贵族:骑士".equals(((TextView) activity.findViewById(R.id.title_name)).getText().toString()));
        assertEquals("购买", buyButton.getText().toString());

        buy(activity);
        TestBackend.waitFor(() -> ShadowToast.showedToast("金币不足，请先充值"));
        // The refused purchase leaves titleRank at 0.
        assertEquals(0, server.account(me.id).titleRank);

        // 1500 gold credited, 500 left after buying, so this first title costs 1000.
        server.credit(me.id, 1500);
        buy(activity);
        // Once owned, the same title's button reads 续费 (renew), and rank goes from 0 to 1.
        TestBackend.waitFor(() -> "续费".equals(buyButton.getText().toString()));
        assertEquals(1, server.account(me.id).titleRank);
        assertEquals(500, server.account(me.id).gold);
    }
}
