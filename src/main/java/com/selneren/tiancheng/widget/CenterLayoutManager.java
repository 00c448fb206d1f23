/*
 * A layout manager whose smooth scrolls bring the target item to the center of the list instead of
 * just into view. smoothScrollToPosition hands each request to a new CenterSmoothScroller, and
 * startSmoothScroll stops any scroll still running.
 */
package com.selneren.tiancheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.tiancheng.utils.WrapLayoutManager;

public class CenterLayoutManager extends WrapLayoutManager {
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns box center minus view center and ignores snapPreference. With a box of
            // 0..1000 and a view of 100..300 the result is 500 - 200 = 300, which moves the view
            // so its center lands on 500.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This is 100 ms per inch of travel, expressed per pixel: at 480 dpi each pixel takes
            // about 0.21 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
