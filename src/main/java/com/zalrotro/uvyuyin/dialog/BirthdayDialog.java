/*
 * Shows a full-width date picker anchored to the bottom of the screen for choosing a birthday. It
 * starts at a given epoch time and cannot go past the current moment. Views are looked up in
 * onCreate, so the button setters and getCalendar only work once the dialog has been shown. Each
 * date change replaces calendar, and callers read the choice back through getCalendar, for example
 * from the confirm listener.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;

import java.util.Calendar;

/**
 * 选择生日
 */
public class BirthdayDialog extends Dialog implements  DatePicker.OnDateChangedListener {
    Context context;
    TextView cancelView;
    TextView sureView;
    DatePicker datePicker;
    /**
     * Epoch milliseconds that set the picker's starting date.
     */
    private long timeMillis;
    /**
     * The current choice. It is null until onCreate and is replaced by a new instance on every
     * picker change.
     */
    Calendar calendar;

    public BirthdayDialog(Context context, long timeMillis) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.timeMillis = timeMillis;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Replaces both the confirm listener and its label. sureView is null before onCreate, so call
     * this only after show().
     */
    public void setSureButton(String sureButton, View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
        sureView.setText(sureButton);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.layout_mybirthday);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        cancelView = (TextView) findViewById(R.id.tv_cancle);
        sureView = (TextView) findViewById(R.id.tv_sure);
        datePicker = (DatePicker) findViewById(R.id.datepicker_dialog);
        // calendar starts as the given time, so getCalendar returns that time unchanged if the
        // user never touches the picker.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // 设置初始日期
        datePicker.init(year, monthOfYear, dayOfMonth, this);

        //设置生日不大于当前日期
        datePicker.setMaxDate(System.currentTimeMillis());
        // By default the cancel button only dismisses; setCancelButton or setCancelListener called
        // afterwards replace this listener.
        setCancelListener(new BirthdayDialogDismissListener(this));
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // A fresh instance keeps the current time of day and takes only the picked year, month and
        // day. Months are zero-based, so picking 2 March 2000 arrives as year 2000, month 1, day
        // 2.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);
    }

    public void setCancelButton(String cancelButton, View.OnClickListener listener) {
        setCancelListener(listener);
        cancelView.setText(cancelButton);
    }

    public void setSureListener(View.OnClickListener onClickListener) {
        sureView.setOnClickListener(onClickListener);
    }

    public void setCancelListener(View.OnClickListener onClickListener) {
        cancelView.setOnClickListener(onClickListener);
    }

}
