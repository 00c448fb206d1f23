package com.selneren.tiancheng.widget.calendar;

import weekbar.BaseWeekBarView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.selneren.tiancheng.R;

/**
 * 更换视图内容，继承BaseWeekBarView
 */

public class SimpleWeekBarView extends BaseWeekBarView {

    public SimpleWeekBarView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this bar directly.
        LayoutInflater.from(context).inflate(R.layout.layout_simple_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

}
