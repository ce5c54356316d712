/*
 * Singleton callback that accepts a nullable Boolean result and discards it, null included.
 */
package com.garvorix.ui.main

internal object IgnoreBooleanResult : (Boolean?) -> Unit {
    fun onBooleanResult(b: Boolean?) {
    }

    override fun invoke(result: Boolean?) {
        onBooleanResult(result)
    }
}
