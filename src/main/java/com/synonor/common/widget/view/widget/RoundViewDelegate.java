/*
 * Holds the fill, stroke and corner values for one view and rebuilds that view's background from
 * them after every change. Each setter stores its value and then calls apply, which puts a new
 * GradientDrawable on the view. Nothing is cached between calls, so the last call wins.
 */
package com.synonor.common.widget.view.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded-rectangle background of the Round* views: fill colour, stroke and corner radius, drawn
 * as a GradientDrawable. A colour background given in the layout becomes the fill colour.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
        // Defaults scale with screen density. At density 3.0 the stroke is 3 px and the radius is
        // 12 px, which is 4 dp.
        float density = view.getResources().getDisplayMetrics().density;
        strokeWidth = Math.round(density);
        cornerRadius = 4 * density;
        // This runs after the defaults are set, so the adopted colour already gets rounded
        // corners. Any other kind of background is left as it is until a setter is called.
        if (view.getBackground() instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) view.getBackground()).getColor());
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The fill colour in the normal (not pressed) state. */
    public int getNormalColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setStrokeWidth(int px) {
        strokeWidth = px;
        apply();
    }

    public void setCornerRadius(float px) {
        cornerRadius = px;
        apply();
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        // A transparent stroke colour, which is the default, draws no stroke at all, whatever
        // strokeWidth holds.
        if (strokeColor != Color.TRANSPARENT) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
