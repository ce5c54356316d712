/*
 * Fifth link: runs callCheckSchoolCourse with CompleteChainStep6 as the continuation, keeping
 * activity and onComplete unchanged.
 */
package com.garvorix.ui.main

internal class CompleteChainStep5(private val activity: MainPageActivity, private val onComplete: () -> Unit) : () -> Unit {

    fun continueCompleteChain4() {
        MainPageActivity.callCheckSchoolCourse(activity, CompleteChainStep6(activity, onComplete))
    }

    override fun invoke() {
        continueCompleteChain4()
    }
}
