/*
 * Last check of the resume chain: runs callCheckDrunkDriving, whose callback ResumeChainLeaf then
 * calls onComplete.
 */
package com.garvorix.ui.main

internal class ResumeChainStep5(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {
    fun continueResumeChain4() {
        MainPageActivity.callCheckDrunkDriving(activity, ResumeChainLeaf(onComplete))
    }

    override fun invoke() {
        continueResumeChain4()
    }
}
