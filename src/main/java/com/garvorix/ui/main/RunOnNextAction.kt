/*
 * Wraps onNext so that each invocation of this object runs it once.
 */
package com.garvorix.ui.main

internal class RunOnNextAction(private val onNext: () -> Unit) : () -> Unit {
    fun runOnNext() {
        onNext()
    }

    override fun invoke() {
        runOnNext()
    }
}
