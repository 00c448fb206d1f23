package com.selneren.tiancheng.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.f_2;
import com.synonor.banner.util.BannerUtils;

import util.DensityUtils;

public class SimpleMonthView extends f_2 {
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint selectPaint = new Paint();

    public int radius;

    public SimpleMonthView(Context context) {
        super(context);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFBB30);

        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(DensityUtils.dp2px(1.0F));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFFF514E);

        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setColor(0xFFFF514E);

        DensityUtils.dp2px(3.0F);
        DensityUtils.dp2px(2.0F);

    }

    @Override
    public void n(int w, int h) {

    }

    @Override
    public void o() {
        // 圆的半径，直径为格子较短边的3/4
        radius = Double.valueOf(Math.min(q, p)/4*3/2).intValue();
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void s(Canvas canvas, Calendar calendar, int x, int y) {

    }

    //canvas 画布
    //月视图中某一天 某一天显示的日期
    //x,y 视图的值
    //hasScheme 有活动提示，true
    //isSelected 被选中了，true
    @Override
    public void u(Canvas canvas, Calendar calendar, int x, int y,
                     boolean hasScheme, boolean isSelected) {

        // With x=0 and q=100, cx is 50; top sits p/20 above y, e.g. 6 for p=120.
        int cx = x + q / 2;
        int cy = y + p / 2;
        int top = y - p / 20;

        //如果这一天是今天
        if (calendar.o()){
            //如果被选中了
            if(isSelected){
                k.setColor(Color.WHITE);
                //原点为cx、cy ，半径radius ，画笔fillPaint
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }else{
                k.setColor(0xFFFFBB30);
            }
            //起始点cx 这一天的中间
            canvas.drawText("今天", cx, r + top, k);
        }else if(isSelected){
            k.setColor(0xFFFFBB30);
            // Fill style is set before the circle, so this day gets a solid disc rather than an
            // outline.
            k.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, k);
            k.setColor(Color.WHITE);
            //在某天中间绘制某天日期
            canvas.drawText(String.valueOf(calendar.d()), cx, r + top, k);
        }else if(calendar.p()){
            k.setColor(0xFF666666);
            canvas.drawText(String.valueOf(calendar.d()), cx, r + top, k);
        }

        // The ring is drawn last, over whatever the branch above drew; style, colour and width are
        // set on every call because the paint is shared across days.
        if(hasScheme){
            selectPaint.setStyle(Paint.Style.STROKE);
            selectPaint.setColor(0xFFFFBB30);
            selectPaint.setStrokeWidth(BannerUtils.dp2px(1.0F));
            canvas.drawCircle(cx, cy, radius, selectPaint);
        }

    }

    // canvas 画布
    //月视图中某一天 某一天显示的日期
    //x,y 视图的值
    //hasScheme 有活动提示，true
    @Override
    public boolean t(Canvas canvas,
                     Calendar calendar,
                     int x, int y,
                     boolean hasScheme) {
        return false;
    }
}
