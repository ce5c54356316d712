/*
 * Wraps onComplete so that invoking this object calls it once.
 */
package com.garvorix.ui.main

internal class RunOnCompleteAction(private val onComplete: () -> Unit) : () -> Unit {
    fun runOnComplete() {
        onComplete()
    }

    override fun invoke() {
        runOnComplete()
    }
}
