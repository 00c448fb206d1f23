package com.synonor.base.wiget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Base of the list dividers: draws one divider per item (a colored line or a drawable) at the
 * bounds the subclass computes, and reserves the space the subclass asks for.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** A line drawn with a {@link Paint}, or a {@link Drawable} filling the bounds. */
    public enum DividerType {
        DRAWABLE, PAINT
    }

    /** Marks a list adapter whose rows should be separated by dividers. */
    public interface DividerProvider {
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    /** Returns true for the positions whose divider is left out. */
    public interface DividerFilter {
        boolean hideDivider(int position, RecyclerView parent);
    }

    protected DividerType dividerType;
    protected PaintProvider paintProvider;
    protected SizeProvider sizeProvider;
    protected DrawableProvider drawableProvider;
    protected DividerFilter dividerFilter;
    protected boolean showLastDivider;
    protected boolean hasHeaderDivider;
    protected boolean positionInsideItem;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paintProvider = builder.paintProvider;
        sizeProvider = builder.sizeProvider;
        drawableProvider = builder.drawableProvider;
        dividerType = paintProvider != null ? DividerType.PAINT : DividerType.DRAWABLE;
        dividerFilter = builder.dividerFilter;
        showLastDivider = builder.showLastDivider;
        hasHeaderDivider = builder.showFirstDivider;
    }

    /** Bounds of the divider after the item at position (for a line: its two end points). */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View view);

    /** Bounds of the divider before the first item; null draws none. */
    protected Rect getHeaderDividerBound(int position, RecyclerView parent, View view) {
        return null;
    }

    /** Space to reserve around the item at position for its divider. */
    protected abstract void setItemOffsets(Rect rect, int position, RecyclerView parent);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int lastPosition = adapter.getItemCount() - getFooterCount(parent) - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || isHidden(position, parent)) {
                continue;
            }
            if (hasHeaderDivider && position == 0) {
                drawDivider(c, getHeaderDividerBound(position, parent, child), position, parent);
            }
            if (showLastDivider || position < lastPosition) {
                drawDivider(c, getDividerBound(position, parent, child), position, parent);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null
                || isHidden(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    private boolean isHidden(int position, RecyclerView parent) {
        return dividerFilter != null && dividerFilter.hideDivider(position, parent);
    }

    private void drawDivider(Canvas c, Rect bounds, int position, RecyclerView parent) {
        if (bounds == null) {
            return;
        }
        if (dividerType == DividerType.DRAWABLE) {
            Drawable drawable = drawableProvider.dividerDrawable(position, parent);
            drawable.setBounds(bounds);
            drawable.draw(c);
        } else {
            c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom,
                    paintProvider.dividerPaint(position, parent));
        }
    }

    protected boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getReverseLayout();
    }

    /** Rows after the data: the adapter's footer layout and its load-more view. */
    protected int getFooterCount(RecyclerView parent) {
        if (!(parent.getAdapter() instanceof BaseQuickAdapter)) {
            return 0;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) parent.getAdapter();
        int count = adapter.getFooterLayoutCount();
        if (adapter instanceof LoadMoreModule && adapter.getLoadMoreModule().hasLoadMoreView()) {
            count++;
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        protected final Resources resources;
        private Integer color;
        private PaintProvider paintProvider;
        private SizeProvider sizeProvider;
        private DrawableProvider drawableProvider;
        private DividerFilter dividerFilter;
        private boolean showLastDivider;
        private boolean showFirstDivider;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /** Draws the dividers as lines of this color. */
        public T provider(@ColorInt int color) {
            this.color = color;
            return (T) this;
        }

        public T setColor(@ColorInt int color) {
            return provider(color);
        }

        /** Divider thickness, from a dimension resource. */
        public T size(@DimenRes int sizeRes) {
            final int size = resources.getDimensionPixelSize(sizeRes);
            sizeProvider = (position, parent) -> size;
            return (T) this;
        }

        public T sizeRes(@DimenRes int sizeRes) {
            return size(sizeRes);
        }

        public T dividerSize(@DimenRes int sizeRes) {
            return size(sizeRes);
        }

        public T setDividerSize(@DimenRes int sizeRes) {
            return size(sizeRes);
        }

        public T setDividerFilter(DividerFilter filter) {
            this.dividerFilter = filter;
            return (T) this;
        }

        /** Also draws the divider after the last item. */
        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }

        /** Also draws a divider before the first item. */
        public T showFirstDivider() {
            showFirstDivider = true;
            return (T) this;
        }

        /**
         * Completes the parameters before building: a color line gets a 1dp thickness unless a
         * size was set; without a color the theme's list divider drawable is used (a light gray
         * 1dp fill when the theme has none).
         */
        protected void checkBuilderParams() {
            final int defaultSize = Math.max(1, Math.round(resources.getDisplayMetrics().density));
            if (color != null) {
                if (sizeProvider == null) {
                    sizeProvider = (position, parent) -> defaultSize;
                }
                final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                final SizeProvider sizes = sizeProvider;
                paintProvider = (position, parent) -> {
                    paint.setStrokeWidth(sizes.dividerSize(position, parent));
                    return paint;
                };
            } else {
                TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                Drawable divider = a.getDrawable(0);
                a.recycle();
                if (divider == null) {
                    divider = new ColorDrawable(0x1F000000);
                    if (sizeProvider == null) {
                        sizeProvider = (position, parent) -> defaultSize;
                    }
                }
                final Drawable drawable = divider;
                drawableProvider = (position, parent) -> drawable;
            }
        }
    }
}
