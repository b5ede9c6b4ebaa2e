/*
 * Checks SharedPreferenceUtils round trips. An int, a String and a boolean each come back in the
 * type of the default passed to get. A missing key returns that default, and a second put under
 * the same key replaces the first value.
 */
package com.zalrotro.uvyuyin.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one settings file: values come back in the type of the default, missing keys give the default. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilsTest {

    @Test
    public void valuesComeBackByTypeAndMissingKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtils.put(context, "id", 42);
        SharedPreferenceUtils.put(context, Const.User.NICKNAME, "小明");
        SharedPreferenceUtils.put(context, "flag", true);

        assertEquals(42, (int) SharedPreferenceUtils.get(context, "id", 0));
        assertEquals("小明", SharedPreferenceUtils.get(context, Const.User.NICKNAME, ""));
        assertEquals(true, SharedPreferenceUtils.get(context, "flag", false));
        // A missing key gives the default, whether that default is an int or a String.
        assertEquals(-1, (int) SharedPreferenceUtils.get(context, "missing", -1));
        assertEquals("", SharedPreferenceUtils.get(context, "missing", ""));

        // Overwrites the earlier 42 under "id" with 7.
        SharedPreferenceUtils.put(context, "id", 7);
        assertEquals(7, (int) SharedPreferenceUtils.get(context, "id", 0));
    }
}
