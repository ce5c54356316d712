/*
 * Third link: runs callCheckUnpaidOrders with CompleteChainStep4 as the callback that carries the
 * chain onward toward onComplete.
 */
package com.garvorix.ui.main

internal class CompleteChainStep3(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {

    fun continueCompleteChain2() {
        MainPageActivity.callCheckUnpaidOrders(activity, CompleteChainStep4(activity, onComplete))
    }

    override fun invoke() {
        continueCompleteChain2()
    }
}
