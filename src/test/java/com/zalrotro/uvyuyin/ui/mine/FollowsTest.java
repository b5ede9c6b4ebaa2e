package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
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

/** E4: my follows and my fans list their users; a row opens that user's home page. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {
    private BackendServer server;
    private Account me;
    private Account fan;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000021", "abcdefg", "我");
        fan = server.addAccount("13700000022", "abcdefg", "小红");
        // The followed account needs no field of its own; only its nickname is checked.
        Account idol = server.addAccount("13700000023", "abcdefg", "小明");
        // Follows are one-way: the fan appears only among my fans, and 小明 only among my follows.
        server.follow(fan.id, me.id);
        server.follow(me.id, idol.id);
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The texts of a list's rows, laid out as on a phone screen. */
    static List<String> rows(RecyclerView list) {
        // The list is measured and laid out again on every call, because rows are only created and
        // bound during layout. Each poll of waitFor therefore sees data that arrived after the
        // last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(list, out);
        return out;
    }

    /**
     * The same depth-first walk as MessageScreensTest.textsOf, appending into a shared list
     * instead of building a new one at each level.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void followsAndFansListTheirUsers() {
        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        RecyclerView followList = follows.findViewById(R.id.mRecyclerView);
        TestBackend.waitFor(() -> rows(followList).contains("小明"));
        // My follows must not include the account that follows me.
        assertFalse(rows(followList).contains("小红"));

        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        RecyclerView fanList = fans.findViewById(R.id.mRecyclerView);
        TestBackend.waitFor(() -> rows(fanList).contains("小红"));
        assertFalse(rows(fanList).contains("小明"));
        // The only fan is 小红, so the first row is hers, and its extra must match her id.
        fanList.getChildAt(0).performClick();
        Intent next = shadowOf(fans).getNextStartedActivity();
        assertEquals(OtherHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fan.id, next.getExtras().getInt("id"));
    }
}
