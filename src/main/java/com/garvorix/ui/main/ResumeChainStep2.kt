/*
 * Second link: runs callCheckFirstUseCharge with ResumeChainStep3 next, carrying activity and
 * onComplete along unchanged.
 */
package com.garvorix.ui.main

internal class ResumeChainStep2(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {
    fun continueResumeChain() {
        MainPageActivity.callCheckFirstUseCharge(activity, ResumeChainStep3(activity, onComplete))
    }

    override fun invoke() {
        continueResumeChain()
    }
}
