// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts), which no
// registry serves: a chart with an x axis and left/right y axes; it lays out the content area,
// draws grid, axes and labels, lets the renderer draw the data, then the legend and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private boolean mScaleEnabled = true;
    // Created in init(), which the Chart constructor calls before this class's field initialisers.
    private Paint linePaint;
    private Paint labelPaint;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.GRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    /** Zooms the x axis by scaleX (y zoom is not offered); the chart then scrolls by dragging. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Unlike MPAndroidChart, which zooms both axes about the touch point (x, y), this stub
        // ignores scaleY, x and y and only passes scaleX to the x zoom.
        mViewPortHandler.zoomX(scaleX);
        invalidate();
    }

    @Override
    public void onDrag(float dx) {
        mViewPortHandler.translate(dx);
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        mLegendRenderer.computeLegend(mData);
        invalidate();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the y range of all data sets together, whereas the library gives each
        // axis the range of only the data sets bound to it through AxisDependency.
        float space = (mData.getYMax() - mData.getYMin()) * 0.1f;
        mAxisLeft.calculate(mData.getYMin() - space, mData.getYMax() + space);
        mAxisRight.calculate(mData.getYMin() - space, mData.getYMax() + space);
    }

    /** Axis values at a readable interval (1, 2 or 5 times a power of ten) within min..max. */
    private static List<Float> ticks(AxisBase axis, float min, float max) {
        List<Float> out = new ArrayList<>();
        double raw = (max - min) / axis.getLabelCount();
        if (axis.isGranularityEnabled()) raw = Math.max(raw, axis.getGranularity());
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return out;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / mag;
        double step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * mag;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) out.add((float) v);
        return out;
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(YAxis axis, List<Float> values) {
        if (!labelsShown(axis)) return 0f;
        labelPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (float v : values) w = Math.max(w, labelPaint.measureText(axis.getFormattedLabel(v)));
        return w + axis.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasNoData()) return;
        float pad = 4f * getResources().getDisplayMetrics().density;
        // The right axis reuses these left-axis values for its labels, while the library computes
        // tick values for the right axis from its own range.
        List<Float> yTicks = ticks(mAxisLeft, mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabelH = labelsShown(mXAxis) ? mXAxis.getTextSize() * 1.6f : 0f;
        float legendH = mLegendRenderer.getRequiredHeight();
        boolean legendTop = mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.setContent(
                getPaddingLeft() + pad + widestLabel(mAxisLeft, yTicks),
                getPaddingTop() + pad + (xBottom ? 0f : xLabelH) + (legendTop ? legendH : 0f),
                getWidth() - getPaddingRight() - pad - widestLabel(mAxisRight, yTicks),
                getHeight() - getPaddingBottom() - pad - (xBottom ? xLabelH : 0f) - (legendTop ? 0f : legendH));
        mViewPortHandler.setValueRange(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        RectF r = mViewPortHandler.getContentRect();
        List<Float> xTicks = ticks(mXAxis, mViewPortHandler.valueX(r.left), mViewPortHandler.valueX(r.right));

        int save = canvas.save();
        canvas.clipRect(r);
        // Grid lines are always drawn before the data here, so setDrawGridLinesBehindData(false)
        // has no effect, unlike in the library; a right-axis grid is never drawn.
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : xTicks) {
                float x = mViewPortHandler.pixelX(v);
                canvas.drawLine(x, r.top, x, r.bottom, linePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            for (float v : yTicks) {
                float y = mViewPortHandler.pixelY(v);
                canvas.drawLine(r.left, y, r.right, y, linePaint);
            }
        }
        YAxis zeroAxis = mAxisLeft.isDrawZeroLineEnabled() ? mAxisLeft : mAxisRight.isDrawZeroLineEnabled() ? mAxisRight : null;
        if (zeroAxis != null && zeroAxis.getAxisMinimum() <= 0 && zeroAxis.getAxisMaximum() >= 0) {
            float y = mViewPortHandler.pixelY(0f);
            canvas.drawLine(r.left, y, r.right, y, linePaint);
        }
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);

        drawAxisLine(canvas, mXAxis, r.left, xBottom ? r.bottom : r.top, r.right, xBottom ? r.bottom : r.top);
        drawAxisLine(canvas, mAxisLeft, r.left, r.top, r.left, r.bottom);
        drawAxisLine(canvas, mAxisRight, r.right, r.top, r.right, r.bottom);
        if (labelsShown(mXAxis)) {
            prepareLabels(mXAxis, Paint.Align.CENTER);
            float y = xBottom ? r.bottom + mXAxis.getTextSize() * 1.2f : r.top - mXAxis.getTextSize() * 0.4f;
            for (float v : xTicks) {
                float x = mViewPortHandler.pixelX(v);
                if (x >= r.left - 1 && x <= r.right + 1) canvas.drawText(mXAxis.getFormattedLabel(v), x, y, labelPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, yTicks, Paint.Align.RIGHT, r.left - mAxisLeft.getTextSize() / 2f);
        drawYLabels(canvas, mAxisRight, yTicks, Paint.Align.LEFT, r.right + mAxisRight.getTextSize() / 2f);
        mLegendRenderer.renderLegend(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            prepareLabels(mDescription, Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), r.right, r.bottom - pad, labelPaint);
        }
        if (mMarker != null && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                Entry e = mData.getEntryForHighlight(h);
                if (e == null) continue;
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
            }
        }
    }

    private void prepareLabels(com.github.mikephil.charting.components.ComponentBase c, Paint.Align align) {
        labelPaint.setTextSize(c.getTextSize());
        labelPaint.setColor(c.getTextColor());
        labelPaint.setTextAlign(align);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        linePaint.setPathEffect(axis.getAxisLineDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        linePaint.setPathEffect(null);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, Paint.Align align, float x) {
        if (!labelsShown(axis)) return;
        prepareLabels(axis, align);
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), x, mViewPortHandler.pixelY(v) + axis.getTextSize() / 3f, labelPaint);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (hasNoData() || !mViewPortHandler.getContentRect().contains(x, y)) return null;
        float xValue = mViewPortHandler.valueX(x);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            float dist = Math.abs(mViewPortHandler.pixelX(e.getX()) - x) + Math.abs(mViewPortHandler.pixelY(e.getY()) - y) / 1000f;
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
