/*
 * Generates a three-question drunk-driving quiz with random right answers and tracks a status per
 * page for progress display. generateQuestions fills questionList and statusList when the view
 * model is created. updateProgress rebuilds statusList from each bean's status. It posts a
 * DrunkDrivingResult to resultLiveData when the previous answer was wrong or the last page has
 * been passed.
 */
package com.garvorix.ui.safety

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.DrunkDrivingQuestionBean
import com.garvorix.bean.DrunkDrivingResult
import com.garvorix.logger.AppLogger

class DrunkDrivingViewModel(application: Application) : BaseViewModel(application) {

    val logTag = "DrunkDriving"

    val statusList =ArrayList<Int>()//-2 当前页，-1 未到达，其余为各题的作答状态

    val questionList = ArrayList<DrunkDrivingQuestionBean>()

    val resultLiveData = MutableLiveData<DrunkDrivingResult>()

    val questionCount = 3

    init {
        generateQuestions()
    }

    fun generateQuestions(){
        questionList.clear()
        for (i in 0 until questionCount){
            // Each right answer is 0 or 1 with roughly even chance.
            val rightAnswer = if (Math.random() > 0.5) 1 else 0
            val bean = DrunkDrivingQuestionBean(rightAnswer,0,-1)
            questionList.add(bean)
        }
        AppLogger.debug(logTag,GsonUtils.toJson(questionList))

        statusList.clear()
        for (i in questionList.indices){
            // With three questions the list starts as [-2, -1, -1].
            statusList.add(if (i == 0) -2 else -1)
        }
    }

    fun updateProgress(pageIndex : Int){
        AppLogger.debug(logTag,"pageIndex:$pageIndex courseIndex:$pageIndex")
        statusList.clear()
        questionList.forEach {
            statusList.add(it.status)
        }
        val rightCount = questionList.count { it.status == 1 }

        AppLogger.debug(logTag,"courseItemStatusList:$statusList rightCount:$rightCount")
        if (pageIndex < questionList.size){
            AppLogger.debug(logTag,"complete pageIndex:$pageIndex")
            statusList[pageIndex] = -2
            // getOrNull skips this check for page 0; for example, pageIndex 2 with question 1 at
            // status 0 ends the quiz early, reporting its right count out of 3.
            questionList.getOrNull(pageIndex - 1)?.also {
                //上一题出现错误，显示结果
                if (it.status == 0){
                    resultLiveData.postValue(DrunkDrivingResult(
                        rightCount,
                        questionList.size
                    ))
                }
            }
        }else{
            AppLogger.debug(logTag,"complete all")
            // Reached once pageIndex is at or past the number of questions.
            resultLiveData.postValue(DrunkDrivingResult(
                rightCount,
                questionList.size
            ))
        }
    }

}
