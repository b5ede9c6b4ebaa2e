/*
 * Walks the hot-list recommendation screen against a test backend whose account has title rank 7
 * and title state 1 and owns one room. The test checks that the rules page loads, that the date
 * picker asks for a room ID first, that moving every wheel to its last value gives tomorrow, that
 * the duration picker left unchanged gives 00:00, and that the record screen lists the room as
 * pending at that time. The helpers pickLast, submit and all find dialog widgets by walking the
 * whole view tree rather than by id.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.mine.title.RecommendHotActivity;
import com.zalrotro.uvyuyin.ui.mine.title.RecommendHotRecordActivity;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Account;
import backend.BackendServer;
import backend.Room;

/** E10: a king's title recommends a room to the hot list for tomorrow's first hour; its record shows it pending. */
@RunWith(RobolectricTestRunner.class)
public class RecommendHotActivityTest {
    private BackendServer server;
    /**
     * The room this account owns; its rid is typed as the ID to recommend.
     */
    private Room room;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Account me = server.addAccount("13700000031", "abcdefg", "我");
        me.titleRank = 7;
        me.titlestate = 1;
        room = server.addRoom(me.id, 1, "星光电台");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Turns every wheel of the picker to its last value, then taps 确定. */
    private static void pickLast(Dialog picker) {
        View root = picker.getWindow().getDecorView();
        for (View v : all(root)) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(((NumberPicker) v).getMaxValue());
            }
        }
        submit(picker);
    }

    /**
     * Finds the confirm button by its text, not its id, and clicks the first TextView reading 确定.
     * It then idles the main looper so work the click posts runs before the caller asserts. It
     * throws AssertionError when no such view exists.
     */
    private static void submit(Dialog picker) {
        for (View v : all(picker.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no 确定 button");
    }

    /**
     * Returns the view and all its descendants in pre-order, root first; a view that is not a
     * ViewGroup yields a one-element list.
     */
    private static List<View> all(View view) {
        List<View> out = new java.util.ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void recommendARoomForTomorrowAndSeeItsRecord() {
        RecommendHotActivity a = Robolectric.buildActivity(RecommendHotActivity.class).setup().get();
        WebView rules = a.findViewById(R.id.webView);
        // The wait passes once the last URL the WebView loaded ends in rule.html; String.valueOf
        // turns a not-yet-loaded null into text that fails the check.
        TestBackend.waitFor(() -> String.valueOf(shadowOf(rules).getLastLoadedUrl()).endsWith("rule.html"));

        TestBackend.click(a, R.id.tv_time);
        // Without a room ID the toast is asserted at once, with no wait, so the check runs before
        // any server call.
        assertTrue(ShadowToast.showedToast("请先输入推荐房间的ID！"));
        ((EditText) a.findViewById(R.id.edt_roomid_recommed)).setText(room.rid);
        TestBackend.click(a, R.id.tv_time);
        pickLast(ShadowDialog.getLatestDialog());
        // Tomorrow is computed after picking; the time label uses yyyy-M-d, so a one-digit month
        // or day shows without a leading zero.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(tomorrow.getTime()),
                ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        TestBackend.click(a, R.id.tv_duration);
        submit(ShadowDialog.getLatestDialog());
        assertEquals("00:00", ((TextView) a.findViewById(R.id.tv_duration)).getText().toString());
        TestBackend.click(a, R.id.btn_sure);
        TestBackend.waitFor(() -> ShadowToast.showedToast("您已推荐成功!"));

        TestBackend.click(a, R.id.base_right_text);
        // getNextStartedActivity takes the intent the right-hand title text started, and the
        // record screen is then built from that same intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecommendHotRecordActivity.class.getName(), next.getComponent().getClassName());
        RecommendHotRecordActivity records = Robolectric.buildActivity(RecommendHotRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.join_deacon_recycler);
        TestBackend.waitFor(() -> FollowsTest.rows(list).contains("星光电台"));
        List<String> row = FollowsTest.rows(list);
        assertTrue(row.contains("待审核"));
        // The record row formats the same day as yyyy-MM-dd, zero-padded, followed by the 00:00
        // start, unlike the unpadded picker label.
        assertTrue(row.contains(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime()) + " 00:00"));
    }
}
