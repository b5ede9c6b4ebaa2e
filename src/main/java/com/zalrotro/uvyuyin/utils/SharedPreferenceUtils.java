/*
 * Reads and writes typed values in one private preferences file named "share_data". put chooses
 * the typed editor call from the value's runtime class. get reads the raw stored object and, where
 * it can, converts it to the class of the default value, so callers cast the result to the type of
 * the default they pass.
 */
package com.zalrotro.uvyuyin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全应用共用一个 SharedPreferences 文件；按值的类型存取
 */
public class SharedPreferenceUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // Fetched on each call. The platform keeps one instance per file name, so every call reads
        // the same in-memory data.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integer/Long/Float/Boolean 按原类型存（Double 存为 Float），其他按字符串存，null 删除该键
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            // A Double is narrowed to float, so 0.1 is stored as 0.1f and later reads back as
            // 0.10000000149011612 when a Double default is used.
            editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a put already sees the new value.
        editor.apply();
    }

    /**
     * 返回与 defaultValue 同类型的值；未存时返回 defaultValue
     */
    public static Object get(Context context, String key, Object defaultValue) {
        // Reading through getAll avoids the ClassCastException that a typed getter throws when the
        // stored type differs.
        Object value = sp(context).getAll().get(key);
        // If nothing is stored, the default is returned. If the default is null or of the same
        // class as the stored value, the stored value is returned as it is.
        if (value == null || defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return value == null ? defaultValue : value;
        }
        if (defaultValue instanceof String) {
            // With a String default, any stored value comes back as text; a stored Integer 5 gives
            // "5".
            return String.valueOf(value);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) {
                // Conversion truncates: a stored Float 3.7 read with an Integer default gives 3.
                return number.intValue();
            } else if (defaultValue instanceof Long) {
                return number.longValue();
            } else if (defaultValue instanceof Float) {
                return number.floatValue();
            } else if (defaultValue instanceof Double) {
                return number.doubleValue();
            }
        }
        // Reached when the types cannot be converted, for example a stored Boolean read with an
        // Integer default.
        return defaultValue;
    }
}
