/*
 * Custom View that draws a rounded horizontal bar and a centred percentage label for download
 * progress. The constructor sets scale, the pixel size of one unit of text size. onMeasure uses
 * scale to choose default dimensions and to compute percent, the pixels per progress point. onDraw
 * reads width, height, padding, scale and percent, so a correct drawing depends on onMeasure
 * having run first. The setters change progress or colours and call invalidate to redraw.
 */
package com.synonor.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class ProgressView extends View {

    public int width;
    public int height;
    public int usableWidth;
    public int barHeight;
    public int reachedColor;
    public int unreachedColor;
    /**
     * No range check is applied; the fill length is percent times this value, so 100 fills the
     * usable width.
     */
    public int progress;
    /**
     * Pixels per one unit of text size (sp), e.g. 3.0 on a display whose scaled density is 3; it
     * multiplies padding, label size and default dimensions.
     */
    public float scale;
    /**
     * Measured in the same units as text size and converted with scale; 0 runs the bar from edge
     * to edge.
     */
    public int padding;
    //文本画笔
    public Paint textPaint;
    //进度条画笔
    public Paint barPaint;


    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.width = 0;
        this.height = 0;
        this.usableWidth = 0;
        this.barHeight = 20;
        this.scale=0;
        this.padding=0;
        //文本画笔
        this.textPaint = new Paint();
        //进度条画笔
        this.barPaint = new Paint();
        this.reachedColor = Color.parseColor("#00C8C3");
        this.unreachedColor = Color.parseColor("#E6FAF9");
        initScale(context);
    }

    /**
     * 解决浮点运算精度丢失问题
     */
    public float divideScaled(double value1, double value2, int scale) {
        // Negative scale is rejected; a value2 of zero makes BigDecimal.divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or ");
        }
        // Double.toString gives the short decimal form, e.g. "0.1", rather than the full binary
        // expansion that new BigDecimal(0.1) would hold.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Example: divideScaled(1001, 100, 2) rounds 10.01 half up at two places and returns
        // 10.01f.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();

    }

    /**
     * 测量文本的尺寸
     *
     * @param context
     */
    public final float measureTextSize(Context context) {
        // setTextSize takes sp and getTextSize returns pixels, so one sp converted to pixels is
        // the scale factor.
        TextView tempTextView = new TextView(context);
        tempTextView.setTextSize(1.0f);
        //计算比值
        float textSize = tempTextView.getTextSize();
        return textSize;
    }

    public float percent;

    public final void initScale(Context context) {
        scale = measureTextSize(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制进度条
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(1);
        barPaint.setAntiAlias(true);
        barPaint.setColor(unreachedColor);
        //背景
        canvas.drawRoundRect(new RectF(padding * scale, (int) (float) height / 40, width - padding * scale, (int) (float) height / 40 + barHeight), 100f, 100f, barPaint);
        //进度条填充文本
        textPaint.setAntiAlias(true);
        textPaint.setColor(reachedColor);
        // Label is 12 sp with its baseline 25 sp down, below the bar.
        textPaint.setTextSize(scale * 12);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("已经下载" + progress + "%", width / 2, scale * 25, textPaint);
        //填入的色彩
        canvas.drawRoundRect(new RectF(padding * scale, (int) (float) height / 40, padding * scale + percent * progress, (int) (float) height / 40 + barHeight), 100f, 100f, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default is 280 by 30 sp, e.g. 840 by 90 pixels at scale 3.
        int defaultWidth = (int) (10 * 28 * scale);
        int defaultHeight = (int) (30 * scale);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // AT_MOST takes the default unless the parent allows less; UNSPECIFIED takes the
            // default outright.
            width = Math.min(defaultWidth, widthSize);
        } else {
            width = defaultWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(defaultHeight, heightSize);
        } else {
            height = defaultHeight;
        }
        setMeasuredDimension(width, height);
        //滑动的总长度
        usableWidth = (int) (width - padding * scale * 2.0f);
        percent = divideScaled(usableWidth, 100, 2);
        Log.e("w + h:", width + "  " + height + "   " + percent + "  " + usableWidth);
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate only redraws; percent stays as the last measure set it.
        invalidate();
    }

    /**
     * This and setReachedBarColor write the same field, so the label and fill always share a
     * colour and the later call wins.
     */
    public void setProgressTextColor(int color) {
        this.reachedColor = color;
        textPaint.setColor(reachedColor);
        invalidate();
    }

    public void setReachedBarColor(int color) {
        this.reachedColor = color;
        textPaint.setColor(reachedColor);
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        this.unreachedColor = color;
        // onDraw sets barPaint to unreachedColor again on every draw, so the field alone drives
        // the background.
        barPaint.setColor(unreachedColor);
        invalidate();
    }
}
