/*
 * A ScrollView whose height never exceeds maxHeight. onMeasure replaces whatever height spec the
 * parent gives with an AT_MOST spec of maxHeight, so the view wraps short content and scrolls
 * taller content.
 */
package com.selneren.tiancheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.selneren.tiancheng.R;

import util.AppContextHolder;

public class MaxHeightScrollView extends ScrollView {
    public int maxHeight;
    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 0 of the styleable, defaulting to 200 dp: at density 3 that is 600.5, which is
        // truncated to 600 px.
        maxHeight = typedArray.getDimensionPixelSize(0,dpToPx(200f));
        typedArray.recycle();
    }
    public int dpToPx(float value){
        return (int) (value * AppContextHolder.getDisplayMetrics().density + 0.5f);
    }
    //以最大高度作为高度上限进行测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置滚动视图的最大高度
     *
     * @param maxHeight 最大高度
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // onMeasure reads the new cap on the next measure pass.
        invalidate();
    }
}
