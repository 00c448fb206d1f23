/*
 * A LinearLayoutManager whose child layout pass swallows exceptions, so a failed layout prints a
 * stack trace instead of crashing; all three constructors forward unchanged to the parent.
 */
package com.selneren.tiancheng.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局子View时捕获异常（如 java.lang.IndexOutOfBoundsException: Inconsistency detected），避免崩溃
 * 故此用try  catch包裹处理
 */
public class WrapLayoutManager extends LinearLayoutManager {
    public WrapLayoutManager(Context context) {
        super(context);
    }

    public WrapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any Exception from the parent layout pass is caught, not only the index error named
        // above, and children are left as far as the pass got.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
