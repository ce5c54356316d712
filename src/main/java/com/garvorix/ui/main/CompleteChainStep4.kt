/*
 * Fourth link: runs callCheckUserAgreement, and CompleteChainStep5 continues the chain only if
 * that check invokes it.
 */
package com.garvorix.ui.main

internal class CompleteChainStep4(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {

    fun continueCompleteChain3() {
        MainPageActivity.callCheckUserAgreement(activity, CompleteChainStep5(activity, onComplete))
    }

    override fun invoke() {
        continueCompleteChain3()
    }
}
