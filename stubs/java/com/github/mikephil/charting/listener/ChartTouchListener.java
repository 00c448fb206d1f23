// Stand-in for MPAndroidChart's ChartTouchListener (com.github.mikephil.charting.listener), which
// no registry serves: a tap selects the nearest value (tapping it again clears the selection),
// a horizontal drag scrolls a zoomed chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The library's class is abstract and left to chart-specific subclasses; this stub handles taps
 * and horizontal drags itself, with no pinch zoom.
 */
public class ChartTouchListener implements View.OnTouchListener {
    private final Chart<?> mChart;
    private Highlight mLastHighlighted;
    private float downX, lastX;
    private boolean dragging;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
    }

    public void setLastHighlighted(Highlight high) { mLastHighlighted = high; }
    public Highlight getLastHighlighted() { return mLastHighlighted; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) mChart.onDrag(event.getX() - lastX);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || h.equalTo(mLastHighlighted)) h = null;
                    mChart.highlightValue(h, true);
                    mLastHighlighted = h;
                    v.performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
