// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation), which no
// registry serves. No animation is offered, so both phases stay at 1 (everything fully drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
