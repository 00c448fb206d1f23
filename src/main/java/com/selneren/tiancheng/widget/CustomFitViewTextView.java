/*
 * A TextView that shrinks its own font when the trimmed text is wider than the width it was last
 * measured with, never going below minTextSize. onMeasure records the size from the width spec it
 * receives, and onDraw measures the text against it and resizes.
 */
package com.selneren.tiancheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.selneren.tiancheng.R;

public class CustomFitViewTextView extends AppCompatTextView {
    public int maxWidth;//textView最大宽度
    public float minTextSize = 10;//字体最小值

    public CustomFitViewTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CustomFitViewTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }
    public final void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFitViewTextView);
        // Index 0 of the CustomFitViewTextView styleable, read in pixels; without it the floor
        // stays at 10 px.
        minTextSize = typedArray.getDimension(0, minTextSize);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        TextPaint paint = getPaint();
        float textSize = getTextSize();
        String trim = getText().toString().trim();
        float textWidth = paint.measureText(trim);
        if (textWidth > maxWidth){
            // 计算文本一个单位占用的像素
            float singleWidth = textWidth / textSize;
            // 根据容器最大宽度，计算出大概需要设置的文字大小
            float suggestSize = maxWidth / singleWidth;
            // 最终决定采用的设置字体大小
            suggestSize = suggestSize < minTextSize ? minTextSize : suggestSize;
            // Example: text measuring 300 px at size 30 gives 10 px per unit, so a 200 px limit
            // gives size 20, or minTextSize if that is larger. The size is set in pixels, the same
            // unit getTextSize returns.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,suggestSize);
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxWidth = MeasureSpec.getSize(widthMeasureSpec);
    }
}
