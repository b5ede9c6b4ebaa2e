/*
 * Formats epoch milliseconds as unpadded date text and extracts the hour, both in the device's
 * default time zone.
 */
package cn.sinata.xldutils.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 年-月-日，不补零（如 2024-3-5），与日期选择器拼出的日期一致
     */
    public static String getTimeYMD(long time) {
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date(time));
    }

    /**
     * 当天的小时（0-23）
     */
    public static int getTimeHour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY is the 24-hour field, so 3 pm gives 15.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
