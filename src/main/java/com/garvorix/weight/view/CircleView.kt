/*
 * Draws a stroked ring whose sweep starts at the top and grows clockwise with the value passed to
 * setLevelPer, which redraws the view.
 */
package com.garvorix.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

class CircleView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    private var levelPer = 100f
    private val arcRect = RectF()
    val SWEEP_GRADIENT_COLORS = intArrayOf(
        Color.parseColor("#228B22"),
        Color.parseColor("#228B22")
    )

    init {
        paint.isAntiAlias = true
        paint.shader = SweepGradient(
            width / 2f, height / 2f,
            SWEEP_GRADIENT_COLORS, null
        )
        paint.strokeWidth = if (isInEditMode) { 12f } else { SizeUtils.dp2px(6f).toFloat() }
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect's height is 0.8 of the view width, taken from width rather than view height.
        // For width 200 it starts as 0..200 by 20..180, and the narrowing below moves left and
        // right in by 20 to give a 160 circle.
        arcRect.left = (measuredWidth - this.width).toFloat() / 2
        arcRect.top = this.width * 0.1f //左上角的y轴坐标
        arcRect.right = ((measuredWidth - this.width).toFloat() / 2) + this.width
        arcRect.bottom = this.width * 0.9f //右下角y轴坐标  rect.bottom -rect.top的距离为圆的直径

        //宽大于高时收窄为正圆
        val width = arcRect.right - arcRect.left
        val height = arcRect.bottom - arcRect.top
        if (width > height) {
            val squarePixel = ((width - height) / 2f)
            arcRect.left += squarePixel
            arcRect.right -= squarePixel
        }
        if (levelPer == 0f) {
            canvas.drawArc(arcRect, 0f, 0f, false, paint)
        } else {
            // levelPer is a fraction of a full turn: 0.25 sweeps 90 degrees, and the default 100
            // sweeps past 360, which drawArc draws as a full oval.
            canvas.drawArc(arcRect, 270f, 360 * levelPer, false, paint)
        }
    }


    fun setLevelPer(levelPer: Float) {
        this.levelPer = levelPer
        invalidate()
    }
}
