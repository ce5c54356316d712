/*
 * Starts the completion chain by running callCheckAgeVerify with CompleteChainStep2 as its
 * callback, so every later check waits on it.
 */
package com.garvorix.ui.main

internal class CompleteChainStep1(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {

    fun startCompleteChain() {
        MainPageActivity.callCheckAgeVerify(activity, CompleteChainStep2(activity, onComplete))
    }

    override fun invoke() {
        startCompleteChain()
    }
}
