/*
 * Calendar month pager built on BasePager. Page changes that skip more than one position always
 * jump without animation, and the current month's dates come from whichever page view is tagged
 * with the current item index.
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
import monthview.MonthView;

/**
 * 月份ViewPager
 */
public final class MonthViewPager extends BasePager {

    public boolean smoothScrollDisabled = false;

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setCurrentItem(int item) {
        // Defaults to animated scrolling, but goes through the two-argument overload so the
        // long-jump rule still applies.
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // 跨越多页时不做平滑滚动
        if (Math.abs(getCurrentItem() - item) > 1) {
            // For example, from page 3 to page 5 the gap is 2, so the jump is instant; from 3 to 4
            // the caller's flag is kept.
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    /**
     * @return 当前月份日历
     */
    public List<Calendar> getCurrentMonthCalendars() {
        MonthView currentMonthView = findViewWithTag(getCurrentItem());
        if (currentMonthView == null) {
            // Null when no descendant view is tagged with the current index.
            return null;
        }
        return currentMonthView.items;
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

    public void setup(CalendarDelegate defaultCalendarDelegate) {
        throw null;
    }
}
