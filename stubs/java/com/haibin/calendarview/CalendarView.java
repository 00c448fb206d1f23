// Stand-in for haibin CalendarView's CalendarView (com.haibin.calendarview), which no registry
// serves: a weekday bar over one month grid, paged with scrollToPre/scrollToNext, with day
// selection and scheme marks. The month view and week bar classes come from the layout attributes
// month_view / week_bar_view (class names) or setMonthView / setWeekBar; week mode is not offered.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, because it has no minimum or maximum date;
         * the real CalendarView calls it when a day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final LinearLayout content;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private WeekBar weekBar;
    private MonthView monthView;
    private Calendar selected;
    private int year, month;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar = create(attribute(attrs, "week_bar_view"), WeekBar.class);
        monthView = create(attribute(attrs, "month_view"), DefaultMonthView.class);
        rebuild();
        Calendar today = today();
        selected = today;
        showMonth(today.getYear(), today.getMonth(), false);
    }

    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V create(Object cls, Class<V> fallback) {
        try {
            Class<?> c = cls instanceof Class ? (Class<?>) cls
                    : cls instanceof String ? Class.forName((String) cls) : fallback;
            return (V) c.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("cannot create calendar part " + cls, e);
        }
    }

    private void rebuild() {
        content.removeAllViews();
        content.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMonthView(Class<?> cls) {
        monthView = create(cls, DefaultMonthView.class);
        rebuild();
        monthView.setUp(this, days(year, month));
    }

    public void setWeekBar(Class<?> cls) {
        weekBar = create(cls, WeekBar.class);
        rebuild();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthChangeListener = l; }

    public Calendar getSelectedCalendar() { return selected; }
    public int getCurYear() { return today().getYear(); }
    public int getCurMonth() { return today().getMonth(); }
    public int getCurDay() { return today().getDay(); }

    /** Marks the days whose yyyyMMdd key (Calendar.toString()) is in the map. */
    public void setSchemeDate(Map<String, Calendar> dates) {
        schemes.clear();
        if (dates != null) schemes.putAll(dates);
        monthView.invalidate();
    }

    boolean hasScheme(Calendar c) {
        return schemes.containsKey(c.toString());
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day);
    }

    /**
     * This stub ignores smoothScroll here, in scrollToPre and in scrollToCalendar, and swaps the
     * month at once; the real CalendarView animates the page change when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        page(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        page(-1);
    }

    /** Shows the next/previous month and selects today there, otherwise its first day. */
    private void page(int delta) {
        int m = month + delta, y = year;
        if (m > 12) { m = 1; y++; }
        if (m < 1) { m = 12; y--; }
        Calendar today = today();
        select(today.getYear() == y && today.getMonth() == m ? today : day(y, m, 1), false);
    }

    void onDayClicked(Calendar c) {
        select(day(c.getYear(), c.getMonth(), c.getDay()), true);
    }

    private void select(Calendar c, boolean isClick) {
        selected = c;
        showMonth(c.getYear(), c.getMonth(), true);
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    private void showMonth(int y, int m, boolean notify) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        monthView.setUp(this, days(y, m));
        if (changed && notify && monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(y == now.get(java.util.Calendar.YEAR) && m == now.get(java.util.Calendar.MONTH) + 1
                && d == now.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }

    /** The weeks (Sunday first) covering month m of year y, with the days around it. */
    private static List<Calendar> days(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> out = new ArrayList<>();
        do {
            for (int i = 0; i < 7; i++) {
                Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                        c.get(java.util.Calendar.DAY_OF_MONTH));
                d.setCurrentMonth(d.getYear() == y && d.getMonth() == m);
                out.add(d);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) == m - 1);
        return out;
    }
}
