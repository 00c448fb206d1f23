// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), which no
// registry serves: whether a chart part is drawn, and its text size (given in dp) and colour.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = dp(10f);
    private int textColor = Color.BLACK;

    static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    /** In pixels. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float sizeDp) { textSize = dp(Math.max(6f, Math.min(24f, sizeDp))); }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
}
