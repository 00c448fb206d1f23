// Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting.renderer), which
// no registry serves: lines through the points, optional fill, circles, values and the
// highlight cross-hair.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    private final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        ViewPortHandler v = mViewPortHandler;
        float phase = mAnimator.getPhaseY();
        for (ILineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = v.pixelX(e.getX()), y = v.pixelY(e.getY() * phase);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, mChart) : set.getYMin();
                Path fill = new Path(path);
                fill.lineTo(v.pixelX(set.getEntryForIndex(n - 1).getX()), v.pixelY(fillY));
                fill.lineTo(v.pixelX(set.getEntryForIndex(0).getX()), v.pixelY(fillY));
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The library fills with the set's own fill colour and fill alpha; this stub
                // always uses the line colour at alpha 85.
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = v.pixelX(e.getX()), y = v.pixelY(e.getY() * phase);
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                // The hole here is always white and half the radius; the library takes both from
                // the set's hole colour and hole-radius settings.
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(x, y, set.getCircleRadius() / 2f, mRenderPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, e.getY(), x, y - set.getCircleRadius() - set.getValueTextSize() / 2f,
                            set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) return;
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null) continue;
            // The library scales y by the animation phase here, as drawData does; this stub places
            // the cross-hair at the full value.
            float x = mViewPortHandler.pixelX(e.getX()), y = mViewPortHandler.pixelY(e.getY());
            h.setDraw(x, y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            c.drawLine(x, content.top, x, content.bottom, mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(content.left, y, content.right, y, mHighlightPaint);
            }
        }
    }
}
