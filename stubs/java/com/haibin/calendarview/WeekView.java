// Stand-in for haibin CalendarView's WeekView (com.haibin.calendarview), which no registry serves:
// one week row whose days subclasses draw in onDrawSelected, onDrawScheme and onDrawText. The
// stand-in CalendarView shows months only; a WeekView set up with a week's days draws them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /** Called before each day is drawn with the left edge of its cell. */
    protected void onLoopStart(int x) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar c = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            onLoopStart(x);
            boolean selected = isSelected(c);
            boolean scheme = hasScheme(c);
            boolean drawScheme = scheme;
            if (selected) drawScheme = onDrawSelected(canvas, c, x, scheme) && scheme;
            if (drawScheme) onDrawScheme(canvas, c, x);
            onDrawText(canvas, c, x, scheme, selected);
        }
    }

    @Override
    protected Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || x < getPaddingLeft()) return null;
        int i = (int) ((x - getPaddingLeft()) / mItemWidth);
        return i < 7 && i < mItems.size() ? mItems.get(i) : null;
    }
}
