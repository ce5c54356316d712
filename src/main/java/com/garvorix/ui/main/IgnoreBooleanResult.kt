package com.garvorix.ui.main

/**
 * Boolean result listener that ignores the value, including null.
 */
internal object IgnoreBooleanResult : (Boolean?) -> Unit {
    fun onBooleanResult(b: Boolean?) {
    }

    override fun invoke(p1: Boolean?) {
        onBooleanResult(p1)
    }
}
