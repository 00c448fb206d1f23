// Stand-in for haibin CalendarView's MonthView (com.haibin.calendarview), which no registry serves:
// a month grid whose days subclasses draw in onDrawSelected, onDrawScheme and onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Called before each day is drawn with the top-left corner of its cell. */
    protected void onLoopStart(int x, int y) {
    }

    private int rows() {
        // The row count follows the number of days given, e.g. 35 days give 5 rows and none give
        // 1, whereas the library's month view lays out 6 rows in its default mode.
        return Math.max(1, (mItems.size() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean selected = isSelected(c);
            boolean scheme = hasScheme(c);
            boolean drawScheme = scheme;
            if (selected) drawScheme = onDrawSelected(canvas, c, x, y, scheme) && scheme;
            if (drawScheme) onDrawScheme(canvas, c, x, y);
            onDrawText(canvas, c, x, y, scheme, selected);
        }
    }

    @Override
    protected Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || x < getPaddingLeft()) return null;
        int col = (int) ((x - getPaddingLeft()) / mItemWidth), row = (int) (y / mItemHeight);
        int i = row * 7 + col;
        return col < 7 && i >= 0 && i < mItems.size() ? mItems.get(i) : null;
    }
}
