/*
 * Third link: runs callShowStartTripIntroduce, and ResumeChainStep4 continues the chain only when
 * that callback is invoked.
 */
package com.garvorix.ui.main

internal class ResumeChainStep3(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {
    fun continueResumeChain2() {
        MainPageActivity.callShowStartTripIntroduce(activity, ResumeChainStep4(activity, onComplete))
    }

    override fun invoke() {
        continueResumeChain2()
    }
}
