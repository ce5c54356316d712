/*
 * Wraps the onNext callback; invoking this object calls it once.
 */
package com.garvorix.ui.main

internal class RunOnNextAltAction(private val onNext: () -> Unit) : () -> Unit {
    fun runOnNextAlt() {
        onNext()
    }

    override fun invoke() {
        runOnNextAlt()
    }
}
