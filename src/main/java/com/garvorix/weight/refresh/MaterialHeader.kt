package com.garvorix.weight.refresh

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header for SmartRefreshLayout: a round spinner that grows with the pull and
 * turns while the layout refreshes.
 */
class MaterialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val progressView = ProgressBar(context)

    init {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        val params = RelativeLayout.LayoutParams(size, size)
        params.addRule(CENTER_IN_PARENT)
        params.topMargin = size / 4
        params.bottomMargin = size / 4
        addView(progressView, params)
        progressView.scaleX = 0f
        progressView.scaleY = 0f
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        val scale = percent.coerceIn(0f, 1f)
        progressView.scaleX = scale
        progressView.scaleY = scale
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            progressView.scaleX = 1f
            progressView.scaleY = 1f
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressView.scaleX = 0f
        progressView.scaleY = 0f
        return 0
    }
}
