package com.garvorix.weight.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.OpenTimeHourBinding

/**
 * One row of a day's service hours in the opening-times sheet: "start - end", or the closed text
 * in red.
 */
class OpenTimeHourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OpenTimeHourBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_open_time_hour, this, true
    )

    fun setShowInfo(text: String, closed: Boolean) {
        binding.startText.text = text
        binding.endText.visibility = View.GONE
        if (closed) binding.startText.setTextColor(Color.RED)
    }
}
