package com.garvorix.weight.refresh

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Load-more footer for SmartRefreshLayout: a spinner and a line of text that follows the
 * footer's state, and a fixed "no more data" line once the list is complete.
 */
class ClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private val progressView = ProgressBar(context)
    private val titleText = TextView(context)
    private var noMoreData = false

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleText.text = TEXT_PULLING
        row.addView(progressView)
        row.addView(titleText)
        setDrawableSize(20f)
        val padding = dp(20f)
        row.setPadding(0, padding, 0, padding)
        addView(row, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        progressView.visibility = GONE
    }

    /** Sets the spinner size in dp. */
    fun setDrawableSize(dp: Float): ClassicsFooter {
        val size = dp(dp)
        val params = LinearLayout.LayoutParams(size, size)
        params.rightMargin = dp(10f)
        progressView.layoutParams = params
        return this
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!noMoreData) progressView.visibility = VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressView.visibility = GONE
        if (noMoreData) return 0
        titleText.text = if (success) TEXT_FINISH else TEXT_FAILED
        return 500
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            progressView.visibility = GONE
            titleText.text = if (noMoreData) TEXT_NOTHING else TEXT_PULLING
        }
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        when (newState) {
            RefreshState.None, RefreshState.PullUpToLoad -> titleText.text = TEXT_PULLING
            RefreshState.ReleaseToLoad -> titleText.text = TEXT_RELEASE
            RefreshState.Loading, RefreshState.LoadReleased -> titleText.text = TEXT_LOADING
            else -> {}
        }
    }

    companion object {
        const val TEXT_PULLING = "Pull up to load more"
        const val TEXT_RELEASE = "Release to load more"
        const val TEXT_LOADING = "Loading..."
        const val TEXT_FINISH = "Loaded"
        const val TEXT_FAILED = "Failed to load"
        const val TEXT_NOTHING = "No more data"
    }
}
