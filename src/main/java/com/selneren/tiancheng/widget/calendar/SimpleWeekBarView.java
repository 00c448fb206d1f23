/*
 * Week header bar for the calendar. Its content comes from inflating layout_simple_week_bar
 * directly into the bar, which is given a white background.
 */
package com.selneren.tiancheng.widget.calendar;

import com.haibin.calendarview.WeekBar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.selneren.tiancheng.R;

/**
 * 更换视图内容，继承WeekBar
 */

public class SimpleWeekBarView extends WeekBar {

    public SimpleWeekBarView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_simple_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

}
