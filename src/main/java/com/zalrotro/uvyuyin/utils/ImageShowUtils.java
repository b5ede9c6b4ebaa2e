/*
 * Maps emoji codes to drawable ids, including numbered result images chosen by resource name, and
 * also maps wealth levels, charm levels and lottery results to badge images. Emoji lookup is done
 * by array index, and numbered variants are found at run time through Resources.getIdentifier.
 */
package com.zalrotro.uvyuyin.utils;

import android.content.res.Resources;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.MyApplication;

/**
 * 等级、魅力、表情图标的查找
 */
public class ImageShowUtils {
    private static final ImageShowUtils instance = new ImageShowUtils();
    /** 摇号表情 */
    private static final int HOLD_UP = 128603;
    /**
     * Index base for EMOJI: code N maps to EMOJI[N - 128552].
     */
    private static final int FIRST_EMOJI = 128552;
    /** 表情 128552 至 128593 的图片，与表情列表一致 */
    private static final int[] EMOJI = {R.drawable.s_number_1, R.drawable.deng_1, R.drawable.hand_4, R.drawable.cai1,
            R.drawable.xiaoku, R.drawable.sese, R.drawable.songhua, R.drawable.taoqi, R.drawable.yaofan, R.drawable.qinqin,
            R.drawable.zhi6, R.drawable.yingbi1, R.drawable.gif128564, R.drawable.gif128565, R.drawable.gif128566,
            R.drawable.gif128567, R.drawable.gif128568, R.drawable.gif128569, R.drawable.gif128570, R.drawable.gif128571,
            R.drawable.gif128572, R.drawable.gif128573, R.drawable.gif128574, R.drawable.gif128575, R.drawable.gif128576,
            R.drawable.gif128577, R.drawable.gif128578, R.drawable.gif128579, R.drawable.gif128580, R.drawable.gif128581,
            R.drawable.gif128582, R.drawable.gif128583, R.drawable.gif128584, R.drawable.gif128585, R.drawable.gif128586,
            R.drawable.gif128587, R.drawable.gif128588, R.drawable.gif128589, R.drawable.gif128590, R.drawable.gif128591,
            R.drawable.gif128592, R.drawable.gif128593};

    public static ImageShowUtils getInstans() {
        return instance;
    }

    /**
     * 财富等级图标
     */
    public static int getGrade(int grade) {
        return R.drawable.grade_badge;
    }

    /**
     * 魅力等级图标
     */
    public static int getCharm(int charm) {
        return R.drawable.charm_badge;
    }

    /**
     * 表情图片；numberShow 大于 0 时（排麦序、猜拳、骰子、硬币的随机结果）取同名带该数字的图片，
     * 如 zhi6 的结果 3 为 zhi3，没有该图片时用表情本身的图片。不认识的表情返回 0。
     */
    public int getResId(int showImg, int numberShow) {
        // Checked before the range test because 128603 lies outside the array's range.
        if (showImg == HOLD_UP) {
            return R.drawable.gif128603;
        }
        // Codes outside the array's range give 0, so callers must check for 0 before using the id.
        if (showImg < FIRST_EMOJI || showImg >= FIRST_EMOJI + EMOJI.length) {
            return 0;
        }
        int resId = EMOJI[showImg - FIRST_EMOJI];
        if (numberShow > 0) {
            Resources res = MyApplication.getInstance().getResources();
            // Strips any trailing digits from the entry name and appends numberShow. For example,
            // deng_1 with 4 becomes "deng_4", and sese with 2 becomes "sese2".
            String name = res.getResourceEntryName(resId).replaceAll("\\d+$", "") + numberShow;
            int variant = res.getIdentifier(name, "drawable", MyApplication.getInstance().getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so the plain emoji image is
            // used instead.
            return variant != 0 ? variant : resId;
        }
        return resId;
    }

    /**
     * 摇号结果图片
     */
    public int getHoldUpId(int holdUpResultId) {
        return R.drawable.hold_up_result;
    }
}
