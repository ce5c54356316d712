/*
 * An item decoration that gives every item the same fixed margins. Unless it is built with the
 * single-space constructor, it also draws a line in lineColor under each visible child except the
 * last. getItemOffsets supplies the margins, and onDraw paints the lines beneath the items.
 */
package com.garvorix.weight.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val leftMargin: Int,
    private val topMargin: Int,
    private val rightMargin: Int,
    private val bottomMargin: Int,
    lineColor: Int
) : RecyclerView.ItemDecoration() {

    private var showLines = true
    private val paint = Paint()

    init {
        paint.color = lineColor
    }

    /**
     * Plain spacing: a bottom gap of space and no lines.
     */
    constructor(space: Int) : this(0, 0, 0, space, 0) {
        this.showLines = false;
    }

    /**
     * Here the bottom gap equals lineHeight, but the line is drawn with the paint's default stroke
     * width.
     */
    constructor(lineHeight: Int, lineColor: Int) : this(0, 0, 0, lineHeight, lineColor) {}

    constructor(leftRightMargin: Int, lineHeight: Int, lineColor: Int) : this(
        leftRightMargin, 0, leftRightMargin, lineHeight, lineColor
    )

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = leftMargin
        outRect.top = topMargin
        outRect.right = rightMargin
        outRect.bottom = bottomMargin
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (showLines) {
            // The loop stops one short of childCount, so no line follows the last visible child.
            // With zero or one child, nothing is drawn.
            for (i in 0 until parent.childCount - 1) {
                val view: View = parent.getChildAt(i)
                // The line runs along the child's bottom edge, from leftMargin to the child's
                // width. rightMargin plays no part in where it ends.
                val top = view.top + view.height
                val bottom = top
                c.drawLine(
                    leftMargin.toFloat(),
                    bottom.toFloat(),
                    view.width.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
