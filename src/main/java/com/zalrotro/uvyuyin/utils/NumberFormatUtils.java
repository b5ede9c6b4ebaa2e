/*
 * Formats numbers for display: values of 10,000 or more become a "万" figure, and values of
 * 100,000,000 or more become an "亿" figure, each with at most one decimal. The full flag skips the
 * unit conversion.
 */
package com.zalrotro.uvyuyin.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值显示：满一万显示为“x.x万”，满一亿显示为“x.x亿”（舍去多余小数）
 */
public class NumberFormatUtils {

    /**
     * @param full 为 true 时不换算单位，原样显示
     */
    public static StringBuffer formatNum(double num, boolean full) {
        StringBuffer sb = new StringBuffer();
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its long
        // binary expansion.
        BigDecimal value = BigDecimal.valueOf(num);
        // Uses abs, so large negative numbers are also shortened.
        if (!full && Math.abs(num) >= 100000000) {
            sb.append(scale(value, 100000000)).append("亿");
        } else if (!full && Math.abs(num) >= 10000) {
            sb.append(scale(value, 10000)).append("万");
        } else {
            // 3.0 gives "3" and 1.50 gives "1.5". toPlainString avoids scientific notation such as
            // "1E+3".
            sb.append(value.stripTrailingZeros().toPlainString());
        }
        return sb;
    }

    private static String scale(BigDecimal value, int unit) {
        // The unit is a power of ten, so the exact divide always ends and never throws. Examples:
        // 123456 becomes 12.3456, truncated to 12.3; 100000 becomes 10, printed as "10".
        return value.divide(BigDecimal.valueOf(unit)).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
