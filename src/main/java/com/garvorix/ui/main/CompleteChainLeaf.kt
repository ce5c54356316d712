/*
 * Ends the completion chain by running the stored onComplete callback when invoked.
 */
package com.garvorix.ui.main

internal class CompleteChainLeaf(private val onComplete: () -> Unit) : () -> Unit {

    fun finishCompleteChain() {
        onComplete()
    }

    override fun invoke() {
        finishCompleteChain()
    }
}
