/*
 * Checks under Robolectric that a room owner can load the device's music files into the music
 * dialog and play them through the RtcEngine's audio mixing. setUp resets the static
 * Const.MusicShow flags for each parameterized run, and song() writes small files into the public
 * Music folder. The single test then walks the dialog in order: load from the menu, play, pause,
 * resume, change the volume, and let the first song end so the second one starts.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.dialog.MyMemuDialog;
import com.zalrotro.uvyuyin.dialog.MyMusicDialog;
import com.zalrotro.uvyuyin.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import io.agora.rtc.RtcEngine;

/** Background music: the owner picks the phone's music from the music menu and plays it into the room. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomMusicTest {
    /**
     * One run per room type from the shared support list.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final int type;
    private RoomTestSupport room;

    public RoomMusicTest(int type) {
        this.type = type;
    }

    @Before
    public void setUp() {
        room = new RoomTestSupport(type);
        // Const.MusicShow is static and outlives a test, so without this a song loaded or playing
        // in an earlier run would carry into this one.
        Const.MusicShow.isHave = false;
        Const.MusicShow.musicPlayState = 0;
    }

    @After
    public void tearDown() {
        room.stop();
    }

    /**
     * Writes a six-byte file that starts with the ID3 marker into DIRECTORY_MUSIC and returns it;
     * an existing file of the same name is overwritten.
     */
    private static File song(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Creates the folder if it is absent; the result is ignored because the stream below
        // throws anyway if the folder is missing.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{'I', 'D', '3', 4, 0, 0});
        }
        return f;
    }

    @Test
    public void theOwnerPlaysThePhonesMusicInTheRoom() throws IOException {
        File first = song("晴天.mp3");
        File second = song("稻香.mp3");
        // The music entry is checked as the owner, so the owner logs in before joining.
        room.login(room.owner);
        Activity activity = room.openAndJoin();
        TestBackend.waitFor(() -> activity.findViewById(R.id.rl_music_voice).getVisibility() == View.VISIBLE);

        TestBackend.click(activity, R.id.rl_music_voice);
        Dialog music = ShadowDialog.getLatestDialog();
        assertTrue(music instanceof MyMusicDialog);
        music.findViewById(R.id.iv_menu_music).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MyMemuDialog);
        menu.findViewById(R.id.tv_mine_music).performClick();
        ShadowLooper.idleMainLooper();
        // Both files written above must be found, and loading them closes the menu.
        assertTrue(ShadowToast.showedToast("已添加本机音乐 2 首"));
        assertFalse(menu.isShowing());
        TextView name = music.findViewById(R.id.tv_name_music);
        // The title is the first file's name without its .mp3 suffix.
        assertEquals("晴天", name.getText().toString());

        RtcEngine engine = MyApplication.getInstance().getConnectionThread().getRtcEngine();
        // The play button toggles: the first press starts mixing the first file, the second press
        // pauses, the third resumes.
        music.findViewById(R.id.iv_play_music).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(first.getAbsolutePath(), engine.getAudioMixingFile());
        assertFalse(engine.isAudioMixingPaused());

        music.findViewById(R.id.iv_play_music).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(engine.isAudioMixingPaused());
        music.findViewById(R.id.iv_play_music).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(engine.isAudioMixingPaused());

        // drag the volume slider and let go: the engine's music volume follows (the last volume stays for the process)
        SeekBar volume = music.findViewById(R.id.seekbar_play_voice);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(volume).getOnSeekBarChangeListener();
        // 30 when the progress is above 50, otherwise 80, so the target always differs from the
        // current value and the check cannot pass by accident.
        int target = volume.getProgress() > 50 ? 30 : 80;
        // The listener is called by hand around setProgress so that the dialog gets the same
        // start, change and stop order that a real drag makes.
        drag.onStartTrackingTouch(volume);
        volume.setProgress(target);
        drag.onStopTrackingTouch(volume);
        assertEquals(target, engine.getAudioMixingVolume());

        // the song ends: the next one plays
        ShadowLooper.idleMainLooper(RtcEngine.MIXING_CYCLE_MILLIS + 1000, TimeUnit.MILLISECONDS);
        assertEquals(second.getAbsolutePath(), engine.getAudioMixingFile());
        assertEquals("稻香", name.getText().toString());
    }
}
