package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.garvorix.R
import com.garvorix.databinding.ViewLengthJudgeBinding

class LengthJudgeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttributes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttributes) {


    lateinit var dataBing: ViewLengthJudgeBinding
    var lineWidth: Int = 0
    private var isLongLength = true

    init {
        dataBing = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_length_judge, this, true)
        // Starting width before layout; onLayout overwrites it with the long bar's layout width.
        lineWidth = ScreenUtils.getScreenWidth() / 2
        hideIndicators()
    }


    fun showPlaceholder() {
        dataBing.startIcon.visibility = View.GONE
        dataBing.overlay.visibility = View.VISIBLE
    }


    fun hideIndicators() {
        dataBing.startIcon.visibility = View.GONE
        dataBing.overlay.visibility = View.GONE
    }

    /**
     * @param state 1 长（OK），0 短（错误），其他 不显示icon
     */
    fun setResultIndicator(state: Int) {
        // Any result hides the overlay shown by showPlaceholder.
        dataBing.overlay.visibility = View.GONE
        when (state) {
            1 -> {
                dataBing.startIcon.visibility = View.VISIBLE
                dataBing.startIcon.setImageResource(R.drawable.ic_judge_right)
                dataBing.bottomBar.setBackgroundResource(R.drawable.ic_length_judge_line_primary)
            }
            0 -> {
                dataBing.startIcon.visibility = View.VISIBLE
                dataBing.startIcon.setImageResource(R.drawable.ic_judge_error)
                dataBing.bottomBar.setBackgroundResource(R.drawable.ic_length_judge_line_red)
            }
            else -> {
                dataBing.startIcon.visibility = View.GONE
                dataBing.bottomBar.setBackgroundResource(R.drawable.ic_length_judge_line_gray)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Read before super.onLayout; only the long width is recorded as the reference width.
        if (isLongLength) lineWidth = dataBing.bottomBar.layoutParams.width
        super.onLayout(changed, left, top, right, bottom)
    }


    /**
     * 短图：长边的3分之1
     * 长图：布局中定义的宽
     */
    fun setLongLength(long: Boolean) {
        isLongLength = long
        if (!long) {
            // Short bar is a third of lineWidth, e.g. 300 becomes 100. onLayout does not store
            // that width, so a later call to setLongLength(true) restores the long width.
            dataBing.bottomBar.layoutParams.width = (lineWidth / 3f).toInt()
        } else dataBing.bottomBar.layoutParams.width = lineWidth
        dataBing.bottomBar.setBackgroundResource(R.drawable.ic_length_judge_line_primary)
    }


}
