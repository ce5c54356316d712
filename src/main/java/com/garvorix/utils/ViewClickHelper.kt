/*
 * Four more names for ClickUtils.setDebounced with its default interval, each taking an owner
 * before the view. A null view sets no listener, and the listeners share ClickUtils' per-view
 * click times.
 */
package com.garvorix.utils

import android.view.View

/**
 * Debounced clicks for a screen or dialog (the owner) and one of its views; see [ClickUtils].
 */
object ViewClickHelper {

    @JvmStatic
    fun bindClick(owner: Any?, view: View?, block: (View) -> Unit) = ClickUtils.setDebounced(view, ClickUtils.DEFAULT_INTERVAL, block)

    @JvmStatic
    fun debounceClick(owner: Any?, view: View?, block: (View) -> Unit) = ClickUtils.setDebounced(view, ClickUtils.DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setDebouncedClick(owner: Any?, view: View?, block: (View) -> Unit) = ClickUtils.setDebounced(view, ClickUtils.DEFAULT_INTERVAL, block)

    @JvmStatic
    fun setOnSingleClick(owner: Any?, view: View?, block: (View) -> Unit) = ClickUtils.setDebounced(view, ClickUtils.DEFAULT_INTERVAL, block)
}
