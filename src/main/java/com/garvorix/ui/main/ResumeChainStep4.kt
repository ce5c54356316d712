/*
 * Fourth link: runs callCheckBeginnerMode with ResumeChainStep5 as its continuation toward the
 * final onComplete.
 */
package com.garvorix.ui.main

internal class ResumeChainStep4(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {
    fun continueResumeChain3() {
        MainPageActivity.callCheckBeginnerMode(activity, ResumeChainStep5(activity, onComplete))
    }

    override fun invoke() {
        continueResumeChain3()
    }
}
