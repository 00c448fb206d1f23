/*
 * Caps how fast a RecyclerView can fling. fling passes each axis velocity through clampVelocity,
 * which bounds it to the range -5000..5000, and then hands the result to the standard fling.
 */
package com.selneren.tiancheng.widget.CardGallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SpeedRecyclerView extends RecyclerView {

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 限制滑动速度在 ±5000 以内
    public final int clampVelocity(int velocity) {
        // Zero takes the else branch and is returned unchanged.
        if (velocity > 0) {
            return Math.min(velocity, 5000);
        } else {
            return Math.max(velocity, -5000);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // For example, 8000 becomes 5000, -7200 becomes -5000, and 3000 stays 3000.
        velocityX = clampVelocity(velocityX);
        velocityY = clampVelocity(velocityY);
        return super.fling(velocityX, velocityY);
    }
}
