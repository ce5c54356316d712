/*
 * Creates one PromptView per dialog and adds it to the content frame on the first show. The shown
 * flag keeps addView and removeView paired. A single Runnable on the main looper does the timed
 * hide, and it is removed before every new schedule, so only the latest prompt's timer stands.
 */
package com.draveto.base.widgets.prompt

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * The dialog's counterpart of PromptManager: shows one reusable PromptView over the dialog's
 * content view. A message or success prompt removes itself after a delay; a loading prompt stays
 * until hidePrompt or another prompt replaces it.
 */
class PromptController(dialog: Dialog) {
    /**
     * window!! throws if the dialog has no window; the content frame is the view the prompt is
     * laid over.
     */
    private val container: ViewGroup =
        dialog.window!!.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    private val promptView = PromptView(dialog.context)
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { hidePrompt() }
    private val defaultDuration = 1500L
    private val shortDuration = 800L
    private var shown = false

    fun isShowing(): Boolean {
        return shown
    }

    fun showMessage(msg: String) {
        promptView.setMessage(msg, PromptView.typeNotice)
        show(defaultDuration)
    }

    fun showLoadingMessage(msg: String) {
        promptView.setMessage(msg, PromptView.typeLoading)
        show(defaultDuration)
    }

    fun showSuccess(msg: String) {
        promptView.setMessage(msg, PromptView.typeSuccess)
        show(shortDuration)
    }

    fun hidePrompt() {
        handler.removeCallbacks(hideRunnable)
        promptView.stopIconAnimation()
        if (shown) {
            container.removeView(promptView)
            shown = false
        }
    }

    private fun show(duration: Long) {
        handler.removeCallbacks(hideRunnable)
        // When a loading prompt replaces another loading prompt, the spinner keeps running; any
        // other type stops it.
        if (promptView.currentType != PromptView.typeLoading) {
            promptView.stopIconAnimation()
        }
        if (!shown) {
            container.addView(promptView)
            shown = true
        }
        if (promptView.currentType == PromptView.typeLoading) {
            promptView.startIconAnimation()
            return
        }
        // For example, showSuccess hides the prompt 800 ms after its latest call, and showMessage
        // waits 1500 ms.
        handler.postDelayed(hideRunnable, duration)
    }
}
