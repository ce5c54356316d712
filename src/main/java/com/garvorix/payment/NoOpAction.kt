/*
 * Shared singleton no-argument action that does nothing and returns Unit.
 */
package com.garvorix.payment

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
