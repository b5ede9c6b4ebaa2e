/*
 * Walks the public Music directory recursively, collecting non-empty files with known audio
 * extensions into one sorted list. It also formats millisecond durations as minutes and seconds.
 */
package com.zalrotro.uvyuyin.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 音乐工具
 */
public class ScanMusicUtils {

    /**
     * Compared against the lowercased file name, so ".MP3" matches as well.
     */
    private static final String[] AUDIO = {".mp3", ".m4a", ".aac", ".wav", ".flac", ".ogg", ".amr"};

    /**
     * 本机音乐：手机“Music”目录（含子目录）下的音频文件，按文件名排序
     */
    public static List<File> scanMusic() {
        List<File> list = new ArrayList<>();
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), list);
        // File comparison uses the whole path, so files sort by folder first and then by name.
        Collections.sort(list);
        return list;
    }

    private static void scan(File dir, List<File> list) {
        // listFiles returns null for a folder that is missing, unreadable or not a directory. The
        // scan then just stops at that level.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Recursion has no depth limit. Every nested folder is scanned.
                scan(f, list);
                continue;
            }
            String name = f.getName().toLowerCase(Locale.ROOT);
            for (String ext : AUDIO) {
                // Empty files are skipped. The break stops a file from being added twice.
                if (name.endsWith(ext) && f.length() > 0) {
                    list.add(f);
                    break;
                }
            }
        }
    }

    /**
     * 毫秒时长显示为 分:秒，如 03:25
     */
    public static String formatTime(long duration) {
        long seconds = duration / 1000;
        // Remaining milliseconds are dropped, and minutes are not wrapped into hours. For example,
        // 205000 gives "03:25" and 3725000 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
