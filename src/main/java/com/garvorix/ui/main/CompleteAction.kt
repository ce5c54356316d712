/*
 * Adapts any no-argument function into this callback type, forwarding each invocation.
 */
package com.garvorix.ui.main

/** 完成后回调 */
class CompleteAction(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() { onComplete() }
}
