/*
 * Draws each day cell of a month grid for the com.haibin CalendarView. onPreviewHook works out the
 * circle radius from the current cell size, and onDrawText then reads that radius while drawing.
 * onDrawText picks a disc and a label by checking, in order, whether the day is today, selected or
 * in the current month, and adds an outline ring for days that carry a scheme. onDrawScheme and
 * onDrawSelected draw nothing, so all drawing here happens in onDrawText. The library's
 * mSelectTextPaint is shared across calls and has its color changed in every branch.
 */
package com.selneren.tiancheng.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.youth.banner.util.BannerUtils;

import util.DensityUtils;

public class SimpleMonthView extends MonthView {
    /**
     * Solid paint for the disc behind today's label when today is selected.
     */
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    /**
     * Its style, color and stroke width are set again on each scheme draw, so the values from the
     * constructor are overwritten.
     */
    public Paint selectPaint = new Paint();

    /**
     * Written by onPreviewHook and read by every circle that onDrawText draws.
     */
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
    public void onLoopStart(int w, int h) {

    }

    @Override
    public void onPreviewHook() {
        // 圆的半径，直径为格子较短边的3/4
        radius = Double.valueOf(Math.min(mItemWidth, mItemHeight)/4*3/2).intValue();
        // This switches the library's scheme paint to outline; the scheme ring in this class is
        // drawn with selectPaint instead.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    //canvas 画布
    //月视图中某一天 某一天显示的日期
    //x,y 视图的值
    //hasScheme 有活动提示，true
    //isSelected 被选中了，true
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                     boolean hasScheme, boolean isSelected) {

        // With x=0 and mItemWidth=100, cx is 50; top sits mItemHeight/20 above y, e.g. 6 for mItemHeight=120.
        int cx = x + mItemWidth / 2;
        // cy is the vertical centre of the cell and is used for both the disc and the ring.
        int cy = y + mItemHeight / 2;
        int top = y - mItemHeight / 20;

        //如果这一天是今天
        if (calendar.isCurrentDay()){
            //如果被选中了
            if(isSelected){
                // Shows white text on the filled disc drawn below.
                mSelectTextPaint.setColor(Color.WHITE);
                //原点为cx、cy ，半径radius ，画笔fillPaint
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }else{
                // An unselected today gets no disc, only text in the fill color.
                mSelectTextPaint.setColor(0xFFFFBB30);
            }
            //起始点cx 这一天的中间
            canvas.drawText("今天", cx, mTextBaseLine + top, mSelectTextPaint);
        }else if(isSelected){
            // The same paint is used first for the disc and then, after its color changes to
            // white, for the number. Its FILL style stays set for later calls.
            mSelectTextPaint.setColor(0xFFFFBB30);
            mSelectTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, mSelectTextPaint);
            mSelectTextPaint.setColor(Color.WHITE);
            //在某天中间绘制某天日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        }else if(calendar.isCurrentMonth()){
            // The color must be set again because earlier branches may have left the shared paint
            // white or yellow.
            mSelectTextPaint.setColor(0xFF666666);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        }

        // The ring is drawn last with the same radius as the disc, so it outlines any disc and
        // text already drawn in this cell.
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
    public boolean onDrawSelected(Canvas canvas,
                     Calendar calendar,
                     int x, int y,
                     boolean hasScheme) {
        // Draws nothing here and returns false.
        return false;
    }
}
