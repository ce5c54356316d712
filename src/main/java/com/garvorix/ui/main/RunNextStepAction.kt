/*
 * Wraps the onNext callback so that invoking this object calls it once.
 */
package com.garvorix.ui.main

internal class RunNextStepAction(private val onNext: () -> Unit) : () -> Unit {
    fun runNextStep() {
        onNext()
    }

    override fun invoke() {
        runNextStep()
    }
}
