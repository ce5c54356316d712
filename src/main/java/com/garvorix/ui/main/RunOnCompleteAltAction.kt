/*
 * Wraps the onComplete callback; each invocation of this object runs it once.
 */
package com.garvorix.ui.main

internal class RunOnCompleteAltAction(private val onComplete: () -> Unit) : () -> Unit {
    fun runOnCompleteAlt() {
        onComplete()
    }

    override fun invoke() {
        runOnCompleteAlt()
    }
}
