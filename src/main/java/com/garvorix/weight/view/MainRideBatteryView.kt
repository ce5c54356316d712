/*
 * Draws the battery charge as a round, stroked arc whose length is proportional to the level, over
 * a round background drawable whose colour follows the same threshold rule. onMeasure fixes the
 * arc bounds from the width, setBatteryLevel stores the fraction and picks the colours, and onDraw
 * reads both. Until setBatteryLevel first runs, the arc shows half full in the primary colour.
 */
package com.garvorix.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.garvorix.R
import com.garvorix.utils.DisplayUtils

/**
 * 电量环形进度指示。
 */
class MainRideBatteryView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var ratio = 0.5f
    private var viewSize = 0
    private val arcBounds = RectF()
    /**
     * Stroke width in pixels, also used as the inset that keeps the round-capped stroke inside the
     * view.
     */
    private val lineWidth = DisplayUtils.dpToPx(2f)

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = lineWidth.toFloat()
        strokeCap = Paint.Cap.ROUND
        color =
            context.resources.getColor(R.color.colorPrimary)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalAngle = 360
        // Angles run clockwise from three o'clock, so 270 is twelve o'clock, and the arc ends
        // exactly at the top after sweeping 360*ratio degrees. For example, battery 25 gives a
        // start of 180 and a sweep of 90, which is a quarter circle from nine to twelve o'clock.
        canvas.drawArc(
            arcBounds,
            270 - totalAngle * ratio,
            totalAngle * ratio,
            false,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is used, so the bounds are always square. A 48 px width with a 4 px line
        // gives bounds from 4 to 44 on both axes.
        viewSize = MeasureSpec.getSize(widthMeasureSpec)

        val inset = lineWidth.toFloat()
        arcBounds.set(
            inset,
            inset,
            viewSize - inset,
            viewSize - inset
        )
    }

    /**
     * 电量 0–100；低于 [slowRideLimit] 时显示红色，[slowRideLimit] 为负时显示灰色。
     */
    fun setBatteryLevel(battery: Int, slowRideLimit: Int) {
        // The value is not clamped: 50 gives 0.5, which draws a half circle.
        ratio = battery.toFloat() / 100f
        // Branch order matters. A negative limit gives grey even at full charge, and a level equal
        // to the limit counts as normal, so battery 20 with limit 20 is primary while 19 is red.
        when {
            slowRideLimit < 0 -> {
                paint.color = context.resources.getColor(R.color.black500)
                setBackgroundResource(R.drawable.bg_round_solid_black50)
            }

            battery >= slowRideLimit -> {
                paint.color = context.resources.getColor(R.color.colorPrimary)
                setBackgroundResource(R.drawable.bg_round_solid_primary100)
            }

            else -> {
                paint.color = context.resources.getColor(R.color.red500)
                setBackgroundResource(R.drawable.bg_round_solid_red100)
            }
        }
        invalidate()
    }
}
