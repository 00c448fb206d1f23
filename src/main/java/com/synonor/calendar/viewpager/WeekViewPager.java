/*
 * Calendar week pager built on BasePager. It carries a public dragLocked flag that starts false,
 * and setup(CalendarDelegate) does nothing beyond calling updateCalendars(), so the delegate
 * passed in is not stored here.
 */
package com.synonor.calendar.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.synonor.calendar.bean.Calendar;

import pager.BasePager;

import java.util.List;

import calendarbase.CalendarDelegate;

/**
 * 周视图ViewPager
 */
public final class WeekViewPager extends BasePager {


    public boolean dragLocked = false;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateCalendars() {
        throw null;
    }

    public void setup(CalendarDelegate weekTabLayout) {
        // Because setup reduces to this call, calling updateCalendars() directly has the same
        // effect.
        updateCalendars();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        throw null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }

    /**
     * @return 当前周日历
     */
    public List<Calendar> getCurrentWeekCalendars() {
        throw null;
    }



}
