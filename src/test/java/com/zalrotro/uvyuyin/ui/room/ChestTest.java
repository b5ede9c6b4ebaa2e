/*
 * Drives the chest feature through the room screen, once for each room type, against a local test
 * backend. Each test seeds a prize pool that only holds a rose and gives the signed-in user some
 * gold, then opens the room and the chest dialog. It buys keys, opens chests singly, ten at a time
 * or by continuous draw, and browses records, rules and the pool. After each step it checks both
 * the dialog's labels and the server's account and bag counts. Clicks and waits go through small
 * helpers that run the main looper, because dialog updates and backend replies only land after it
 * runs.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.MyBuyKeyDialog;
import com.zalrotro.uvyuyin.dialog.MyChestsDialog1;
import com.zalrotro.uvyuyin.dialog.MyWinningPrizesDialog;
import com.zalrotro.uvyuyin.dialog.MyWinningPrizesDialog1;
import com.zalrotro.uvyuyin.dialog.MyWinningRecordDialog;
import com.zalrotro.uvyuyin.dialog.MyWinningRulesDialog;
import com.zalrotro.uvyuyin.dialog.YaoBiDialog;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collection;

import backend.BackendServer;

/** Chests in every room type: buy keys, open a chest, continuous draw, winning records, rules and prize pool. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChestTest {
    /**
     * Each test below runs once for every room type that RoomTestSupport.allTypes yields, and the
     * type shows in the test name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport room;
    private BackendServer server;

    public ChestTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        // Every test gets a fresh room and server, so keys, gold and bag counts always start from
        // the seed in roseInPoolAndGold.
        room = new RoomTestSupport(type);
        server = room.server;
    }

    @After
    public void tearDown() {
        // Stopping the room after each test keeps one type's run from leaking state into the next
        // one.
        room.stop();
    }

    /**
     * Finds the view by id inside the dialog, not the activity, because each dialog inflates its
     * own layout; the idle call lets the click's handler run before the caller asserts.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's clicks are debounced until the looper runs
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's data list, not the laid-out children, so it works without measuring the
     * RecyclerView; a view that is not a RecyclerView with a BaseQuickAdapter fails with a
     * ClassCastException.
     */
    private static int rows(Dialog dialog, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.findViewById(id)).getAdapter()).getData().size();
    }

    private MyChestsDialog1 openChests(Activity activity) {
        View chests = activity.findViewById(R.id.iv_chests_voice);
        // The chest button has to be visible in every room type, so a type that hides it fails
        // here before the click.
        assertEquals(View.VISIBLE, chests.getVisibility());
        chests.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyChestsDialog1);
        return (MyChestsDialog1) ShadowDialog.getLatestDialog();
    }

    /** Like TestBackend.waitFor, but lets the app's timers run too (the continuous draw asks every 500 ms). */
    private static void waitWithTimers(TestBackend.Condition condition) {
        // Real-time deadline of 10 s. Each round moves the looper's clock 100 ms, so a timer
        // posted 500 ms ahead fires after about five rounds. The 20 ms sleep gives backend threads
        // real time to answer.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.met()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of a swallowed exception that would
                // keep looping.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** A pool that gives a rose, and a user with this much gold and no keys; gives the rose's id. */
    private int roseInPoolAndGold(int gold) {
        // The rose is the only prize added to the pool, so every chest opened in these tests must
        // yield a rose, which lets the bag count stand for the number of chests opened.
        int rose = server.addGift(2, "玫瑰", 1);
        server.addChestPrize(rose, 1);
        server.credit(room.me.id, gold);
        // what login stores for the signed-in user
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.GOLD, gold);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), Const.User.APPKEYNUM, 0);
        return rose;
    }

    @Test
    public void buysKeysOpensChestsAndSeesRecordsRulesAndPool() {
        int rose = roseInPoolAndGold(100);
        Activity activity = room.openAndJoin();

        MyChestsDialog1 chests = openChests(activity);
        // Seeded values show through: 0 keys and 100 gold from roseInPoolAndGold(100).
        assertEquals("钥匙 0", text(chests, R.id.tv_key_chests));
        assertEquals("100U币", text(chests, R.id.tv_gold_chests));
        // With no keys the open is refused with a toast and nothing reaches the bag.
        click(chests, R.id.btn_one_chests);
        TestBackend.waitFor(() -> "钥匙不足，请先购买钥匙！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.bagGift(room.me.id, rose));

        // buy two keys at 20 gold each
        click(chests, R.id.btn_buy_key);
        MyBuyKeyDialog buy = (MyBuyKeyDialog) ShadowDialog.getLatestDialog();
        ((EditText) buy.findViewById(R.id.tv_hintshow)).setText("2");
        click(buy, R.id.tv_sure);
        TestBackend.waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("钥匙 2", text(chests, R.id.tv_key_chests));
        // Two keys cost 40 of the 100 gold (100 − 2 × 20 = 60), and the label and the server's
        // account must both say 60.
        assertEquals("60U币", text(chests, R.id.tv_gold_chests));
        assertEquals(60, server.account(room.me.id).gold);
        assertEquals(2, server.account(room.me.id).appKey);

        // open one chest: the seeded pool gives a rose, which goes to the bag
        click(chests, R.id.btn_one_chests);
        // The prize dialog appears only after the backend answers, so this waits for it instead of
        // asserting at once.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyWinningPrizesDialog1);
        assertEquals(1, rows(ShadowDialog.getLatestDialog(), R.id.rv_winning_prizes1));
        assertEquals(1, server.bagGift(room.me.id, rose));
        // One open takes one key: 2 → 1.
        assertEquals(1, server.account(room.me.id).appKey);
        ShadowDialog.getLatestDialog().dismiss();

        // continuous draw: draws until the keys run out
        MyChestsDialog1 again = openChests(activity);
        assertEquals("钥匙 1", text(again, R.id.tv_key_chests));
        click(again, R.id.btn_lianchou);
        Dialog draw = ShadowDialog.getLatestDialog();
        assertTrue(draw instanceof MyWinningPrizesDialog);
        // Continuous draw asks the server on a timer, so this needs waitWithTimers; the button
        // turns to the continue text once the keys run out, here after one more draw.
        waitWithTimers(() -> "继续".equals(text(draw, R.id.tv_more)));
        assertEquals("钥匙不足，请先购买钥匙！", ShadowToast.getTextOfLatestToast());
        // One single open plus one continuous draw gives 2 roses in the bag and 0 keys.
        assertEquals(2, server.bagGift(room.me.id, rose));
        assertEquals(0, server.account(room.me.id).appKey);
        draw.dismiss();

        click(again, R.id.iv_winning_record);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyWinningRecordDialog);
        // One record row per chest opened so far, which makes two.
        assertEquals(2, rows(ShadowDialog.getLatestDialog(), R.id.rv_winning_record));
        ShadowDialog.getLatestDialog().dismiss();

        click(again, R.id.iv_winning_rule);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof MyWinningRulesDialog);
        // The rules text is loaded from the pool, so it names the rose once the reply lands.
        TestBackend.waitFor(() -> text(rules, R.id.tv_rule_content).contains("玫瑰"));
        rules.dismiss();

        click(again, R.id.iv_winning_jiangchi);
        Dialog pool = ShadowDialog.getLatestDialog();
        assertTrue(pool instanceof YaoBiDialog);
        // The pool dialog lists the one seeded prize.
        TestBackend.waitFor(() -> rows(pool, R.id.rv_view) == 1);
    }

    @Test
    public void tenChestsOpenAtOnceAndTakeTenKeys() {
        // 200 gold buys exactly ten keys at the 20 per key that the first test shows.
        int rose = roseInPoolAndGold(200);
        Activity activity = room.openAndJoin();

        MyChestsDialog1 chests = openChests(activity);
        click(chests, R.id.btn_buy_key);
        MyBuyKeyDialog buy = (MyBuyKeyDialog) ShadowDialog.getLatestDialog();
        ((EditText) buy.findViewById(R.id.tv_hintshow)).setText("10");
        click(buy, R.id.tv_sure);
        // Waiting on the key label confirms the purchase reply landed before the ten-chest button
        // is pressed.
        TestBackend.waitFor(() -> "钥匙 10".equals(text(chests, R.id.tv_key_chests)));

        click(chests, R.id.btn_ten_chests);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyWinningPrizesDialog1);
        assertEquals(10, server.bagGift(room.me.id, rose));
        assertEquals(0, server.account(room.me.id).appKey);
        // The default of -1 makes a missing preference fail instead of passing as 0, so this
        // checks that the app wrote the new key count locally.
        assertEquals(0, SharedPreferenceUtils.get(RuntimeEnvironment.getApplication(), Const.User.APPKEYNUM, -1));
    }
}
