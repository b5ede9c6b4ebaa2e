/*
 * Checks that the wallet and top-up screens show the balance the test backend holds, and that
 * paying a top-up does not change it. The balance is credited before either activity is built, so
 * both screens load 500.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** E5: the wallet shows the server's balance; a top-up is never paid and leaves the balance as it is. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000011", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walletShowsBalanceAndTopupStaysUnpaid() {
        server.credit(me.id, 500);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView gold = wallet.findViewById(R.id.tv_gold_wallet);
        TestBackend.waitFor(() -> "500".equals(gold.getText().toString()));

        TopupActivity topup = Robolectric.buildActivity(TopupActivity.class).setup().get();
        // The top-up screen shows the same balance after the 金币余额： label.
        assertEquals("金币余额：500", ((TextView) topup.findViewById(R.id.tv_gold_topup)).getText().toString());
        TestBackend.click(topup, R.id.btn_pay_topup);
        // With no amount chosen, the refusal toast comes at once, with no wait.
        assertTrue(ShadowToast.showedToast("请选择充值金额"));

        RecyclerView amounts = topup.findViewById(R.id.mRecyclerView_topup);
        // The amounts list is laid out by hand so its first option exists to be clicked.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        amounts.getChildAt(0).performClick();
        TestBackend.click(topup, R.id.btn_pay_topup);
        // After choosing an amount, the toast only has to contain 未支付, and the server balance is
        // still the credited 500.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("未支付"));
        assertEquals(500, server.account(me.id).gold);
    }
}
