/*
 * Calendar year pager built on BasePager whose page changes are never animated: both
 * setCurrentItem overloads end in super.setCurrentItem(item, false). A month-selection listener is
 * kept in a public field and set through setOnMonthSelectedListener.
 */
package com.synonor.calendar.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pager.BasePager;

import calendarbase.CalendarDelegate;
import yearview.OnMonthSelectedListener;

/**
 * 年视图ViewPager
 */
public final class YearViewPager extends BasePager {

    /**
     * Assigned by setOnMonthSelectedListener; being public it can also be replaced directly, and
     * it starts null.
     */
    public OnMonthSelectedListener monthSelectedListener;

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is ignored, so setCurrentItem(4, true) still jumps straight to
        // page 4.
        super.setCurrentItem(item, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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

    public void setup(CalendarDelegate delegate) {
        throw null;
    }

    public final void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        this.monthSelectedListener = listener;
    }
}
