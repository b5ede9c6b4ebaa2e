package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Collection;
import java.util.List;

/** The lottery (摇号): a user with the lottery perk draws a number; the room hears it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LotteryTest {
    /**
     * Only the voice room (1) offers the lottery: the other types hide their hold_up button for good and have no
     * click for it (Sing, CP, Radio, Blind date, TB), or have no such button (WPL, PlayWith).
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.types(1);
    }

    private final int type;
    private RoomTestSupport room;

    public LotteryTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        room = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        room.stop();
    }

    @Test
    public void aUserWithTheLotteryPerkDrawsANumberTheRoomHears() {
        room.server.account(room.me.id).alotteryPrivilege = 1;
        room.room.seats[0] = room.me.id;
        List<String> heard = TestBackend.listen(room.room.rid, "99");
        Activity activity = room.openAndJoin();
        View holdUp = activity.findViewById(R.id.hold_up);
        TestBackend.waitFor(() -> holdUp.getVisibility() == View.VISIBLE);

        TestBackend.click(activity, R.id.hold_up);
        TestBackend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"emojiCode\":128603")));
        Integer drawn = room.server.lastHoldUp(room.me.id);
        assertNotNull(drawn);
        String message = heard.stream().filter(m -> m.contains("\"emojiCode\":128603")).findFirst().get();
        assertEquals(message, true, message.contains("\"code\":108") && message.contains("\"holdupResultId\":" + drawn));
    }
}
