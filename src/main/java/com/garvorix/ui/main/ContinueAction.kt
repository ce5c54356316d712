/*
 * Forwards each invocation to the wrapped function, exactly as CompleteAction does.
 */
package com.garvorix.ui.main

/** 继续执行下一步 */
class ContinueAction(private val onNext: () -> Unit) : () -> Unit {
    override fun invoke() { onNext() }
}
