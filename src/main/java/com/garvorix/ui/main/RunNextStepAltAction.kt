/*
 * Wraps onNext; each invocation of this object calls that callback once.
 */
package com.garvorix.ui.main

internal class RunNextStepAltAction(private val onNext: () -> Unit) : () -> Unit {
    fun runNextStepAlt() {
        onNext()
    }

    override fun invoke() {
        runNextStepAlt()
    }
}
