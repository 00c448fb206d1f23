/*
 * Draws each day cell of a single week row for the com.haibin CalendarView, following the same
 * scheme as the month view. onPreviewHook sets the radius before onDrawText uses it. onDrawText
 * chooses today, selected, current-month or other-month styling on the shared mSelectTextPaint,
 * then adds a scheme ring drawn with strokePaint. Unlike the month view, days outside the current
 * month still get their number drawn.
 */
package com.selneren.tiancheng.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.youth.banner.util.BannerUtils;

import util.DensityUtils;

public class SimpleWeekView extends WeekView {
    /**
     * Solid disc paint used behind today's label when today is selected.
     */
    public Paint fillPaint = new Paint();
    /**
     * Despite being set to FILL here, this paint is switched to STROKE before each scheme ring is
     * drawn.
     */
    public Paint strokePaint = new Paint();
    public int radius;

    public SimpleWeekView(Context context) {
        super(context);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFBB30);

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(0xFFFF514E);

        DensityUtils.dp2px(3.0F);
        DensityUtils.dp2px(2.0F);
    }

    @Override
    public void onPreviewHook() {
        // With a 100x120 cell the result is 100/4*3/2 = 37 in integer math, the same rule as the
        // month view.
        radius = Double.valueOf(Math.min(mItemWidth, mItemHeight) / 4 * 3 / 2).intValue();
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // There is no y here, so the centre is mItemHeight/2 from the top and the text is lifted by
        // mItemHeight/20, e.g. 6 for mItemHeight=120.
        int cy = mItemHeight / 2;
        // A negative offset, so the text is drawn above mTextBaseLine.
        int top = -mItemHeight / 20;

        if (calendar.isCurrentDay()) {
            if (isSelected) {
                mSelectTextPaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            } else {
                mSelectTextPaint.setColor(0xFFFFBB30);
            }
            canvas.drawText("今天", cx, mTextBaseLine + top, mSelectTextPaint);
        } else if (isSelected) {
            mSelectTextPaint.setColor(0xFFFFBB30);
            mSelectTextPaint.setStyle(Paint.Style.FILL);
            // The FILL style set on the shared paint stays after this call.
            canvas.drawCircle(cx, cy, radius, mSelectTextPaint);
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        } else if (calendar.isCurrentMonth()) {
            mSelectTextPaint.setColor(0xFF666666);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        } else {
            mSelectTextPaint.setColor(0xFF666666);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        }

        if (hasScheme) {
            // Style, color and width are reapplied on every call, because the constructor left the
            // paint as FILL.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(0xFFFFBB30);
            strokePaint.setStrokeWidth(BannerUtils.dp2px(1.0F));
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }
}
