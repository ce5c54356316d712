/*
 * Shows a loading state made of an animation view, a title and a refresh subtitle, in either a
 * playing mode or a paused refresh mode. XML attributes can pick the starting mode and title.
 * After that, callers switch modes with setMainLoadingRefresh and change the title with
 * setMainLoadingErrorMsg, and getDataBinding exposes the inflated views directly.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.MainLoadingBinding
import com.garvorix.language.LanguageManager

class MainLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: MainLoadingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_main_loading,
        this,
        true
    )

    fun getDataBinding(): MainLoadingBinding {
        return binding
    }

    init {
        // Attributes are read only when the view is inflated from XML; a view built in code skips
        // straight to the texts set below.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MainLoadingView)
            // Index 1 holds the refresh flag and index 0 the title, which falls back to the
            // splash_loading string when unset.
            val isRefresh = typedArray.getBoolean(1, false)
            val title = typedArray.getString(0)?: LanguageManager.getLanguageString("splash_loading")
            typedArray.recycle()

            setMainLoadingRefresh(isRefresh)
            setMainLoadingErrorMsg(title)
        }
        binding.titleView.text = LanguageManager.getLanguageString("splash_loading")
        binding.subtitleView.text = LanguageManager.getLanguageString("splash_refresh")
    }

    fun setMainLoadingErrorMsg(msg: String?) {
        binding.apply {
            // Forces the title visible, which also cuts short the 1500 ms hidden phase of the
            // playing mode.
            titleView.visibility = VISIBLE
            titleView.text = msg
        }
    }

    fun setMainLoadingRefresh(isRefresh: Boolean) {
        binding.apply {
            if (isRefresh) {
                // Refresh mode parks the animation on its last frame and shows the subtitle; the
                // title's visibility is left as it was.
                animationView.progress = 1f
                animationView.pauseAnimation()
                subtitleView.visibility = VISIBLE
            } else {
                // Playing mode hides the title for 1500 ms. The reveal is posted on animationView,
                // and each repeated call posts its own reveal.
                titleView.visibility = INVISIBLE
                animationView.postDelayed({
                    titleView.visibility = VISIBLE
                }, 1500L)
                animationView.playAnimation()
                subtitleView.visibility = GONE
            }
        }
    }
}
