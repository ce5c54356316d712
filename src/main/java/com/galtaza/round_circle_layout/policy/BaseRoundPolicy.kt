/*
 * Reads a rounded view's shape, background and shadow settings from styled XML attributes into
 * public fields, and keeps the background both as a Drawable and as a Bitmap for subclasses to
 * paint from. Attributes are read while the base constructor runs, so every field holds its XML
 * value before a subclass constructor body starts. Later background changes go through
 * updateDrawable, which refreshes the bitmap together with the drawable. The draw hook here only
 * returns true and leaves painting to subclasses.
 */
package com.galtaza.round_circle_layout.policy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * attrs is the styleable array handed to obtainStyledAttributes, and attrIndex maps thirteen fixed
 * positions to indexes inside it, in the order initAttributes reads them.
 */
abstract class BaseRoundPolicy(val view: View, context: Context, attributeSet: AttributeSet?, attrs: IntArray, attrIndex: IntArray) : RoundPolicy {
    var circle = false

    var radius = 0f

    var topLeftRadius = 0f

    var topRightRadius = 0f

    var bottomLeftRadius = 0f

    var bottomRightRadius = 0f

    var drawable: Drawable? = null

    var bitmap: Bitmap? = null

    var shadowSize = 0

    var shadowColor = 0

    var shadowOffsetX = 0

    var shadowOffsetY = 0

    var centered = true

    /**
     * Placed after the property initializers so the XML values overwrite the defaults; if it came
     * earlier, the initializers would run afterwards and reset them.
     */
    init {
        initAttributes(context, attributeSet, attrs, attrIndex)
    }

    /**
     * Positions 0 to 12 of attrIndexs must be present: shape flag, uniform radius, four corner
     * radii, background colour, background drawable, centered flag, shadow size, shadow colour,
     * and X and Y offsets.
     */
    private fun initAttributes(context: Context, attributeSet: AttributeSet?, attrs: IntArray, attrIndexs: IntArray) {
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs)
        circle = typedArray.getBoolean(attrIndexs[0], false)
        radius = typedArray.getDimensionPixelOffset(attrIndexs[1], 0).toFloat()
        topLeftRadius = typedArray.getDimensionPixelOffset(attrIndexs[2], 0).toFloat()
        topRightRadius = typedArray.getDimensionPixelOffset(attrIndexs[3], 0).toFloat()
        bottomLeftRadius = typedArray.getDimensionPixelOffset(attrIndexs[4], 0).toFloat()
        bottomRightRadius = typedArray.getDimensionPixelOffset(attrIndexs[5], 0).toFloat()
        val mBackgroundColor = typedArray.getColor(attrIndexs[6], 0)
        drawable = ColorDrawable(mBackgroundColor)
        bitmap = toBitmap(drawable)
        // When a background drawable attribute is set, it replaces the colour fill read just
        // above.
        if (typedArray.hasValue(attrIndexs[7])) {
            drawable = typedArray.getDrawable(attrIndexs[7])
            bitmap = toBitmap(drawable)
        }
        centered = typedArray.getBoolean(attrIndexs[8], true)
        shadowSize = typedArray.getDimensionPixelSize(attrIndexs[9], 0)
        shadowColor = typedArray.getColor(attrIndexs[10], 0x10000000)
        shadowOffsetX = typedArray.getDimensionPixelSize(attrIndexs[11], 0)
        shadowOffsetY = typedArray.getDimensionPixelSize(attrIndexs[12], 0)
        typedArray.recycle()
    }

    override fun draw(canvas: Canvas?): Boolean {
        return true
    }

    override fun updateDrawable(drawable: Drawable) {
        this.drawable = drawable
        bitmap = toBitmap(drawable)
    }

    /**
     * Looks only at the per-corner radii, so neither the uniform radius nor the circle flag
     * counts.
     */
    override fun hasCornerRadius(): Boolean {
        return topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0
    }

    protected val viewBounds: RectF
        get() = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())

    protected fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * bitmap, and a failure while doing so is logged and yields null.
     */
    protected fun toBitmap(drawable: Drawable?): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable == null) {
            return null
        } else if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else {
            try {
                // A ColorDrawable, or any drawable without an intrinsic size (which reports -1,
                // as a plain shape does), is drawn into a fixed 2x2 bitmap that holds its colour.
                val bmp: Bitmap = if (drawable is ColorDrawable || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                    Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                }
                val canvas = Canvas(bmp)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap=bmp
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return bitmap
    }
}
