package com.zalrotro.uvyuyin.utils;

import java.util.Locale;

/**
 * 音乐工具
 */
public class ScanMusicUtils {

    /**
     * 毫秒时长显示为 分:秒，如 03:25
     */
    public static String formatTime(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
