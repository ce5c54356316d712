/*
 * Makes text draw struck through and anti-aliased by setting the paint flags in every constructor.
 */
package com.garvorix.weight.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawLineTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!) {
        applyStrikeThrough()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        applyStrikeThrough()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        applyStrikeThrough()
    }

    private fun applyStrikeThrough() {
        // Assigning rather than OR-ing replaces any other flags the paint already had.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
