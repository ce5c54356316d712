/*
 * Forwards each invocation unchanged to the wrapped next-step function.
 */
package com.garvorix.ui.main

/** 进入下一步 */
class NextStepA(private val onNext: () -> Unit) : () -> Unit {
    override fun invoke() { onNext() }
}
