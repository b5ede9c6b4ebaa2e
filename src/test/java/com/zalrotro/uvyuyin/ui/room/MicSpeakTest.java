/*
 * Checks a seated guest's audio controls in each room type against the RtcEngine used by the app.
 * The guest sits in seat 0 and must become a broadcaster. The mic button toggles local mute and
 * the earpiece button toggles remote mute. Raising the engine's static input volume must then make
 * the speaking wave on the guest's seat show its loaded animation. Because the input volume is
 * static, tearDown sets it back to 0 so later tests start silent.
 */
package com.zalrotro.uvyuyin.ui.room;

import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.seat;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.shows;
import static com.zalrotro.uvyuyin.ui.room.SeatTestSupport.waitSeats;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

/** Mute the mic / the earpiece, and the speaking indicator on the speaker's seat, in each room type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MicSpeakTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport t;

    public MicSpeakTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        t = new RoomTestSupport(type);
        java.util.Arrays.fill(t.room.seats, 0);
        // The owner is seated for every type but 2; in every type the guest takes seat 0 below.
        if (type != 2) {
            t.room.seats[SeatTestSupport.ownerSeat(type)] = t.owner.id;
        }
        t.room.users.add(t.me.id);
        t.room.seats[0] = t.me.id;
    }

    @After
    public void tearDown() {
        // setInputVolume is static, so without this reset the next test would start with a
        // speaking seat.
        RtcEngine.setInputVolume(0);
        t.stop();
    }

    /**
     * Fetched on each call from the application's connection thread, so it returns whatever engine
     * the room has set up by then.
     */
    private RtcEngine engine() {
        return MyApplication.getInstance().getConnectionThread().getRtcEngine();
    }

    @Test
    public void aSeatedGuestMutesTheMicAndTheEarpieceAndShowsSpeaking() {
        Activity activity = t.open();
        waitSeats(activity, type);
        TestBackend.waitFor(() -> shows(activity, type, 0, "游客")
                && engine().getClientRole() == Constants.CLIENT_ROLE_BROADCASTER);

        // The starting mute state is read instead of assumed, so the test passes whether the room
        // starts muted or not. It checks one toggle, then clicks again if needed so the mic ends
        // unmuted.
        boolean muted = engine().isLocalAudioMuted();
        TestBackend.click(activity, RoomTestSupport.MIC);
        assertEquals(!muted, engine().isLocalAudioMuted());
        if (engine().isLocalAudioMuted()) {
            TestBackend.click(activity, RoomTestSupport.MIC);
        }
        assertFalse(engine().isLocalAudioMuted());

        assertFalse(engine().isRemoteAudioMuted());
        // The earpiece button mutes and unmutes remote audio, checked over a full on-off cycle.
        TestBackend.click(activity, RoomTestSupport.EARPIECE);
        assertTrue(engine().isRemoteAudioMuted());
        TestBackend.click(activity, RoomTestSupport.EARPIECE);
        assertFalse(engine().isRemoteAudioMuted());

        assertFalse(speaking(activity));
        // Each poll advances the looper 500 ms, so the app's volume handling can run and start the
        // wave animation.
        RtcEngine.setInputVolume(100);
        TestBackend.waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return speaking(activity);
        });
    }

    /** The seat's speaking wave shows and plays (it holds the loaded animation). */
    private boolean speaking(Activity activity) {
        // Visible alone is not enough: the drawable must be an SVGADrawable, meaning the animation
        // has loaded.
        SVGAImageView wave = seat(activity, type, 0).findViewById(R.id.svga_speak);
        return wave.getVisibility() == View.VISIBLE && wave.getDrawable() instanceof SVGADrawable;
    }
}
