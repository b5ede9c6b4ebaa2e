/*
 * Checks the pia-joke scripts in the play-with room: the owner opens the saved-scripts dialog,
 * moves to the editor and saves a line of text, then finds that text in the list when the dialog
 * is opened again.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.cproom.view.PiaJokeSaveView;
import com.zalrotro.uvyuyin.ui.cproom.view.PiaJokeSaveViewInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collection;

/**
 * Saved pia-joke scripts (owner and admins). Only the play-with room (type 8) offers them: no other type's screen
 * has the piajoke button or opens PiaJokeSaveView.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomPiaJokeTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        // Only type 8 runs, the one room type named in the class comment.
        return RoomTestSupport.types(8);
    }

    /**
     * Built in the constructor, and JUnit creates a new instance for every test, so each test gets
     * its own support object; tearDown stops it.
     */
    private final RoomTestSupport s;

    public RoomPiaJokeTest(int type) {
        s = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Taps the piajoke button and checks that the newest dialog is the saved-scripts list and is
     * showing; called twice, so the second call reads a freshly opened list.
     */
    private Dialog scripts(Activity room) {
        TestBackend.click(room, R.id.piajoke_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PiaJokeSaveView && dialog.isShowing());
        return dialog;
    }

    @Test
    public void theOwnerSavesAScriptAndFindsItAgain() {
        s.login(s.owner);
        Activity room = s.openAndJoin();
        TestBackend.waitFor(() -> room.findViewById(R.id.piajoke_btn).getVisibility() == View.VISIBLE);
        Dialog list = scripts(room);
        // With nothing saved, the row shows only its hint.
        assertEquals("请输入想要保存的内容", ((TextView) list.findViewById(R.id.piasavtv2)).getHint().toString());
        // Tapping the empty row must close the list and open the editor.
        list.findViewById(R.id.piasavtv2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!list.isShowing());
        Dialog editor = ShadowDialog.getLatestDialog();
        assertTrue(editor instanceof PiaJokeSaveViewInfo && editor.isShowing());
        ((EditText) editor.findViewById(R.id.ed_input_piajoke)).setText("甲：你好。乙：你好呀！");
        // The counter counts characters: 甲：你好。乙：你好呀！ has 11, punctuation included, against a limit
        // of 500.
        assertEquals("11/500", ((TextView) editor.findViewById(R.id.hint_tvcount)).getText().toString());
        editor.findViewById(R.id.piasave).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!editor.isShowing());

        Dialog again = scripts(room);
        // The saved script now fills the row that showed the hint before.
        assertEquals("甲：你好。乙：你好呀！", ((TextView) again.findViewById(R.id.piasavtv2)).getText().toString());
    }
}
