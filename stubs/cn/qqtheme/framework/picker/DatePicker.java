// Stand-in for the AndroidPicker DatePicker (year-month-day mode): year, month and day wheels kept inside a range; submit hands the date to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Builds year, month and day wheels from the platform NumberPicker rather than the library's own
 * wheel views, and on submit clamps again and reports the date. The range defaults to today only,
 * so setRangeStart and setRangeEnd must be called before show() to offer more than one day.
 */
public class DatePicker extends WheelPicker {
    /** The only mode offered: year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;

    private int[] start;
    private int[] end;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    /** Year, month and day as plain numbers ("2024", "5", "7"), as TimeUtils.getTimeYMD writes a date. */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * The mode argument is ignored: the library also offers year-month and month-day layouts,
     * which this stub never builds.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        Calendar today = Calendar.getInstance();
        start = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        end = start.clone();
    }

    /** First date offered; month counts from 1. */
    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    /** Last date offered; month counts from 1. */
    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = makeWheel();
        monthWheel = makeWheel();
        dayWheel = makeWheel();
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.US, "%02d", value);
        monthWheel.setFormatter(twoDigits);
        dayWheel.setFormatter(twoDigits);
        yearWheel.setMinValue(start[0]);
        yearWheel.setMaxValue(Math.max(start[0], end[0]));
        yearWheel.setValue(start[0]);
        clamp();
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> clamp();
        yearWheel.setOnValueChangedListener(changed);
        monthWheel.setOnValueChangedListener(changed);
        row.addView(yearWheel);
        row.addView(monthWheel);
        row.addView(dayWheel);
        return row;
    }

    /** Narrows the month and day wheels to what the range allows for the chosen year and month. */
    private void clamp() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        int day = dayWheel.getValue();
        int minMonth = year == start[0] ? start[1] : 1;
        int maxMonth = year == end[0] ? end[1] : 12;
        month = Math.min(Math.max(month, minMonth), maxMonth);
        setBounds(monthWheel, minMonth, maxMonth, month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == start[0] && month == start[1] ? start[2] : 1;
        int maxDay = year == end[0] && month == end[1] ? end[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setBounds(dayWheel, minDay, maxDay, Math.min(Math.max(day, minDay), maxDay));
    }

    private static void setBounds(NumberPicker wheel, int min, int max, int value) {
        if (wheel.getMaxValue() < min) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(value);
    }

    @Override
    protected void onSubmit() {
        if (listener == null) return;
        clamp();
        listener.onDatePicked(String.valueOf(yearWheel.getValue()),
                String.valueOf(monthWheel.getValue()), String.valueOf(dayWheel.getValue()));
    }
}
