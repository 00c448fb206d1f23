/*
 * Spaces RecyclerView items apart and paints a colored bar in each gap, for grid and linear layout
 * managers in either orientation. getItemOffsets reserves the gaps item by item. onDraw then picks
 * one of four draw methods by manager type and orientation to paint into those gaps. The grid draw
 * methods rebuild each item's share of the gap from the same stampTW formula that getItemOffsets
 * uses, so the two must be changed together. Every draw method reuses the mBounds rect and the
 * single Paint set up in init.
 */
package ui.universal

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * includeEdge adds space before the first row or column of a grid; in linear lists it puts
 * edgeStart before the first item and edgeEnd after the last. edgeStart and edgeEnd stay public
 * and are read on every offset pass.
 */
class ItemSpacingDecoration
/**
 * constructor to set various dimensions
 *
 * @param spacing     Divider height/width
 * @param color       Color of the divider
 * @param leftInset   Left inset of the horizontal dividers
 * @param rightInset  Right inset of the horizontal dividers
 */
(
    private var spacing: Int = 0,
    private var color: Int = 0,
    private var leftInset: Int = 0,
    private var rightInset: Int = 0,
    private var includeEdge: Boolean = false,
    var edgeStart: Int = 0,
    var edgeEnd: Int = 0
) : RecyclerView.ItemDecoration() {
    // Refilled with each child's decorated bounds inside the draw loops, so between calls it holds
    // only the last child's values.
    private val mBounds = Rect()
    // Used only as a fill paint, and drawRect fills the given rect, so a bar's thickness comes
    // from spacing in the coordinates, not from strokeWidth.
    private val mPaint = Paint()


    init {
        // A color of 0 gives transparent bars, so only the empty spacing shows.
        if (color == 0)
            mPaint.color = Color.TRANSPARENT
        else
            mPaint.color = color
        mPaint.strokeWidth = spacing.toFloat()
        // With includeEdge, outer linear gaps left at 0 fall back to spacing: spacing 16 gives 16
        // before the first and after the last item. Non-zero values stay as given.
        if (includeEdge) {
            if (edgeStart == 0) edgeStart = spacing
            if (edgeEnd == 0) edgeEnd = spacing
        }
    }

    // Draws the bars for a horizontally scrolling grid: a short bar under each item within its
    // column and a full-height bar left of each item. The cast requires a GridLayoutManager.
    fun drawGridHorizontalDividers(c: Canvas, parent: RecyclerView) {
        c.save()

        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount
        // stampTW is the total gap each item gives up along the span axis, with integer division:
        // spacing 12 and 3 spans give 2*12/3 = 8.
        val stampTW = (spacing * (spanCount - 1) / spanCount)
        // With clipToPadding, the full-length bars run between the paddings and the canvas is
        // clipped to the padded area. Otherwise they run the whole height unclipped.
        val drawEdge = parent.clipToPadding

        val top: Int
        val bottom: Int

        if (drawEdge) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
        } else {
            bottom = parent.height
            top = 0
        }

        val itemCount = parent.childCount
        for (i in 0..<itemCount) {
            // Span index of the child, taken as its index among attached children modulo
            // spanCount.
            val currentRow = i % spanCount
            val view = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(view, mBounds)
            // Subtracting this span's bottom offset, (row+1)*stampTW - spacing*row, lands on the
            // item's own bottom edge. With spacing 12 and 3 spans, row 0 subtracts 8 and row 2
            // subtracts 0, so the last span's bar starts at its decorated bottom. Adding
            // translation keeps bars with animated items.
            val bTop =
                mBounds.bottom + Math.round(view.translationY) - ((currentRow + 1) * stampTW - (spacing * currentRow))

            // The bar is spacing tall and stops spacing short of the decorated right edge.
            c.drawRect(
                mBounds.left.toFloat(),
                bTop.toFloat(),
                (mBounds.right - spacing).toFloat(),
                (bTop + spacing).toFloat(),
                mPaint
            )

            // Decorated left edge. The vertical bar fills the spacing just before it, which is the
            // previous column's right offset of spacing, or the first column's left edge gap when
            // includeEdge is set.
            val vtop = mBounds.left + Math.round(view.translationX)
            c.drawRect(
                (vtop - spacing).toFloat(),
                top.toFloat(),
                vtop.toFloat(),
                bottom.toFloat(),
                mPaint
            )
        }
        // Restores the canvas so the clip set above does not carry into later drawing.
        c.restore()
    }

    // Draws the bars for a vertically scrolling grid: a bar right of each item across its height,
    // and a full-width bar above each item narrowed by leftInset and rightInset.
    fun drawGridVerticalDividers(c: Canvas, parent: RecyclerView) {
        c.save()

        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount
        val stampTW = (spacing * (spanCount - 1) / spanCount)

        val itemCount = parent.childCount
        val left: Int
        val right: Int
        val drawEdge = parent.clipToPadding
        if (drawEdge) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        for (i in 0..<itemCount) {
            val currentRow = i % spanCount
            val view = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(view, mBounds)

            // As in the horizontal case, this is the item's own right edge: decorated right minus
            // the right offset (c+1)*stampTW - spacing*c. With spacing 12 and 3 spans, column 0's
            // 12-wide bar covers its own 8 px offset plus 4 px of column 1's left offset, exactly
            // filling the gap.
            val bLeft =
                mBounds.right + Math.round(view.translationX) - ((currentRow + 1) * stampTW - (spacing * currentRow))
            // The horizontal bar sits in the spacing just above the decorated top, which is the
            // previous row's bottom offset. Every child in a row draws this same full-width bar.
            val top = mBounds.top + Math.round(view.translationY) - spacing
            c.drawRect(
                bLeft.toFloat(),
                (mBounds.top + Math.round(view.translationY)).toFloat(),
                (bLeft + spacing).toFloat(),
                (mBounds.bottom + Math.round(view.translationY)).toFloat(),
                mPaint
            )
            c.drawRect(
                (left + leftInset).toFloat(),
                top.toFloat(),
                (right - rightInset).toFloat(),
                (mBounds.top + Math.round(view.translationY)).toFloat(),
                mPaint
            )
        }
        c.restore()
    }

    // Draws a full-height bar in the right offset of each attached child except the last, for a
    // horizontal linear list.
    fun drawLinearColumnDividers(c: Canvas, parent: RecyclerView) {
        c.save()
        val itemCount = parent.childCount
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        for (i in 0..<itemCount) {
            // Skips the last attached child, which is the list's last item only while that item is
            // on screen.
            if (i == itemCount - 1) {
                continue
            }
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            // The bar runs from spacing before the decorated right edge (plus translationX) up to
            // that edge, filling the right offset.
            val left = mBounds.right + Math.round(child.translationX)
            val right = left - spacing
            c.drawRect(
                right.toFloat(),
                top.toFloat(),
                left.toFloat(),
                bottom.toFloat(),
                mPaint
            )
        }
        c.restore()
    }

    // Draws a bar in the bottom offset of each attached child except the last, for a vertical
    // linear list. The bar is narrowed by leftInset and rightInset, and with clipToPadding it runs
    // between the side paddings.
    fun drawLinearRowDividers(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            if (i == childCount - 1) {
                continue  // not for the last child
            }

            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val bottom =
                mBounds.bottom + Math.round(child.translationY)  //y coordinate of bottom line
            val top = bottom - spacing  //top offset to draw line
            c.drawRect(
                (left + leftInset).toFloat(),
                top.toFloat(),
                (right - rightInset).toFloat(),
                bottom.toFloat(),
                mPaint
            )
        }

        c.restore()
    }

    // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it. Any
    // other manager keeps the zero offsets set by super.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no spacing there are no offsets at all, edges included.
        if (spacing == 0) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // The adapter position gives the span index, while the first-row and first-item tests use
        // the layout position.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager?
            val spanCount = gridLayoutManager!!.spanCount
            val orientation = gridLayoutManager.orientation
            // Offsets are split so that neighbors' offsets sum to spacing and the outer ones are
            // 0. Spacing 12 with 3 spans gives stampTW 8 and left/right offsets of 0/8, 4/4 and
            // 8/0, so 8+4 and 4+8 make each 12 px gap.
            val stampTW = (spanCount - 1) * spacing / spanCount
            if (orientation == GridLayoutManager.VERTICAL) {
                if (includeEdge) {
                    // The first row (layout position below spanCount) also gets spacing on top.
                    // Every row gets spacing below.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        outRect.top = spacing
                        outRect.bottom = spacing
                        val currentRow = itemPosition % spanCount
                        outRect.left = (spacing - stampTW) * currentRow
                        outRect.right = (currentRow + 1) * stampTW - currentRow * spacing
                    } else {
                        val currentRow = itemPosition % spanCount
                        outRect.left = (spacing - stampTW) * currentRow
                        outRect.right = (currentRow + 1) * stampTW - currentRow * spacing
                        outRect.bottom = spacing
                    }
                } else {
                    val currentRow = itemPosition % spanCount
                    outRect.left = (spacing - stampTW) * currentRow
                    outRect.right = (currentRow + 1) * stampTW - currentRow * spacing
                    outRect.bottom = spacing
                }
            } else if (includeEdge) {
                val currentRow = itemPosition % spanCount
                outRect.top = (spacing - stampTW) * currentRow
                outRect.bottom = (currentRow + 1) * stampTW - currentRow * spacing
                if (parent.getChildLayoutPosition(view) < spanCount) {
                    outRect.left = spacing
                    outRect.right = spacing
                } else {
                    outRect.right = spacing
                }
            } else {
                val currentRow = itemPosition % spanCount
                outRect.top = (spacing - stampTW) * currentRow
                outRect.bottom = (currentRow + 1) * stampTW - currentRow * spacing
                outRect.right = spacing
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            val orientation = layoutManager!!.orientation
            if (orientation == RecyclerView.VERTICAL) {
                if (includeEdge) {
                    // The first item gets edgeStart before it, and the last gets edgeEnd after it
                    // instead of spacing. A lone item matches only the first branch, so it ends
                    // with spacing. With no adapter, the last-index test compares with -1 and
                    // never matches.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.top = edgeStart
                        outRect.bottom = spacing
                    } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                        outRect.bottom = edgeEnd
                    } else {
                        outRect.bottom = spacing
                    }
                } else {
                    outRect.bottom = spacing
                }
            } else if (includeEdge) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.right = spacing
                    outRect.left = edgeStart
                } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.right = edgeEnd
                } else {
                    outRect.right = spacing
                }
            } else {
                outRect.right = spacing
            }
        }
    }

    // Picks the draw method that matches the offsets: grid vertical, grid horizontal, linear
    // vertical or linear horizontal. Grid is again tested first because it extends
    // LinearLayoutManager.
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager?
            val orientation = gridLayoutManager!!.orientation

            if (orientation == GridLayoutManager.VERTICAL) {
                drawGridVerticalDividers(c, parent)
            } else {
                drawGridHorizontalDividers(c, parent)
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val orientation = layoutManager.orientation

            if (orientation == RecyclerView.VERTICAL) {
                drawLinearRowDividers(c, parent)
            } else {
                drawLinearColumnDividers(c, parent)
            }
        }
    }
}
