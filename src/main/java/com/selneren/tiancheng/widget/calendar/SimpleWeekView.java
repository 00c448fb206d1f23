package com.selneren.tiancheng.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.h_2;
import com.synonor.banner.util.BannerUtils;

import util.DensityUtils;

public class SimpleWeekView extends h_2 {
    public Paint fillPaint = new Paint();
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
    public void n() {
        // Same truncating integer arithmetic as the month view, so a minimum of 100 gives a radius
        // of 37.
        radius = Double.valueOf(Math.min(q, p) / 4 * 3 / 2).intValue();
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void s(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public boolean t(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return false;
    }

    @Override
    public void u(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // There is no y here, so the centre is p/2 from the top and the text is lifted by p/20,
        // e.g. 6 for p=120.
        int cy = p / 2;
        int top = -p / 20;

        if (calendar.o()) {
            if (isSelected) {
                k.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            } else {
                k.setColor(0xFFFFBB30);
            }
            canvas.drawText("今天", cx, r + top, k);
        } else if (isSelected) {
            k.setColor(0xFFFFBB30);
            k.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, k);
            k.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.d()), cx, r + top, k);
        } else if (calendar.p()) {
            k.setColor(0xFF666666);
            canvas.drawText(String.valueOf(calendar.d()), cx, r + top, k);
        } else {
            k.setColor(0xFF666666);
            canvas.drawText(String.valueOf(calendar.d()), cx, r + top, k);
        }

        // Drawn after the date so the ring overlays it; strokePaint switches from FILL to STROKE
        // here and keeps that style for later calls.
        if (hasScheme) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(0xFFFFBB30);
            strokePaint.setStrokeWidth(BannerUtils.dp2px(1.0F));
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }
}
