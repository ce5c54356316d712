/*
 * Shows one drunk-driving judgement question as two judge views and records the user's pick on the
 * question bean. setupViews reads the bean from the arguments and binds it with both views hidden
 * and unclickable. setUserVisibleHint then reveals the views in two timed steps. A tap goes to
 * submitAnswer, which grades the pick and, after a short pause, asks the host DrunkDrivingActivity
 * for the next question.
 */
package com.garvorix.ui.safety

import android.os.Bundle
import androidx.core.view.isInvisible
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.DrunkDrivingQuestionBean
import com.garvorix.databinding.DrunkDrivingQuestionBinding
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ClickUtils.onClick

class DrunkDrivingQuestionFragment :
    BaseFragment<DrunkDrivingQuestionBinding, BaseViewModel>(R.layout.fragment_drunk_driving_question) {

    companion object {
        fun newInstance(question: DrunkDrivingQuestionBean): DrunkDrivingQuestionFragment {
            val fragment = DrunkDrivingQuestionFragment()
            val args = Bundle()
            args.putSerializable("question", question)
            fragment.arguments = args
            return fragment
        }
    }

    private var question: DrunkDrivingQuestionBean? = null
    /**
     * -1 means unanswered; setUserVisibleHint only starts the reveal while it is still -1, so
     * coming back to an answered page does nothing.
     */
    private var selectedAnswer : Int = -1
    /**
     * Read once, when the fragment is constructed, from CityInfoManager.getCheckMs(); it is the
     * wait between showing the views and enabling taps.
     */
    private var delayMillis : Long = CityInfoManager.getCheckMs().toLong()

    override fun setupViews() {
        dataBinding.firstJudgeView.onClick {
            selectedAnswer = 0
            submitAnswer()
        }
        dataBinding.secondJudgeView.onClick {
            selectedAnswer = 1
            submitAnswer()
        }
        // The cast is non-nullable, so the fragment must be created through newInstance.
        question = arguments?.getSerializable("question") as DrunkDrivingQuestionBean
        bindQuestion()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && selectedAnswer == -1) {
            // Two nested delays: if getCheckMs() returns 2000, the views appear 1500 after the
            // page becomes visible and can be tapped 2000 after that.
            delayHand(1500){
                applyJudgeVisible(true)
                delayHand(delayMillis){
                    dataBinding.firstJudgeView.showPlaceholder()
                    dataBinding.secondJudgeView.showPlaceholder()
                    applyJudgeClickable(true)
                }
            }
        }
    }

    private fun bindQuestion() {
        question?.also {
            // The view matching rightAnswer gets the long length and the other gets the short one.
            if (it.rightAnswer == 0) {
                dataBinding.firstJudgeView.apply {
                    hideIndicators()
                    setLongLength(true)
                }
                dataBinding.secondJudgeView.apply {
                    hideIndicators()
                    setLongLength(false)
                }
            } else {
                dataBinding.firstJudgeView.apply {
                    hideIndicators()
                    setLongLength(false)
                }
                dataBinding.secondJudgeView.apply {
                    hideIndicators()
                    setLongLength(true)
                }
            }
            applyJudgeVisible(false)
            applyJudgeClickable(false)
        }
    }

    private fun applyJudgeClickable(clickable : Boolean){
        dataBinding.firstJudgeView.isClickable = clickable
        dataBinding.secondJudgeView.isClickable = clickable
    }

    private fun applyJudgeVisible(isVisible : Boolean){
        dataBinding.firstJudgeView.isInvisible = !isVisible
        dataBinding.secondJudgeView.isInvisible = !isVisible
    }

    private fun submitAnswer(){
        question?.also {
            // Clicks are turned off first so that a second tap cannot overwrite the answer before
            // the page changes.
            applyJudgeClickable(false)
            it.userAnswer = selectedAnswer
            val result = if (it.rightAnswer == selectedAnswer )  1 else 0 //1 正确  0 错误
            it.status = result
            // Only the tapped view shows the 1/0 result and the other gets -1; for example,
            // rightAnswer 1 with the second view tapped puts result 1 on the second view.
            if (selectedAnswer == 0){
                dataBinding.firstJudgeView.setResultIndicator(result)
                dataBinding.secondJudgeView.setResultIndicator(-1)
            }else{
                dataBinding.secondJudgeView.setResultIndicator(result)
                dataBinding.firstJudgeView.setResultIndicator(-1)
            }
            //结果展示一段时间后切换到下一题
            delayHand(350){
                (activity as DrunkDrivingActivity).nextQuestion()
                applyJudgeVisible(false)
            }
        }
    }

}
