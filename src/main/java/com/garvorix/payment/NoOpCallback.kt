/*
 * Shared singleton no-argument callback that does nothing when invoked.
 */
package com.garvorix.payment

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
