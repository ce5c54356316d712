/*
 * The contract a rounded view delegates to: drawing, outline and clipping, size changes, and
 * background setters that replace what is painted inside the rounded shape.
 */
package com.galtaza.round_circle_layout.policy

import android.graphics.Canvas
import android.graphics.drawable.Drawable

interface RoundPolicy {

    fun draw(canvas: Canvas?): Boolean

    fun applyOutline(canvas: Canvas?)

    fun onSizeChanged(left: Int, top: Int, right: Int, bottom: Int)

    fun updateDrawable(drawable: Drawable)

    fun clip(canvas: Canvas?)

    fun hasCornerRadius(): Boolean

    fun setBackground(background: Drawable?)

    fun setBackgroundColor(color: Int)

    fun setBackgroundDrawable(background: Drawable?)

    fun setBackgroundResource(resid: Int)
}
