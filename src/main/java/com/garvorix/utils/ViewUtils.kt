/*
 * Throttles clicks on any view by keeping the delay and the last click time in the view's own
 * tags, so each view throttles on its own.
 */
package com.garvorix.utils

import android.view.View
import com.ft.sdk.FTAutoTrack
import com.garvorix.R

interface ViewUtils {

    private fun <T : View> T.getLastTriggerTime(): Long {
        // A view that was never clicked reads 0, so its first click passes any delay.
        return if (this.getTag(R.id.triggerLastTimeKey) != null) this.getTag(R.id.triggerLastTimeKey) as Long else 0
    }

    private fun <T : View> T.setLastTriggerTime(lastTriggerTime: Long) {
        this.setTag(R.id.triggerLastTimeKey, lastTriggerTime)
    }

    private fun <T : View> T.getDelayTag(): Long {
        return if (this.getTag(R.id.triggerDelayKey) != null) this.getTag(R.id.triggerDelayKey) as Long else -1
    }

    private fun <T : View> T.setDelayTag(delay: Long) {
        this.setTag(R.id.triggerDelayKey, delay)
    }

    private fun <T : View> T.shouldFire(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Every click resets the last time, whether it fires or not, so clicks kept faster than
        // the delay are all dropped. With no delay tag, the -1 default lets every click through.
        val isShould = (currentTime - getLastTriggerTime()) >= getDelayTag()
        setLastTriggerTime(currentTime)
        return isShould
    }

    /**
     * Runs [block] on click, ignoring clicks that come within [delayMillis] of the previous one
     */
    fun <T : View> T.throttleClick(delayMillis: Long = 350, block: T.() -> Unit) {
        this.setDelayTag(delayMillis)
        this.setOnClickListener {
            FTAutoTrack.trackViewOnClick(it)
            if (this.shouldFire()) {
                block()
            }
        }
    }
}
