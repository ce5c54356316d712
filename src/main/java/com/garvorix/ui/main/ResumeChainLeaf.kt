/*
 * Ends the resume chain by running the stored onComplete callback when invoked.
 */
package com.garvorix.ui.main

internal class ResumeChainLeaf(private val onComplete: () -> Unit) : () -> Unit {
    fun finishResumeChain() {
        onComplete()
    }

    override fun invoke() {
        finishResumeChain()
    }
}
