/*
 * Singleton no-argument callback that does nothing, for callers that require some action.
 */
package com.garvorix.ui.main

internal object NoOpAction : () -> Unit {
    fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }
}
