/*
 * Starts the resume chain with callCheckVippsPayment, giving ResumeChainStep2 as the callback that
 * runs the next check.
 */
package com.garvorix.ui.main

internal class ResumeChainStep1(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {
    fun startResumeChain() {
        MainPageActivity.callCheckVippsPayment(activity, ResumeChainStep2(activity, onComplete))
    }

    override fun invoke() {
        startResumeChain()
    }
}
