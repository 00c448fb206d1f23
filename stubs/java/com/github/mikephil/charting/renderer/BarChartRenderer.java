// Stand-in for MPAndroidChart's BarChartRenderer (com.github.mikephil.charting.renderer), which no
// registry serves: one bar per entry, values above the bars, selected bars recoloured.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    private final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private RectF barRect(Entry e, float barWidth) {
        ViewPortHandler v = mViewPortHandler;
        float y = e.getY() * mAnimator.getPhaseY();
        float base = Math.max(0f, v.getYMin());
        return new RectF(v.pixelX(e.getX() - barWidth / 2f), v.pixelY(Math.max(y, base)),
                v.pixelX(e.getX() + barWidth / 2f), v.pixelY(Math.min(y, base)));
    }

    /**
     * Draws every entry, even bars scrolled outside the content area, and each value right after
     * its bar; the library's renderer skips bars outside the view port and draws values in a
     * separate pass, only while few enough entries are visible.
     */
    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e, data.getBarWidth());
                c.drawRect(r, mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, e.getY(), r.centerX(), r.top - set.getValueTextSize() / 3f,
                            set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null) continue;
            RectF r = barRect(e, data.getBarWidth());
            h.setDraw(r.centerX(), r.top);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(r, mHighlightPaint);
        }
    }
}
