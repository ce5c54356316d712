/*
 * Sizes a TextureView to the largest box of a set aspect ratio that fits its measure specs;
 * setAspectRatio stores the ratio and requests a layout, and onMeasure applies it.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextureView(context, attrs, defStyle) {

    private var aspectWidth = 0
    private var aspectHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // A zero in either part means no ratio is set, so the spec sizes are used unchanged.
        if (0 == aspectWidth || 0 == aspectHeight) {
            setMeasuredDimension(width, height)
        } else {
            // With specs 1080x1920 and ratio 3:4, 1920*3/4 = 1440 exceeds 1080, so width limits
            // and the result is 1080x1440; integer division drops fractions.
            if (width < height * aspectWidth / aspectHeight) {
                setMeasuredDimension(
                    width, width * aspectHeight / aspectWidth)
            } else {
                setMeasuredDimension(
                    height * aspectWidth / aspectHeight, height)
            }
        }
    }

    fun setAspectRatio(width: Int, height: Int) {
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        aspectWidth = width
        aspectHeight = height
        requestLayout()
    }
}
