/*
 * Shared singleton Throwable action that ignores the error it is given.
 */
package com.garvorix.payment

internal object NoOpThrowableAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
