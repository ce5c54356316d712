/*
 * Does nothing when invoked; it fills slots that need a () -> Unit.
 */
package com.garvorix.payment

/**
 * 空动作：占位用途
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
