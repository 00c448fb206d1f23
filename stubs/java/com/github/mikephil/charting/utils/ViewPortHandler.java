// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils), which no
// registry serves: the content area of a chart, the value window shown in it, the horizontal
// zoom and scroll, and the value-to-pixel mapping.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth, chartHeight;
    private float xMin, xMax = 1f, yMin, yMax = 1f;
    private float scaleX = 1f, transX;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
        translate(0f);
    }

    public void setValueRange(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax > xMin ? xMax : xMin + 1f;
        this.yMin = yMin;
        this.yMax = yMax > yMin ? yMax : yMin + 1f;
    }

    public RectF getContentRect() { return content; }
    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }
    public float getScaleX() { return scaleX; }
    public float getYMin() { return yMin; }

    /** Multiplies the horizontal zoom (never below 1). */
    public void zoomX(float factor) {
        if (factor > 0) scaleX = Math.max(1f, scaleX * factor);
        translate(0f);
    }

    /** Scrolls by dx pixels, kept within the zoomed content. */
    public void translate(float dx) {
        float minTrans = -(content.width() * scaleX - content.width());
        transX = Math.max(minTrans, Math.min(0f, transX + dx));
    }

    public float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width() * scaleX + transX;
    }

    public float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    public float valueX(float px) {
        return xMin + (px - content.left - transX) / (content.width() * scaleX) * (xMax - xMin);
    }
}
