/*
 * Follows earned volume (ynum) through the earnings, exchange and withdrawal screens against a
 * fresh local server. The account is seeded with 300 ynum and real-name state 2, and it is
 * selected through the "id" preference. The earnings screen must show 300 and the withdraw entry.
 * The exchange screen refuses 500 and turns 100 ynum into 100 gold. The withdrawal screen then
 * starts from the 200 left and takes 50. Each step is checked against the server's ynum and gold.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.BackendServer;

/** E6: earnings show the earned volume; exchange it for gold, then withdraw part of the rest. */
@RunWith(RobolectricTestRunner.class)
public class EarningActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000014", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void exchangeAndWithdraw() {
        server.creditYnum(me.id, 300);
        // With real-name state 2, the withdraw entry on the earnings screen is expected to be
        // visible.
        server.setRealNameState(me.id, 2);
        EarningActivity earning = Robolectric.buildActivity(EarningActivity.class).setup().get();
        TextView ynum = earning.findViewById(R.id.tv_you_earning);
        TestBackend.waitFor(() -> "300".equals(ynum.getText().toString()));
        assertEquals(View.VISIBLE, earning.findViewById(R.id.tv_draw_earning).getVisibility());

        ExchangeYouActivity exchange = Robolectric.buildActivity(ExchangeYouActivity.class).setup().get();
        TextView gold = exchange.findViewById(R.id.tv_diamond_exchangeyou);
        // The exchange screen loads the balance itself; waiting for "300" keeps the later amounts
        // from being checked against an unloaded balance.
        TestBackend.waitFor(() -> "300".equals(((TextView) exchange.findViewById(R.id.tv_you_exchangeyou)).getText().toString()));
        ((EditText) exchange.findViewById(R.id.edt_number_exchangeyou)).setText("500");
        TestBackend.click(exchange, R.id.btn_sure_exchangeyou);
        // No wait here: 500 > 300 is rejected on the screen, with no server round trip.
        assertTrue(ShadowToast.showedToast("音量不足"));
        ((EditText) exchange.findViewById(R.id.edt_number_exchangeyou)).setText("100");
        TestBackend.click(exchange, R.id.btn_sure_exchangeyou);
        // The exchange is 1:1 in this case: ynum 300 → 200 and gold 0 → 100.
        TestBackend.waitFor(() -> "100".equals(gold.getText().toString()));
        assertEquals(200, server.account(me.id).ynum);
        assertEquals(100, server.account(me.id).gold);

        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // Asserted right after setup with no wait; the label must already read 200 after the
        // exchange.
        assertEquals("可提现音量：200", ((TextView) draw.findViewById(R.id.tv_you_draw)).getText().toString());
        ((EditText) draw.findViewById(R.id.edt_number_draw)).setText("50");
        TestBackend.click(draw, R.id.btn_sure_draw);
        TestBackend.waitFor(() -> ShadowToast.showedToast("提现申请已提交"));
        // 200 - 50 = 150 ynum remain after the withdrawal request.
        assertEquals(150, server.account(me.id).ynum);
    }
}
