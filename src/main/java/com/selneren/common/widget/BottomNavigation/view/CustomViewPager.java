/*
 * A ViewPager whose swipe paging can be switched off. When isCanScroll is false, both touch hooks
 * return false without calling the superclass, so the pager neither intercepts touches from its
 * children nor pages by drag. setCanScroll can change this at any time.
 */
package com.selneren.common.widget.BottomNavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {


    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }
}
