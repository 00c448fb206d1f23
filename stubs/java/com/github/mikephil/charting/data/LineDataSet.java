// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data), which no
// registry serves: entries drawn as a line with circles at the points.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = dp(2.5f);
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = dp(8f);
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private boolean drawHorizontalHighlight = true;
    private float highlightLineWidth = dp(0.5f);
    /**
     * The library starts with a default fill formatter; this stub starts at null, so its line
     * renderer fills down to the set's lowest y.
     */
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float widthDp) { lineWidth = dp(widthDp); }
    @Override public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    @Override public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radiusDp) { circleRadius = dp(radiusDp); }
    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
    @Override public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float widthDp) { highlightLineWidth = dp(widthDp); }
    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
}
