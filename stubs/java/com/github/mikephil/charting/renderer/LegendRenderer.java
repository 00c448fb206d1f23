// Stand-in for MPAndroidChart's LegendRenderer (com.github.mikephil.charting.renderer), which no
// registry serves: lists each data set's colour and label above or below the chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Legend mLegend;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        mLegend = legend;
    }

    public void computeLegend(ChartData<?> data) {
        labels.clear();
        colors.clear();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            labels.add(data.getDataSetByIndex(i).getLabel());
            colors.add(data.getDataSetByIndex(i).getColor());
        }
    }

    private float lineHeight() {
        return mLegend.getTextSize() * 1.6f;
    }

    private boolean vertical() {
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
    }

    /** Height the legend takes outside the content area. */
    public float getRequiredHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || labels.isEmpty()) return 0f;
        return (vertical() ? labels.size() : 1) * lineHeight();
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || labels.isEmpty()) return;
        paint.setTextSize(mLegend.getTextSize());
        // The library sizes forms and spacing from the legend's form-size and spacing settings;
        // this stub derives both from the text size.
        float form = mLegend.getTextSize(), gap = form / 2f;
        float[] widths = new float[labels.size()];
        float total = 0f, widest = 0f;
        for (int i = 0; i < labels.size(); i++) {
            String l = labels.get(i);
            widths[i] = form + gap + (l == null ? 0f : paint.measureText(l));
            total += widths[i] + 2 * gap;
            widest = Math.max(widest, widths[i]);
        }
        float rowWidth = vertical() ? widest : total - 2 * gap;
        float width = mViewPortHandler.getChartWidth();
        float x0;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x0 = (width - rowWidth) / 2f; break;
            case RIGHT: x0 = width - rowWidth - gap; break;
            default: x0 = gap;
        }
        float h = (vertical() ? labels.size() : 1) * lineHeight();
        float y0;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y0 = mLegend.isDrawInsideEnabled() ? mViewPortHandler.getContentRect().top : 0f; break;
            case CENTER: y0 = (mViewPortHandler.getChartHeight() - h) / 2f; break;
            default: y0 = mLegend.isDrawInsideEnabled()
                    ? mViewPortHandler.getContentRect().bottom - h : mViewPortHandler.getChartHeight() - h;
        }
        float x = x0, y = y0;
        for (int i = 0; i < labels.size(); i++) {
            float mid = y + lineHeight() / 2f;
            paint.setColor(colors.get(i));
            switch (mLegend.getForm()) {
                case NONE: break;
                case CIRCLE: c.drawCircle(x + form / 2f, mid, form / 2f, paint); break;
                case LINE:
                    paint.setStrokeWidth(form / 4f);
                    c.drawLine(x, mid, x + form, mid, paint);
                    break;
                default: c.drawRect(x, mid - form / 2f, x + form, mid + form / 2f, paint);
            }
            paint.setColor(mLegend.getTextColor());
            if (labels.get(i) != null) c.drawText(labels.get(i), x + form + gap, mid + form / 3f, paint);
            if (vertical()) y += lineHeight(); else x += widths[i] + 2 * gap;
        }
    }
}
