/*
 * Inflates the prompt layout into a frame and shows a trimmed message beside an icon chosen by the
 * prompt kind. setMessage records the kind in currentType. The caller reads currentType to decide
 * whether to start or stop the icon animation, and startIconAnimation picks its motion from the
 * same value. Both animations are built on first use, kept in their fields and reused on later
 * calls.
 */
package com.draveto.base.widgets.prompt

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.draveto.base.R
import com.draveto.base.databinding.ViewPromptBinding

class PromptView(context: Context) : FrameLayout(context) {
    companion object {
        /**
         * Distinct int codes for the prompt kinds; only their equality with currentType is used.
         */
        val typeSuccess = 0x65
        val typeLoading = 0x66
        val typeError = 0x67
        val typeInfo = 0x68
        val typeNotice = 0x69
        val typeWarn = 0x6a
    }

    private val rotateDuration = 1500L
    private val translateDuration = 250L
    var rotateAnimation: RotateAnimation? = null
    var translateAnimation: TranslateAnimation? = null

    /**
     * Holds typeInfo until setMessage stores a kind.
     */
    var currentType = typeInfo
    var dataBing: ViewPromptBinding

    init {
        dataBing = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_prompt, this, true)
    }

    /**
     * Converts density-independent pixels to pixels using the application's display metrics rather
     * than this view's context.
     */
    fun dpToPx(dpi: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpi,
            Utils.getApp().resources.displayMetrics
        )
    }

    // The loading icon moves up and down; every other icon spins.
    fun startIconAnimation() {
        if (currentType != typeLoading) {
            if (rotateAnimation == null) {
                // One full turn about the icon's centre every 1500 ms at constant speed,
                // restarting without end.
                rotateAnimation = RotateAnimation(
                    0.0f,
                    360.0f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                ).also {
                    it.interpolator = LinearInterpolator()
                    it.duration = rotateDuration
                    it.repeatCount = -1
                    it.repeatMode = Animation.RESTART
                }
            }
            dataBing.iconView.startAnimation(rotateAnimation)
            return
        }
        if (translateAnimation == null) {
            // Moves the icon 10 dp down over 250 ms, then back the same way in reverse, repeating
            // without end, so it bobs up and down.
            translateAnimation = TranslateAnimation(
                0.0f,
                0.0f,
                0.0f,
                dpToPx(10.0f)
            ).also {
                it.interpolator = LinearInterpolator()
                it.duration = translateDuration
                it.repeatMode = Animation.REVERSE
                it.repeatCount = -1
            }
        }
        dataBing.iconView.startAnimation(translateAnimation)
    }

    fun stopIconAnimation() {
        // Both are cancelled with null-safe calls, so this can run before either animation exists.
        rotateAnimation?.cancel()
        translateAnimation?.cancel()
    }

    fun setMessage(msg: String, type: Int) {
        dataBing.messageView.text = msg.trim()
        currentType = type
        // typeInfo and typeNotice share one icon; a type not listed here keeps whatever icon was
        // set before.
        when (currentType) {
            typeSuccess -> dataBing.iconView.setImageResource(R.drawable.ic_prompt_success)
            typeInfo, typeNotice -> dataBing.iconView.setImageResource(R.drawable.ic_prompt_info)
            typeLoading -> dataBing.iconView.setImageResource(R.drawable.ic_common_loading)
            typeError -> dataBing.iconView.setImageResource(R.drawable.ic_prompt_error)
            typeWarn -> dataBing.iconView.setImageResource(R.drawable.ic_prompt_warn)
        }
    }


}
