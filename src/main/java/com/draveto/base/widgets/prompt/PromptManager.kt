/*
 * Shows one shared prompt view over the activity's content area, with a message and an icon for
 * each kind of prompt, and removes it after a delay. Each public show method hides the soft
 * keyboard and hands the text and kind to PromptView. It then calls show, which attaches the view
 * once and either starts the loading icon or restarts a ValueAnimator used as a timer whose end
 * removes the prompt. A loading prompt gets no timer and stays until dismissPrompt is called.
 */
package com.draveto.base.widgets.prompt

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.draveto.base.R

open class PromptManager(context: Activity) {
    private var animator: ValueAnimator? = null
    private val container: ViewGroup
    private val defaultDuration = 1500L
    // Set while a running animator is ended early, so its end callback does not remove the prompt.
    private var dismissing = false
    private val inputMethodManager: InputMethodManager?
    private val promptView = PromptView(context)
    private val shortDuration = 800L
    private var shown = false
    private var iconRes = 0

    init {
        val systemService = context.getSystemService("input_method")
        inputMethodManager = systemService as InputMethodManager
        // The content frame of the decor view; the prompt is added here so it lies over the
        // activity's own layout.
        container = context.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    }

    private fun hideKeyboard() {
        inputMethodManager!!.hideSoftInputFromWindow(container.windowToken, 0)
    }

    /**
     * The 0-to-1 animator carries no values and only acts as a delay timer, created once and
     * reused. A running timer is ended first, and end() calls onAnimationEnd at once, so
     * dismissing must already be true or the prompt that replaces it would be removed. For
     * example, showError and then showSuccess 500 ms later ends the 1500 ms timer without removal
     * and starts an 800 ms one. With isCancel true no new timer is started.
     */
    private fun dismissAnim(isCancel: Boolean, duration: Long = defaultDuration) {
        if (animator == null) {
            animator = ValueAnimator.ofInt(*intArrayOf(0, 1))
            animator!!.duration = duration
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!dismissing) {
                        dismissPrompt()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        } else if (animator!!.isRunning) {
            dismissing = true
            animator!!.end()
        }
        if (!isCancel) {
            animator!!.duration = duration
            animator!!.start()
            dismissing = false
        }
    }

    private fun show(duration: Long = defaultDuration) {
        if (promptView.currentType != PromptView.typeLoading) {
            promptView.stopIconAnimation()
        }
        // The shown flag keeps the view from being added twice, since adding a view that already
        // has a parent throws.
        if (!shown) {
            container.addView(promptView)
            shown = true
        }
        // Loading prompts animate their icon and get no dismiss timer, so they stay until removed
        // directly.
        if (promptView.currentType == PromptView.typeLoading) {
            promptView.startIconAnimation()
            dismissAnim(true, duration)
            return
        }
        dismissAnim(false, duration)
    }

    fun dismissPrompt() {
        if (promptView.currentType == PromptView.typeLoading) {
            promptView.stopIconAnimation()
        }
        if (shown) {
            container.removeView(promptView)
            shown = false
        }
    }

    fun isShowPrompt(): Boolean {
        return shown
    }

    /**
     * Returns false only while a loading prompt is up, leaving it in place; returns true when
     * nothing was shown or the prompt was removed.
     */
    fun dismiss(): Boolean {
        if (!shown) {
            return true
        }
        if (promptView.currentType == PromptView.typeLoading) {
            return false
        }
        dismissPrompt()
        return true
    }

    fun showError(msg: String) {
        iconRes = R.drawable.ic_prompt_error
        hideKeyboard()
        promptView.setMessage(msg, PromptView.typeError)
        show()
    }

    fun showErrorLong(msg: String, duration: Long = 2000L) {
        iconRes = R.drawable.ic_prompt_error
        hideKeyboard()
        promptView.setMessage(msg, PromptView.typeError)
        show(duration)
    }

    fun showInfo(msg: String) {
        iconRes = R.drawable.ic_prompt_error
        hideKeyboard()
        promptView.setMessage(msg, PromptView.typeNotice)
        show()
    }

    fun showLoading(msg: String) {
        iconRes = R.drawable.ic_prompt_error
        hideKeyboard()
        promptView.setMessage(msg, PromptView.typeLoading)
        show()
    }


    fun showSuccess(msg: String) {
        iconRes = R.drawable.ic_prompt_error
        hideKeyboard()
        promptView.setMessage(msg, PromptView.typeSuccess)
        show(shortDuration)
    }


    fun showWarning(msg: String) {
        iconRes = R.drawable.ic_prompt_error
        hideKeyboard()
        promptView.setMessage(msg, PromptView.typeWarn)
        show()
    }
}
