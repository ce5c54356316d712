/*
 * A button-like FrameLayout wraps a ScanAnimalView with two images and a hint label, and switches
 * among scan, end, suspend, wait-end and loading displays. The busy flag decides whether a click
 * reaches onViewClick. When setEnd is called with the code that a ready setScan stored, a
 * main-looper handler runs a two-step timed sequence. The first step shows a pulsing bottom image
 * after 800 ms, and the second shows the end display 1200 ms later. The blocked flag makes setEnd
 * ignore calls while that sequence is pending, and cancelPending drops pending messages and clears
 * the flag.
 */
package com.garvorix.weight.view

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.garvorix.R
import com.garvorix.databinding.ViewScanButtonBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewUtils

class ScanButton : FrameLayout, ViewUtils {

    /**
     * When true, a click reaches onViewClick; states that must ignore clicks set it to false.
     */
    private var busy = false
    /**
     * Set by setScan; together with a matching qrCode it makes setEnd play the pulse sequence
     * instead of jumping straight to the end display.
     */
    private var ready = false
    private var qrCode: String? = null
    /**
     * True from startPulse until the sequence finishes or cancelPending runs; while set, setEnd
     * returns at once.
     */
    private var blocked = false
    private val binding: ViewScanButtonBinding

    private val pulseAnimation: Animation

    /**
     * Click callback, a no-op until assigned.
     */
    var onViewClick: () -> Unit = {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            DataBindingUtil.inflate<ViewScanButtonBinding>(
                LayoutInflater.from(
                    getContext()
                ), R.layout.view_scan_button, this, true
            )
        pulseAnimation =
            AnimationUtils.loadAnimation(getContext(), R.anim.img_animation_scale)
        // The message codes and handler are assigned before the attribute block, because
        // setStartLoading and setupClick call cancelPending, which uses them.
        pulseMsg = 1
        doneMsg = 2
        val mainLooper = Looper.getMainLooper()
        handler = ScanButtonHandler(mainLooper)
        // Skipped in the layout editor, so no attribute is read, no click listener is attached and
        // no initial display is set there.
        if (!isInEditMode) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ScanButton
            )
            // Index 0 of the ScanButton styleable array; when the attribute is absent the button
            // is not loading.
            val isLoading = typedArray.getBoolean(
                0,
                false
            )
            typedArray.recycle()
            setStartLoading(isLoading)
            setupClick()
        }
    }

    // 扫描画面
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setScan(qrCode: String?, forReady: Boolean) {
        // Drops any pending pulse sequence and clears blocked first, so a delayed message cannot
        // overwrite this display.
        cancelPending()
        busy = true
        this.qrCode = qrCode
        ready = forReady
        binding.scanView.setScanImages()
        binding.bottomImage.setVisibility(View.GONE)
        binding.topImage.setVisibility(View.GONE)
        binding.hintText.setVisibility(View.VISIBLE)
        binding.hintText.setText(
            LanguageManager.getString(if (forReady) "trip_action_start_button" else "trip_action_scan_button")
        )
        hideAnimation()
    }

    private fun resetLoadingView() {
        binding.hintText.setVisibility(View.GONE)
        binding.scanView.enableFastSpin()
    }

    // 结束扫描画面
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setEnd(qrCode: String?) {
        if (blocked) return
        // Example: after setScan("A", true), setEnd("A") takes the else branch and plays the
        // pulse, while setEnd("B") shows the end display at once and records B. Two null codes
        // count as matching.
        if (!ready || this.qrCode != qrCode) {
            this.qrCode = qrCode
            busy = true
            binding.scanView.setStopImages()
            binding.bottomImage.setVisibility(View.GONE)
            binding.topImage.setVisibility(View.GONE)
            binding.hintText.setVisibility(View.VISIBLE)
            binding.hintText.setText(LanguageManager.getString("trip_action_end_button"))
        } else {
            // Clearing ready sends a repeated setEnd with the same code to the first branch; busy
            // false ignores clicks until the done step sets it again.
            ready = false
            busy = false
            binding.bottomImage.setVisibility(View.GONE)
            hideAnimation()
            startPulse()
        }
    }

    // 暂停结束画面
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setSuspend() {
        // Shows the not images with the top image visible and keeps clicks enabled.
        cancelPending()
        busy = true
        binding.scanView.setNotImages()
        binding.topImage.setVisibility(View.VISIBLE)
        binding.bottomImage.setVisibility(View.GONE)
        binding.hintText.setVisibility(View.GONE)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setWaitEnd(qrCode: String?) {
        cancelPending()
        // Same display as the end state, but busy is false, so clicks are ignored.
        busy = false
        this.qrCode = qrCode
        binding.scanView.setStopImages()
        binding.bottomImage.setVisibility(View.GONE)
        binding.topImage.setVisibility(View.GONE)
        binding.hintText.setVisibility(View.VISIBLE)
        binding.hintText.setText(LanguageManager.getString("trip_action_end_button"))
    }

    // 开始loading动画
    fun setStartLoading(isLoading: Boolean) {
        // A false argument leaves the current display untouched.
        if (isLoading) {
            cancelPending()
            busy = false
            resetLoadingView()
        }
    }

    private fun hideAnimation() {
        binding.scanView.disableFastSpin()
    }

    private fun startPulse() {
        // The end display appears 800 ms plus 1200 ms, 2 s in all, after setEnd.
        blocked = true
        handler.sendEmptyMessageDelayed(pulseMsg, 800L)
    }

    private fun cancelPending() {
        // Removing both codes covers either step of the sequence, whichever is pending.
        handler.removeMessages(pulseMsg)
        handler.removeMessages(doneMsg)
        blocked = false
    }

    private fun setupClick() {
        // Puts the button in the scan display with an empty code before the click handler is
        // registered.
        setScan("", false)
        clickDebounced {
            if (busy) {
                onViewClick()
            }
        }
    }

    fun clearReady() {
        ready = false
    }

    /**
     * Assigned in the constructor. The handler runs on the main looper, so its steps touch the
     * views on the UI thread.
     */
    private val handler: ScanButtonHandler
    private var pulseMsg: Int
    private var doneMsg: Int

    private inner class ScanButtonHandler(looper: Looper) : Handler(looper) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun handleMessage(msg: Message) {
            // First step: swaps the hint for the pulsing bottom image, then queues the done step.
            if (msg.what == pulseMsg) {
                binding.hintText.setVisibility(View.GONE)
                binding.bottomImage.startAnimation(pulseAnimation)
                binding.bottomImage.setVisibility(View.VISIBLE)
                sendEmptyMessageDelayed(
                    doneMsg,
                    1200L
                )
            } else if (msg.what == doneMsg) {
                // Last step: enables clicks and shows the end display. cancelPending then clears
                // blocked so the next setEnd is handled again.
                busy = true
                binding.scanView.setStopImages()
                binding.hintText.setVisibility(View.VISIBLE)
                binding.hintText.setText(LanguageManager.getString("trip_action_end_button"))
                binding.bottomImage.setVisibility(View.GONE)
                binding.topImage.setVisibility(View.GONE)
                cancelPending()
            }
        }
    }
}
