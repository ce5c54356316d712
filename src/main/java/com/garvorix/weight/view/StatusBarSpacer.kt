/*
 * A zero-width view whose height follows the status bar. Its insets listener writes the larger of
 * the real status bar inset and a dimension resource into the shared App.topStatusHeight, and
 * onMeasure reads that shared value. Its height therefore depends on whatever last set
 * App.topStatusHeight.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garvorix.App
import com.garvorix.R
import com.garvorix.logger.AppLogger

/**
 * 状态栏自适应高度占位
 */
@SuppressLint("InternalInsetResource")
class StatusBarSpacer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The minimum height, and the height used in edit mode.
     */
    private var topBarHeight: Int = context.resources.getDimension(R.dimen.topStatusHeight).toInt()

    init {
        applyTopHeightInset()
    }

    private fun applyTopHeightInset() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val realStatusBarHeight = statusBars.top
            // An inset of 24px with a 30px dimension gives 30; an inset of 48px gives 48.
            App.topStatusHeight =
                if (realStatusBarHeight > topBarHeight) realStatusBarHeight else topBarHeight
            AppLogger.verbose(
                "Kestrel",
                "statusHeight:${App.topStatusHeight} realStatusBarHeight:$realStatusBarHeight fixTopBarHeight:$topBarHeight"
            )
            // Returns the insets as received.
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is always 0, whatever the measure specs. Edit mode uses the dimension because the
        // listener does not set the shared height in preview.
        setMeasuredDimension(0, if (isInEditMode) topBarHeight else App.topStatusHeight)
    }
}
