/*
 * No-argument callback that does nothing, for places that require a function.
 */
package com.garvorix.manager

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
