package com.garvorix.ui.report

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * This wraps a lambda as a LiveData observer so that wrappers of the same function compare equal
 * and can be found and removed.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) = function(value)

    //Two observers are equal when the other one is also a function-backed Observer wrapping an equal function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the wrapped function, matching equals so equal wrappers land in the same
     * hash bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
