/*
 * Shared singleton Boolean action that ignores its flag and returns Unit.
 */
package com.garvorix.payment

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = Unit
}
