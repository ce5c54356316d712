/*
 * Boolean consumer that ignores its argument and does nothing.
 */
package com.garvorix.manager

internal object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {}
}
