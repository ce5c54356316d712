/*
 * Draws the span's text as a badge. getSize measures and stores the widths, and draw uses them for
 * a rounded background and the text drawn over it in white, so getSize must run first.
 */
package com.garvorix.weight.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class BadgeNumberSpan(val number: Int) : ReplacementSpan() {
    private var textWidth = 0f
    private var digitWidth = 0f
    private val padding = 4

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val backgroundRect =
            RectF(x - padding, y.toFloat() + paint.ascent() - padding, x + textWidth + padding, y.toFloat() + paint.descent() + padding)
        // The background uses the paint exactly as it is passed in. A corner radius of half the
        // width plus padding rounds the ends.
        canvas.drawRoundRect(backgroundRect, textWidth / 2 + padding, textWidth / 2 + padding, paint)
        // The paint is changed only after the background is drawn, so only the text comes out
        // white.
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        val textSize = paint.textSize
        paint.textSize = textSize
        // This centres one digit in the two-digit box. If 8 measures 10 and 88 measures 20, textX
        // is x+5. Above 9 both widths match, so textX is x.
        val textX = x + textWidth / 2 - digitWidth / 2
        val textY = y.toFloat()
        canvas.drawText(text, start, end, textX, textY, paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        digitWidth = paint.measureText(if (number > 9) "88" else "8")
        // The reserved width is always two digits, truncated to Int, and fm is left untouched.
        textWidth = paint.measureText("88")
        return textWidth.toInt()
    }
}
