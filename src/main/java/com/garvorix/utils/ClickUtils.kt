/*
 * Wraps a view's click listener so that each click is first reported to FTAutoTrack and then runs
 * the block only when the per-view time window allows it. Every call form and extension funnels
 * into setDebounced, which hands each click to isClickAllowed. That method reads and updates one
 * shared map of last accepted click times, keyed weakly by view. Only click with an interval and
 * clickUtils take a caller's interval; every other form uses the default.
 */
package com.garvorix.utils

import android.view.View
import com.ft.sdk.FTAutoTrack
import java.util.WeakHashMap

/**
 * Debounced clicks: a view's click listener runs its block only when at least the interval has
 * passed since that view's last accepted click. The callers use many names for this one
 * helper, as calls (ClickUtils.onClick(view) { }) and as extensions (view.onClick { }).
 */
object ClickUtils {

    /**
     * In milliseconds, compared against differences of System.currentTimeMillis.
     */
    const val DEFAULT_INTERVAL = 500L

    /**
     * Weak keys let an entry go once its view is otherwise unreachable. A view keeps its entry
     * when its listener is replaced, so a new listener can reject a click that falls inside the
     * old window.
     */
    private val lastClickTimes = WeakHashMap<View, Long>()

    /** True when the view's last accepted click lies at least interval ms back; records this one. */
    @Synchronized
    fun isClickAllowed(view: View, interval: Long): Boolean {
        // The window counts from the last accepted click, because a rejected click returns before
        // the map is written. With 500 ms, clicks at 0, 300 and 600 ms are accepted, rejected and
        // accepted (600 − 0 ≥ 500).
        val now = System.currentTimeMillis()
        val last = lastClickTimes[view]
        // A view's first click (no entry yet) always passes. An interval of zero or less lets
        // every click pass unless the clock has moved backwards, which makes the difference
        // negative.
        if (last != null && now - last < interval) return false
        lastClickTimes[view] = now
        return true
    }

    /**
     * A null view gets no listener and the block never runs; otherwise any click listener set
     * earlier on the view is replaced.
     */
    fun setDebounced(view: View?, interval: Long, block: (View) -> Unit) {
        view?.setOnClickListener {
            // This is reported before the check, so rejected clicks are tracked too.
            FTAutoTrack.trackViewOnClick(it)
            if (isClickAllowed(it, interval)) block(it)
        }
    }

    /** Debounced click with its own interval. */
    @JvmStatic
    fun click(view: View?, interval: Long, block: (View) -> Unit) = setDebounced(view, interval, block)

    /**
     * The forms from here down to setThrottleClick differ only in name; each uses the default
     * interval.
     */
    @JvmStatic
    fun clickDebounced(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setDebouncedClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun onClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun bindClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun click(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun throttleClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setSafeClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setOnSingleClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun clickDelay(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setOnClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setThrottledClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun onSingleClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun clickWithDelay(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun stimulateClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun singleClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setOnClickTo(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun debounceClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun clickNoRepeat(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setOnSingleClickListener(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setThrottleClick(view: View?, block: (View) -> Unit) = setDebounced(view, DEFAULT_INTERVAL, block)

    @JvmName("extClickDebounced")
    fun View.clickDebounced(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetDebouncedClick")
    fun View.setDebouncedClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extOnClick")
    fun View.onClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extBindClick")
    fun View.bindClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extClick")
    fun View.click(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extThrottleClick")
    fun View.throttleClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetSafeClick")
    fun View.setSafeClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetOnSingleClick")
    fun View.setOnSingleClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extClickDelay")
    fun View.clickDelay(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetOnClick")
    fun View.setOnClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetThrottledClick")
    fun View.setThrottledClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extOnSingleClick")
    fun View.onSingleClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extClickWithDelay")
    fun View.clickWithDelay(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetClick")
    fun View.setClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extStimulateClick")
    fun View.stimulateClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSingleClick")
    fun View.singleClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetOnClickTo")
    fun View.setOnClickTo(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extDebounceClick")
    fun View.debounceClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extClickNoRepeat")
    fun View.clickNoRepeat(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetOnSingleClickListener")
    fun View.setOnSingleClickListener(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetThrottleClick")
    fun View.setThrottleClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    /**
     * clickView, clickDebounce and setDebounceClick exist only as extensions.
     */
    @JvmName("extClickView")
    fun View.clickView(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extClickDebounce")
    fun View.clickDebounce(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    @JvmName("extSetDebounceClick")
    fun View.setDebounceClick(block: (View) -> Unit) = setDebounced(this, DEFAULT_INTERVAL, block)

    /** Debounced click with its own interval. */
    @JvmName("extClickUtils")
    fun View.clickUtils(interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) = setDebounced(this, interval, block)
}
