// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), which no
// registry serves. Only the setters the app calls exist; setDate(String) takes the text form the
// app's picker variant passes ("yyyy-MM-dd HH:mm:ss" or any leading part of it).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    /** Parses the numbers in the text as year, month, day, hour, minute, second; ignores null or no numbers. */
    public TimePickerBuilder setDate(String dateText) {
        if (dateText == null) return this;
        String[] parts = dateText.trim().split("\\D+");
        int[] v = {0, 1, 1, 0, 0, 0};
        int n = 0;
        for (String p : parts) {
            if (!p.isEmpty() && n < 6) v[n++] = Integer.parseInt(p);
        }
        if (n == 0) return this;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        o.date = c;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        o.startDate = startDate;
        o.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        o.layoutRes = res;
        o.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    public TimePickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }
    /**
     * Stored only: no view in this stub reads centerLabel, textColorOut, lineSpacingMultiplier or
     * textXOffset, so this setter and those three change nothing on screen, while the library
     * applies each of them to its wheels.
     */
    public TimePickerBuilder isCenterLabel(boolean center) { o.centerLabel = center; return this; }
    public TimePickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }
    public TimePickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }
    public TimePickerBuilder setTitleSize(int sizeSp) { o.textSizeTitle = sizeSp; return this; }
    public TimePickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }
    public TimePickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }
    public TimePickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }
    public TimePickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }
    public TimePickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { o.lineSpacingMultiplier = m; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        o.textXOffset = new int[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
