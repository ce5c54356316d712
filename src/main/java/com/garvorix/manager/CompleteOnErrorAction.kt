/*
 * Error handler that drops the throwable and only runs the given completion callback.
 */
package com.garvorix.manager

internal class CompleteOnErrorAction(private val onComplete: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onComplete()
    }
}
