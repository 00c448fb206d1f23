/*
 * A horizontal LinearLayout that, when its width is exact, caps the one ellipsizing TextView so
 * that all children together fit the width. onMeasure measures the visible children, sums their
 * widths with margins, sets the cap, then lets LinearLayout measure for real.
 */
package com.selneren.tiancheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 水平方向且宽度确定时，限制唯一带省略号的TextView的最大宽度，
 * 使所有子View的总宽度不超过自身宽度
 */
public class EllipsizeLayout extends LinearLayout {
    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() != LinearLayout.HORIZONTAL || MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        TextView ellipsize = null;//带省略号的TextView
        boolean tooWide = false;
        int totalLength = 0;//计算的长度
        int childCount = getChildCount();
        for (int i =0 ;i < childCount && !tooWide;++i){
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE){
                continue;
            }
            if (child instanceof TextView && ((TextView) child).getEllipsize() != null){
                if (ellipsize == null){
                    ((TextView) child).setMaxWidth(Integer.MAX_VALUE);
                    ellipsize = (TextView) child;
                }else{
                    tooWide = true;
                }
            }
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // A weight, or a second ellipsizing TextView, sets tooWide, which ends the loop and
            // skips any capping.
            tooWide |= layoutParams.weight > 0;
            measureChildWithMargins(child,widthMeasureSpec,0,heightMeasureSpec,0);
            totalLength += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
        }
        tooWide |= (ellipsize == null || totalLength == 0);
        int widestSize = MeasureSpec.getSize(widthMeasureSpec);
        if (!tooWide && totalLength > widestSize){
            int adjust = widestSize - totalLength;
            // Example: width 300, children totalling 360 and a TextView 150 wide give a cap of 150
            // - 60 = 90; a negative result is clamped to 0.
            int ellipsizeWidth = ellipsize.getMeasuredWidth();//获取带省略号的TextView的长度；
            ellipsize.setMaxWidth(Math.max(ellipsizeWidth + adjust,0));//为带省略号的TextView设置最大长度
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
