/*
 * A badge view that inflates its layout and shows a numeric count, taking the starting count from
 * a layout attribute and changing it later through setBubbleMsgCount.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewMessageBubbleBinding

class MessageBubbleView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var dataBing: ViewMessageBubbleBinding? = null
    var count: Int = 0

    /**
     * Inflation comes before the count is applied because setBubbleMsgCount dereferences dataBing
     * with !!; count stays 0 when no attributes are passed.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        dataBing = DataBindingUtil.inflate<ViewMessageBubbleBinding>(
            LayoutInflater.from(context),
            R.layout.view_message_bubble, this, true
        )

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MessageBubbleView)
            count = typedArray.getInt(0, 0)
            typedArray.recycle()
        }

        setBubbleMsgCount(count)
    }

    fun setBubbleMsgCount(c: Int) {
        // Zero or negative counts make the text INVISIBLE rather than GONE, so the badge keeps its
        // space; a count of 3 shows "3".
        if (c >= 1) {
            dataBing!!.bubbleText.visibility = VISIBLE
            dataBing!!.bubbleText.text =(c.toString())
        } else {
            dataBing!!.bubbleText.visibility = INVISIBLE
        }
    }
}
