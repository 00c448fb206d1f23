// Stand-in for haibin CalendarView's WeekBar (com.haibin.calendarview), which no registry serves:
// the weekday header above the month grid. Subclasses inflate their own header; the plain class
// shows Sunday to Saturday.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
                TextView t = new TextView(context);
                t.setText(day);
                t.setGravity(Gravity.CENTER);
                addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }
}
