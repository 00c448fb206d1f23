package com.synonor.base.wiget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

/**
 * Divider beside each item, with top/bottom margin taken from a {@link MarginProvider}.
 */
public class MarginDividerDecoration2 extends FlexibleDividerDecoration {

    /**
     * Public and reassignable; the constructor sets it from the builder, so getDividerBound()
     * reads whatever provider is in place at draw time.
     */
    public MarginProvider marginProvider;

    public MarginDividerDecoration2(MarginDividerBuilder builder) {
        super(builder);
        marginProvider = MarginDividerBuilder.getMarginProvider(builder);
    }

    /**
     * Calculates the bounds of the divider.
     *
     * @param parent The RecyclerView to which the ItemDecoration has been applied
     * @param child  The child for which the decoration is being calculated
     * @return The bounds of the divider
     */
    @Override
    public Rect getDividerBound(int position, RecyclerView parent, View child) {
        // A fresh Rect on each call, so callers may keep or change the result without affecting
        // later calls.
        Rect bounds = new Rect(0, 0, 0, 0);

        //child的平移量
        final int translationX = (int) ViewCompat.getTranslationX(child);
        // Truncated to int, so a translation of 3.7px shifts the divider by 3px. Adding it keeps
        // the divider moving with an item during animations.
        final int translationY = (int) ViewCompat.getTranslationY(child);

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Vertical span is the parent height minus padding and provider margins, shifted by
        // translationY. For example, paddingTop 8, top margin 0 and translationY 4 give top 12.
        bounds.top = parent.getPaddingTop() + marginProvider.getTopMargin(position, parent) + translationY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - marginProvider.getBottomMargin(position, parent) + translationY;
        int dividerWidth = getDividerWidth(position, parent);
        boolean reverse = isReverseLayout(parent);
        // For this type the divider takes the full width. For example, child right 100,
        // rightMargin 4, no translation and width 3 give left 104 and right 107.
        if (dividerType == FlexibleDividerDecoration.DividerType.DRAWABLE) {
            if (reverse) {
                bounds.right = child.getLeft() - params.leftMargin + translationX;
                bounds.left = bounds.right - dividerWidth;
            } else {
                bounds.left = child.getRight() + params.rightMargin + translationX;
                bounds.right = bounds.left + dividerWidth;
            }
        } else {
            // Integer division, so width 5 gives halfWidth 2. The rect has zero width here: left
            // and right mark the centre x of the divider.
            final int halfWidth = dividerWidth / 2;
            if (reverse) {
                bounds.left = child.getLeft() - params.leftMargin - halfWidth + translationX;
            } else {
                bounds.left = child.getRight() + params.rightMargin + halfWidth + translationX;
            }
            bounds.right = bounds.left;
        }

        //分割线放在item内部时,向内偏移一个分割线宽度
        if (positionInsideItem) {
            // The shift goes toward the child, the opposite way from the side the divider was
            // placed on, so it moves back by one full width.
            if (reverse) {
                bounds.left += dividerWidth;
                bounds.right += dividerWidth;
            } else {
                bounds.left -= dividerWidth;
                bounds.right -= dividerWidth;
            }
        }

        return bounds;
    }

    /**
     * Sets the width of the divider as item offset.
     *
     * @param outRect The rectangle to store item offset
     * @param parent  The RecyclerView to which the ItemDecoration has been applied
     */
    @Override
    public void setItemOffsets(Rect outRect, int position, RecyclerView parent) {

        // When positionInsideItem is set, no space is reserved, so the divider overlaps the item,
        // matching the inward shift in getDividerBound().
        if (positionInsideItem) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The offset goes on the same side getDividerBound() draws on: left when reversed, right
        // otherwise.
        if (isReverseLayout(parent)) {
            outRect.set(getDividerWidth(position, parent), 0, 0, 0);
        } else {
            outRect.set(0, 0, getDividerWidth(position, parent), 0);
        }
    }

    /**
     * The sources are checked in a fixed order and the first non-null one decides the width. If
     * none is set, this throws, both when offsets are measured and when bounds are computed.
     */
    public final int getDividerWidth(int position, RecyclerView parent) {
        if (paintProvider != null) {
            // The stroke width is truncated, so 2.5 becomes 2.
            return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        } else if (drawableProvider != null) {
            return drawableProvider.dividerDrawable(position, parent).getIntrinsicWidth();
        } else {
            throw new RuntimeException("failed to get size");
        }
    }

    /**
     * Builder of a divider between items with top/bottom margin.
     */
    public static class MarginDividerBuilder extends FlexibleDividerDecoration.Builder<MarginDividerBuilder> {

        /**
         * Zero margins until setMargin is called, so by default the divider spans the parent's
         * padded height.
         */
        public MarginProvider emptyProvider = new MarginProvider() {
            @Override
            public int getTopMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getBottomMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public MarginDividerBuilder(Context context) {
            super(context);
        }

        public static MarginProvider getMarginProvider(MarginDividerBuilder builder) {
            return builder.emptyProvider;
        }

        /** Same top and bottom margin for every divider, from a dimension resource. */
        public MarginDividerBuilder setMargin(@DimenRes int marginRes) {
            final int margin = resources.getDimensionPixelSize(marginRes);
            emptyProvider = new MarginProvider() {
                @Override
                public int getTopMargin(int position, RecyclerView parent) {
                    return margin;
                }

                @Override
                public int getBottomMargin(int position, RecyclerView parent) {
                    return margin;
                }
            };
            return this;
        }

        public MarginDividerDecoration2 build() {
            // checkBuilderParams() runs before the decoration is built, so the constructor sees
            // the builder after that step.
            checkBuilderParams();
            return new MarginDividerDecoration2(this);
        }
    }

    /**
     * Provider for top/bottom margin of divider. Note that the unit is pixel.
     */
    public interface MarginProvider {
        int getTopMargin(int position, RecyclerView parent);

        int getBottomMargin(int position, RecyclerView parent);
    }

}
