/*
 * Drives the edit-my-data screen against a test backend: setUp starts the server, adds one account
 * and stores its id under the id preference, and tearDown stops the server. The test edits the
 * nickname through an input dialog and the sex through a list dialog, checking the screen label
 * and then the server's record.
 */
package com.zalrotro.uvyuyin.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import backend.Account;
import backend.BackendServer;

/** E2: change the nickname and the sex on the edit-my-data screen; the server keeps them. */
@RunWith(RobolectricTestRunner.class)
public class PersonDataActivityTest {
    private BackendServer server;
    private Account me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        me = server.addAccount("13700000016", "abcdefg", "我");
        SharedPreferenceUtils.put(RuntimeEnvironment.getApplication(), "id", me.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editNicknameAndSex() {
        PersonDataActivity a = Robolectric.buildActivity(PersonDataActivity.class).setup().get();
        TestBackend.click(a, R.id.ll_nickname_data);
        // getLatestDialog returns the dialog shown last; the cast fails if the click opened a
        // dialog of another type.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = findEdit(input.getWindow().getDecorView());
        edit.setText("新名字");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView nickname = a.findViewById(R.id.tv_nickname_data);
        // The server is read only after the label shows the new name, so the save has had time to
        // reach it.
        TestBackend.waitFor(() -> "新名字".equals(nickname.getText().toString()));
        assertEquals("新名字", server.account(me.id).nickname);

        TestBackend.click(a, R.id.ll_sex_data);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second list item, which the test expects to store sex value 2 on the
        // server.
        sex.getListView().performItemClick(null, 1, 1);
        TestBackend.waitFor(() -> server.account(me.id).sex == 2);
    }

    /**
     * Searches depth-first, parent before children, and returns the first EditText found, or null
     * when the tree holds none; from a dialog's decor view it descends through each nested
     * ViewGroup until it reaches the input.
     */
    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
