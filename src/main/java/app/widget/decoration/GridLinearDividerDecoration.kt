/*
 * Reserves gaps between RecyclerView items in getItemOffsets and paints them in onDraw, for
 * GridLayoutManager and LinearLayoutManager in either orientation. Other layout managers get no
 * offsets and no drawing. onDraw picks one of four draw methods by manager type and orientation.
 * Each draw method reads every attached child's decorated bounds, which already include the
 * offsets, and fills the gap part with a rect of thickness spacing. The Paint takes its color only
 * in init, so assigning color later does not change what is drawn.
 */
package app.widget.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView适配的Grid和Linear的分割线
 */
class GridLinearDividerDecoration(
    var spacing: Int = 0,
    var color: Int = Color.TRANSPARENT,
    var leftInset: Int = 0,
    var rightInset: Int = 0,
    var includeEdge: Boolean = false,
    var firstEdgeSpacing: Int = 0,
    var lastEdgeSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rect that each getDecoratedBoundsWithMargins call overwrites; each value is read
     * before the next child.
     */
    private val bounds = Rect()
    private val paint = Paint()

    init {
        if (color == Color.TRANSPARENT) {
            paint.color = Color.TRANSPARENT
        } else {
            paint.color = color
        }
        paint.strokeWidth = spacing.toFloat()

        // init edge spacing
        if (includeEdge) {
            // With includeEdge, a zero edge spacing falls back to spacing, so spacing 16 with the
            // defaults gives 16 at both ends of a linear list.
            if (firstEdgeSpacing == 0) {
                firstEdgeSpacing = spacing
            }

            if (lastEdgeSpacing == 0) {
                lastEdgeSpacing = spacing
            }
        }
    }

    fun drawGridHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()

        val layoutManager = parent.layoutManager

        val spanCount = (layoutManager as GridLayoutManager).spanCount

        // 每个单元格分摊的间距
        val cellWidth = spacing * (spanCount - 1) / spanCount

        val top: Int
        val bottom: Int

        // When clipToPadding is true, dividers are clipped to the padded area and run along it;
        // otherwise they run along the full parent.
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

        val childCount = parent.childCount

        // The row index is i % spanCount, where i is the attached-child index, so it matches
        // getItemOffsets only when the first attached child starts a row.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(child, bounds)

            // 计算线性部分
            val x = bounds.bottom + Math.round(child.translationY) -
                    ((i % spanCount + 1) * cellWidth - (i % spanCount) * spacing)

            // bounds.bottom minus that row's bottom offset is the child's bottom edge, and the
            // rect fills the gap below it. The rect stops spacing short of the decorated right so
            // it does not overlap the column gap. Translation is added so lines follow animated
            // items.
            c.drawRect(
                bounds.left.toFloat(),
                x.toFloat(),
                (bounds.right - spacing).toFloat(),
                (x + spacing).toFloat(),
                paint
            )

            // 计算线性部分
            val y = bounds.left + Math.round(child.translationX)

            // Fills the spacing-wide strip left of the decorated left edge, which is the right gap
            // of the previous column.
            c.drawRect(
                (y - spacing).toFloat(),
                top.toFloat(),
                y.toFloat(),
                bottom.toFloat(),
                paint
            )
        }

        c.restore()
    }

    fun drawGridVertical(c: Canvas, parent: RecyclerView) {
        c.save()

        val layoutManager = parent.layoutManager

        val spanCount = (layoutManager as GridLayoutManager).spanCount

        // 每个单元格分摊的间距
        val cellWidth = spacing * (spanCount - 1) / spanCount

        val childCount = parent.childCount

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

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // 计算线性部分
            val x = bounds.right + Math.round(child.translationX) -
                    ((i % spanCount + 1) * cellWidth - (i % spanCount) * spacing)


            // With spacing 30 and spanCount 3, the right offsets for columns 0, 1 and 2 are 20, 10
            // and 0. x therefore sits at each child's right edge, and the rect covers 20+10 or
            // 10+20 of each inner gap. Column 2 draws beyond its cell.
            c.drawRect(
                x.toFloat(),
                (bounds.top + Math.round(child.translationY)).toFloat(),
                (x + spacing).toFloat(),
                (bounds.bottom + Math.round(child.translationY)).toFloat(),
                paint
            )

            // 计算线性部分
            val y = bounds.top + Math.round(child.translationY) - spacing

            // The strip lies spacing above the decorated top, in the bottom offset of the row
            // above. It spans the parent's width less the insets.
            c.drawRect(
                (left + leftInset).toFloat(), y.toFloat(),
                (right - rightInset).toFloat(), (y + spacing).toFloat(),
                paint
            )
        }

        c.restore()
    }

    fun drawLinearHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()

        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom

            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            // The skip goes by attached index, so the last visible child gets no strip even when
            // more items follow off screen.
            if (i != childCount - 1) {
                val child = parent.getChildAt(i)
                parent
                    .layoutManager!!
                    .getDecoratedBoundsWithMargins(child, bounds)

                val right = bounds.right + Math.round(child.translationX)

                c.drawRect(
                    (right - spacing).toFloat(), top.toFloat(),
                    right.toFloat(), bottom.toFloat(), paint
                )
            }
        }

        c.restore()
    }

    fun drawLinearVertical(c: Canvas, parent: RecyclerView) {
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

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            // The strip covers the bottom spacing-high part of each decorated bound except the
            // last attached child's, narrowed by the insets.
            if (i != childCount - 1) {
                parent
                    .getDecoratedBoundsWithMargins(child, bounds)

                val bottom = bounds.bottom + Math.round(child.translationY)
                val top = bottom - spacing

                c.drawRect(
                    (left + leftInset).toFloat(), top.toFloat(),
                    (right - rightInset).toFloat(), bottom.toFloat(), paint
                )
            }
        }

        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        if (spacing == 0) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // This holds the adapter position. Its remainder by spanCount is used as the column or
        // row, which assumes each item fills one span.
        val childCount = parent.getChildAdapterPosition(view)

        // Grid is tested first because GridLayoutManager extends LinearLayoutManager.
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager

            // 网格布局方向和列数
            val spanCount = gridLayoutManager.spanCount

            val orientation = gridLayoutManager.orientation

            // 每个单元格分摊的间距
            val cellWidth = spacing * (spanCount - 1) / spanCount

            // Each cell's side offsets sum to cellWidth, and facing offsets of neighbours sum to
            // spacing. With spacing 30 and spanCount 3, cellWidth is 20, and columns 0, 1 and 2
            // get left/right offsets of 0/20, 10/10 and 20/0. With spacing 10, cellWidth becomes 6
            // and column 2's right offset becomes -2.
            if (orientation == OrientationHelper.VERTICAL) {
                if (includeEdge) {
                    // Layout positions below spanCount form the first row and also get a top
                    // offset. The outer left and right edges still get 0.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        outRect.top = spacing
                        outRect.bottom = spacing
                        outRect.left = (childCount % spanCount) * (spacing - cellWidth)
                        outRect.right = (childCount % spanCount + 1) * cellWidth - (childCount % spanCount) * spacing
                    } else {
                        outRect.left =
                            (childCount % spanCount) * (spacing - cellWidth)
                        outRect.right =
                            (childCount % spanCount + 1) * cellWidth - (childCount % spanCount) * spacing
                        outRect.bottom = spacing
                    }
                } else {
                    outRect.left = (childCount % spanCount) * (spacing - cellWidth)
                    outRect.right = (childCount % spanCount + 1) * cellWidth - (childCount % spanCount) * spacing
                    outRect.bottom = spacing
                }
            } else {
                if (includeEdge) {
                    // With includeEdge, horizontal grids set only sides: position 0 gets spacing
                    // left and right, the rest only right, with no top/bottom split.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.left = spacing
                        outRect.right = spacing
                    } else {
                        outRect.right = spacing
                    }
                } else {
                    // The column split is applied across rows as top and bottom.
                    outRect.top = (childCount % spanCount) * (spacing - cellWidth)
                    outRect.bottom = (childCount % spanCount + 1) * cellWidth - (childCount % spanCount) * spacing
                    outRect.right = spacing
                }
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager

            // 布局方向
            val orientation = linearLayoutManager.orientation

            if (orientation == OrientationHelper.VERTICAL) {
                if (includeEdge) {
                    // A one-item list takes only this branch, so its bottom gets spacing, not
                    // lastEdgeSpacing.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.top = firstEdgeSpacing
                        outRect.bottom = spacing
                    } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                        // With a null adapter the target position is -1, so no item takes
                        // lastEdgeSpacing.
                        outRect.bottom = lastEdgeSpacing
                    } else {
                        outRect.bottom = spacing
                    }
                } else {
                    outRect.bottom = spacing
                }
            } else {
                if (includeEdge) {
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.right = spacing
                        outRect.left = firstEdgeSpacing
                    } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                        outRect.right = lastEdgeSpacing
                    } else {
                        outRect.right = spacing
                    }
                } else {
                    outRect.right = spacing
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // The type test order matches getItemOffsets.
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager

            if (gridLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                drawGridVertical(c, parent)
            } else {
                drawGridHorizontal(c, parent)
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager

            if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                drawLinearVertical(c, parent)
            } else {
                drawLinearHorizontal(c, parent)
            }
        }
    }
}
