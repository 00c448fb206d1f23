// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry
// serves: year / month / day / hour / minute / second columns (as the type flags enable them),
// kept inside the range dates.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] columns = new WheelView[6];
    private final int[] firstValue = new int[6];
    private final Calendar start, end;
    private Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            columns[i] = addWheel();
            columns[i].setVisibility(options.type[i] ? android.view.View.VISIBLE : android.view.View.GONE);
            columns[i].setOnValueChangedListener((p, o, n) -> {
                int day = current.get(Calendar.DAY_OF_MONTH);
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(FIELDS[field], firstValue[field] + n - (field == 1 ? 1 : 0));
                current.set(Calendar.DAY_OF_MONTH, field == 2 ? current.get(Calendar.DAY_OF_MONTH)
                        : Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar at(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }

    public void setDate(Calendar date) {
        current = (Calendar) date.clone();
        refresh();
    }

    /** Clamps the date into the range and reloads every column's values. */
    private void refresh() {
        if (current.before(start)) current = (Calendar) start.clone();
        if (current.after(end)) current = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            int lo = current.getActualMinimum(FIELDS[i]), hi = current.getActualMaximum(FIELDS[i]);
            if (i == 0) { lo = start.get(Calendar.YEAR); hi = end.get(Calendar.YEAR); }
            if (i > 0 && same(current, start, i)) lo = Math.max(lo, start.get(FIELDS[i]));
            if (i > 0 && same(current, end, i)) hi = Math.min(hi, end.get(FIELDS[i]));
            int offset = i == 1 ? 1 : 0;
            firstValue[i] = lo + offset;
            List<String> texts = new ArrayList<>();
            // A null label adds no suffix here, whereas the library falls back to its built-in
            // label text for each of the six fields.
            String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
            for (int v = lo; v <= hi; v++) texts.add(String.format(Locale.ROOT, i == 0 ? "%d" : "%02d", v + offset) + label);
            columns[i].setItems(texts);
            columns[i].setCurrentItem(current.get(FIELDS[i]) - lo);
        }
    }

    /** Whether a and b agree in every field above field index i. */
    private static boolean same(Calendar a, Calendar b, int i) {
        for (int k = 0; k < i; k++) if (a.get(FIELDS[k]) != b.get(FIELDS[k])) return false;
        return true;
    }

    /** The enabled fields of the chosen date as "yyyy-MM-dd HH:mm:ss". */
    private String text() {
        StringBuilder date = new StringBuilder(), time = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (!mPickerOptions.type[i]) continue;
            int v = current.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            StringBuilder sb = i < 3 ? date : time;
            if (sb.length() > 0) sb.append(i < 3 ? '-' : ':');
            sb.append(String.format(Locale.ROOT, i == 0 ? "%d" : "%02d", v));
        }
        return date.length() > 0 && time.length() > 0 ? date + " " + time : date.toString() + time;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(text(), current.getTime(), clickView);
        }
    }
}
