package com.garvorix.weight.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewRotateLoadingBinding

class RotateLoadingView : FrameLayout {

    private val binding: ViewRotateLoadingBinding
    private val spinAnimation: RotateAnimation

    constructor(context: Context?) : this(context!!, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        // Inflate the layout using DataBindingUtil
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rotate_loading,
            this,
            true
        )

        // Initialize the spin animation
        spinAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // The linear interpolator keeps the speed constant, so the jump from 360° back to 0°
            // on each restart shows no pause. One full turn takes 1000 ms and repeats until the
            // animation is cancelled.
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }

        // The TypedArray is recycled right after reading, so all four values must be read before
        // line 52. Nothing may read from it after that.
        context.obtainStyledAttributes(attrs, R.styleable.RotateLoadingView).apply {
            // Indices 2/3 hold the title text and color, 0/1 the description text and color
            val textValue = getString(2)
            val textColor = getColor(3, Color.BLACK)

            val descValue = getString(0)
            val descColor = getColor(1, Color.BLACK)
            recycle()

            // Set initial text and color for the TextView in binding
            binding.textView1.setTextColor(textColor)
            binding.textView1.text = textValue

            binding.textView2.setTextColor(descColor)
            binding.textView2.text = descValue
        }
    }

    // Function to start the icon spin animation
    private fun startSpinning() {
        binding.imageView.startAnimation(spinAnimation)
    }

    // Function to stop the icon spin animation
    private fun stopSpinning() {
        spinAnimation.cancel()
    }

    // Override onVisibilityChanged to control animation based on visibility
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor's visibility changes, so hiding a parent stops the spin
        // too. Becoming visible again restarts the turn from 0°.
        if (visibility == View.VISIBLE) {
            startSpinning()
        } else {
            stopSpinning()
        }
    }

    // Functions to control content
    fun setLoadingDesc(text: String?) {
        // This writes textView2, which the constructor fills from the description attributes at
        // indices 0/1.
        binding.textView2.text = text
    }

    fun setLoadingTitle(text: String?) {
        // This writes textView1, which the constructor fills from the title attributes at
        // indices 2/3.
        binding.textView1.text = text
    }
}
