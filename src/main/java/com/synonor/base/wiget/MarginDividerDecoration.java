/*
 * Works out where horizontal dividers are drawn between RecyclerView items and how much space each
 * item reserves for them. Left and right insets come per position from a MarginProvider; the
 * builder defaults to zero, setMargins installs fixed values, and build hands the builder to the
 * constructor, which copies the provider. getDividerBound places a divider below each item (above
 * it in reverse layouts), getHeaderDividerBound places one above the item, and setItemOffsets
 * reserves matching space. All three take their size from getDividerSize.
 */
package com.synonor.base.wiget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public class MarginDividerDecoration extends FlexibleDividerDecoration {
    public MarginProvider marginProvider;

    public static class MarginDividerBuilder extends FlexibleDividerDecoration.Builder<MarginDividerBuilder> {
        /**
         * With the default provider, dividers span the full padded width.
         */
        public MarginProvider provider = new MarginProvider() {
            @Override
            public int dividerRightMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerLeftMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public MarginDividerBuilder(Context context) {
            super(context);
        }

        public static MarginProvider getMarginProvider(MarginDividerBuilder builder) {
            return builder.provider;
        }

        /**
         * <p>Sets left and right margin to control the space before the left side and after the right side of the divider.</p>
         *
         * @param left  Space on the left side of the divider to show a background of the RecyclerView. The unit is pixels.
         * @param right Space on the right side of the divider to show a background of the RecyclerView. The unit is pixels.
         */
        public MarginDividerBuilder setMargins(final int left, final int right) {
            // This replaces any earlier provider; whichever of setMargins or setMarginProvider is
            // called last wins.
            return setMarginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position, RecyclerView parent) {
                    return left;
                }

                @Override
                public int dividerRightMargin(int position, RecyclerView parent) {
                    return right;
                }
            });
        }

        public MarginDividerDecoration build() {
            checkBuilderParams();
            return new MarginDividerDecoration(this);
        }

        public MarginDividerBuilder setMarginProvider(MarginProvider provider) {
            this.provider = provider;
            return this;
        }
    }

    public interface MarginProvider {
        int dividerRightMargin(int position, RecyclerView parent);

        int dividerLeftMargin(int position, RecyclerView parent);
    }

    public MarginDividerDecoration(MarginDividerBuilder builder) {
        super(builder);
        // The provider is read once here, so replacing the builder's provider afterwards does not
        // affect this decoration.
        marginProvider = MarginDividerBuilder.getMarginProvider(builder);
    }

    @Override
    public Rect getDividerBound(int position, RecyclerView parent, View view) {
        Rect bounds = new Rect(0, 0, 0, 0);
        //获得View 在X,Y轴上的平移值
        int translationX = (int) ViewCompat.getTranslationX(view);
        // Adding the view's translation makes the divider move with an item that is shifted by
        // translation, not stay at its layout position.
        int translationY = (int) ViewCompat.getTranslationY(view);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        // E.g. width 1080, padding 16 on each side, margins 24 and 24, no translation: left = 16 +
        // 24 = 40, right = 1080 − 16 − 24 = 1040.
        bounds.left = parent.getPaddingLeft() + marginProvider.dividerLeftMargin(position, parent) + translationX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - marginProvider.dividerRightMargin(position, parent) + translationX;

        int dividerSize = getDividerSize(position, parent);

        //positon是相对于分割线来说
        final boolean mReverseLayout = isReverseLayout(parent);
        // A drawable fills a band dividerSize pixels tall, while a paint line is a single y drawn
        // with a stroke, so the other branch sets top equal to bottom.
        if (dividerType == DividerType.DRAWABLE) {
            if (mReverseLayout) {
                bounds.bottom = view.getTop() - params.topMargin + translationY;
                bounds.top = bounds.bottom - dividerSize;
            } else {
                // E.g. item bottom 300, bottomMargin 0, size 4: the band runs from 300 to 304.
                bounds.top = view.getBottom() + params.bottomMargin + translationY;
                bounds.bottom = bounds.top + dividerSize;
            }
        } else {
            // 从中间往两边绘制
            int halfSize = dividerSize / 2;

            if (mReverseLayout) {
                bounds.top = view.getTop() - params.topMargin - halfSize + translationY;
            } else {
                bounds.top = view.getBottom() + params.bottomMargin + halfSize + translationY;
            }
            bounds.bottom = bounds.top;
        }

        // shift the divider inside the item if needed
        if (this.positionInsideItem) {
            if (mReverseLayout) {
                bounds.top += dividerSize;
                bounds.bottom += dividerSize;
            } else {
                bounds.top -= dividerSize;
                bounds.bottom -= dividerSize;
            }
        }

        return bounds;
    }

    @Override
    public Rect getHeaderDividerBound(int position, RecyclerView parent, View view) {
        Rect bounds2 = new Rect(0, 0, 0, 0);
        //获得View 在X,Y轴上的平移值
        int translationX = (int) ViewCompat.getTranslationX(view);
        int translationY = (int) ViewCompat.getTranslationY(view);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        bounds2.left = parent.getPaddingLeft() + marginProvider.dividerLeftMargin(position, parent) + translationX;
        bounds2.right = parent.getWidth() - parent.getPaddingRight() - marginProvider.dividerRightMargin(position, parent) + translationX;

        int dividerSize = getDividerSize(position, parent);

        //positon是相对于分割线来说
        final boolean mReverseLayout = isReverseLayout(parent);
        if (dividerType == DividerType.DRAWABLE) {
            if (mReverseLayout) {
                bounds2.bottom = view.getTop() - params.topMargin + translationY;
                bounds2.top = bounds2.bottom - dividerSize;
            } else {
                // The header divider sits above the item in both layout directions, so both
                // branches give the same band.
                bounds2.bottom = view.getTop() - params.topMargin + translationY;
                bounds2.top = bounds2.bottom - dividerSize;
            }
        } else {
            // 从中间往两边绘制
            int halfSize = dividerSize / 2;

            if (mReverseLayout) {
                bounds2.top = view.getTop() - params.topMargin - halfSize + translationY;
            } else {
                bounds2.top = view.getTop() - halfSize + translationY;
            }
            bounds2.bottom = bounds2.top;
        }

        // shift the divider inside the item if needed
        if (this.positionInsideItem) {
            if (mReverseLayout) {
                bounds2.top += dividerSize;
                bounds2.bottom += dividerSize;
            } else {
                bounds2.top -= dividerSize;
                bounds2.bottom -= dividerSize;
            }
        }
        return bounds2;
    }


    // 获取分割线的偏移量
    @Override
    public void setItemOffsets(Rect rect, int position, RecyclerView parent) {
        // 分割线绘制在item内部时，偏移量为0即可
        if (this.positionInsideItem) {
            rect.set(0, 0, 0, 0);
            return;
        }
        if (isReverseLayout(parent)) {
            // Reverse layouts reserve space above each item to match the band drawn above it, and
            // no last-divider check applies here.
            rect.set(0, getDividerSize(position, parent), 0, 0);
        } else {

            // 如果需要处理header， 则header增加顶部偏移量
            if (hasHeaderDivider && position == 0) {
                // Position 0 with a header divider reserves space above for the header divider and
                // below for its normal divider.
                rect.set(0, getDividerSize(position, parent), 0, getDividerSize(position, parent));
                return;
            }

            // 如果不需要处理尾部的divider，则尾部不需要偏移量
            int itemCount = parent.getAdapter().getItemCount();
            int footNum = getFooterCount(parent);
            // E.g. 10 items with 1 footer: itemCount − footNum − 1 = 8, so positions 8 and 9 get
            // no bottom space when showLastDivider is false.
            if (!showLastDivider && position >= itemCount - footNum - 1) {
                return;
            }

            rect.set(0, 0, 0, getDividerSize(position, parent));
        }
    }


    /**
     * 获取指定分割线的宽度
     *
     * @param position 所在位置索引
     * @param parent   RecyclerView
     * @return 分割线宽度
     */
    public final int getDividerSize(int position, RecyclerView parent) {
        if (paintProvider != null) {
            // Paint takes precedence, and its stroke width is truncated, so 2.5f gives 2.
            return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        }
        if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        }
        if (drawableProvider != null) {
            // This uses the drawable's intrinsic height, which is -1 for drawables that have none,
            // such as a plain color drawable.
            return drawableProvider.dividerDrawable(position, parent).getIntrinsicHeight();
        }

        //一般不会走到这里
        throw new RuntimeException("failed to get size");
    }


}
