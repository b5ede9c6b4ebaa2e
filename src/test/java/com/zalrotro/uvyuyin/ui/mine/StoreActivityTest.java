/*
 * Checks buying from the store against a test backend whose account starts with no gold. The test
 * waits for the two goods to load, tries to buy the first with an empty balance, credits 150 and
 * buys again. buyFirst lays out the goods list, clicks the first item, checks that a
 * BuyStroeDialog opened and confirms it.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.BuyStroeDialog;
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

/** E7: buying headwear needs enough gold; a purchase takes the price from the balance. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000012", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void buyFirst(StoreActivity store) {
        RecyclerView goods = store.findViewById(R.id.mRecyclerView_store);
        // Measuring and laying the list out creates its child views, which getChildAt needs.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        goods.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BuyStroeDialog);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void buyingNeedsGold() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView goods = store.findViewById(R.id.mRecyclerView_store);
        TestBackend.waitFor(() -> goods.getAdapter().getItemCount() == 2);

        buyFirst(store);
        TestBackend.waitFor(() -> ShadowToast.showedToast("金币不足，请先充值"));
        // A refused purchase leaves the balance at 0.
        assertEquals(0, server.account(me.id).gold);

        server.credit(me.id, 150);
        buyFirst(store);
        // With 150 credited, a balance of 50 after the purchase means the first good costs 100:
        // 150 − 100 = 50.
        TestBackend.waitFor(() -> server.account(me.id).gold == 50);
    }
}
