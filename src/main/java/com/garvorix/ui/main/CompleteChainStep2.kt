/*
 * Second link: runs callCheckPaymentCard and hands it CompleteChainStep3, passing the same
 * activity and onComplete down the chain.
 */
package com.garvorix.ui.main

internal class CompleteChainStep2(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {

    fun continueCompleteChain() {
        MainPageActivity.callCheckPaymentCard(activity, CompleteChainStep3(activity, onComplete))
    }

    override fun invoke() {
        continueCompleteChain()
    }
}
