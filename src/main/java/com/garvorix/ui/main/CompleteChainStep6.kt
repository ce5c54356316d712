/*
 * Last check of the completion chain: runs callCheckVippsPayment, whose callback CompleteChainLeaf
 * then calls onComplete.
 */
package com.garvorix.ui.main

internal class CompleteChainStep6(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {

    fun continueCompleteChain5() {
        MainPageActivity.callCheckVippsPayment(activity, CompleteChainLeaf(onComplete))
    }

    override fun invoke() {
        continueCompleteChain5()
    }
}
