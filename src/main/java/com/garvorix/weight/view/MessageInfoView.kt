/*
 * A view with a title line that may carry a leading icon and a content line below it. Both are
 * filled from three layout attributes at construction and can be changed later through the
 * setters.
 */
package com.garvorix.weight.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewMessageInfoBinding
import com.garvorix.utils.ViewUtils

class MessageInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ViewUtils {
    /**
     * Lazy, so the first setter call in init inflates and attaches the layout; every later setter
     * works on this same instance.
     */
    private val dataBinding by lazy {
        DataBindingUtil.inflate<ViewMessageInfoBinding>(
            LayoutInflater.from(this.context),
            R.layout.view_message_info, this, true
        )
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MessageInfoView)
        // Indices 1, 0 and 2 of the MessageInfoView styleable; each is null when its attribute is
        // absent.
        val drawable = ta.getDrawable(1)
        val title = ta.getString(0)
        val msg = ta.getString(2)
        ta.recycle()
        setMsgInfo(title)
        setMsgInfoFlag(drawable)
        setMsgTitle(msg)
    }

    /**
     *  Notification message
     */
    fun setMsgInfo(info: String?) {
        dataBinding.titleView.setText(info)
    }

    /**
     * Icon shown before the message text; null removes it
     */
    fun setMsgInfoFlag(drawable: Drawable?) {
        if (drawable == null) {
            dataBinding.titleView.setCompoundDrawables(null, null, null, null)
        } else {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is used; this changes the bounds on the caller's own drawable.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            dataBinding.titleView.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Notification title
     */
    fun setMsgTitle(msg: String?) {
        // Writes to contentView, the second text line, while setMsgInfo writes to titleView.
        dataBinding.contentView.setText(msg)
    }

}
