/*
 * Checks that the VIP helper screen refuses a question from an account below title rank 15 and
 * accepts it once the rank is 15. A fresh local server per test provides the account, and the "id"
 * preference points the screen at it. The same question is sent twice from the input box: the
 * refused send is expected to leave the text in place, and the accepted one to clear it.
 */
package com.zalrotro.uvyuyin.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.message.official.VipHelperActivity;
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

/** D8: asking the VIP helper. */
@RunWith(RobolectricTestRunner.class)
public class VipHelperActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000001", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void questionIsRefusedBelowRank15AndListedFromIt() {
        VipHelperActivity helper = Robolectric.buildActivity(VipHelperActivity.class).setup().get();
        EditText input = helper.findViewById(R.id.edt_input_viphelper);
        input.setText("怎么开房间？");
        TestBackend.click(helper, R.id.btn_send_viphelper);
        // A new account starts at title rank 0, so the first send is refused with the nobles-only
        // toast.
        TestBackend.waitFor(() -> "专属管家仅对贵族开放".equals(ShadowToast.getTextOfLatestToast()));

        // The server's Account object is changed in place, and the next request sees rank 15.
        server.account(me.id).titleRank = 15;
        // No new text is typed, so the refused send is expected to have left the question in the
        // box.
        TestBackend.click(helper, R.id.btn_send_viphelper);
        RecyclerView list = helper.findViewById(R.id.mRecyclerView_viphelper);
        TestBackend.waitFor(() -> MessageScreensTest.textsOf(list).contains("怎么开房间？"));
        assertEquals("", input.getText().toString());
        // Only one row: the refused question was never added to the list.
        assertTrue(list.getAdapter().getItemCount() == 1);
    }
}
