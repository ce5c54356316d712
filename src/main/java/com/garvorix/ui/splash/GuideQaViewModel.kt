/*
 * Builds a short true/false quiz from the city's intro-school results and publishes it through
 * LiveData. The init block fills a private results list, either from the cache already held by
 * CityInfoManager or, when that is empty, after a refresh that runs behind a loading dialog.
 * generateQuiz then draws up to three distinct results at random and turns each into a fresh
 * GuideQABean for the screen to observe. If the refresh also yields nothing, loadError is set to
 * true and no quiz is produced. saveDoQuiz reports the outcome separately through ApiRepository
 * and only logs the reply.
 */
package com.garvorix.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.bean.CommonBean
import com.garvorix.bean.GuideQABean
import com.garvorix.bean.IntroSchoolDetailBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver
import java.util.Random

class GuideQaViewModel(
    application: Application,
) : SkipTokenCheckViewModel(application) {

    var tag: String = "GuideQAViewModel"

    var guideQaList: MutableLiveData<List<GuideQABean>> = MutableLiveData()
    var loadError: MutableLiveData<Boolean> = MutableLiveData()
    private val results = ArrayList<IntroSchoolDetailBean.Result>()

    companion object {
        private const val COUNT = 3
    }

    init {
        CityInfoManager.apply {
            val list = CityInfoManager.introSchoolResults
            if (list.isNotEmpty()) {
                results.addAll(list)
                generateQuiz()
            } else {
                showLoadingDialog()
                CityInfoManager.refreshCityInfo {
                    notifyLoadingComplete()
                    results.addAll(CityInfoManager.introSchoolResults)
                    if (results.isEmpty()) {
                        AppLogger.debug(tag, "loadGuideQa error")
                        loadError.value = true
                        return@refreshCityInfo
                    }
                    generateQuiz()
                }
            }
        }
    }

    /**
     * Returns at most COUNT entries. With 5 results it returns 3, and with 2 results it returns
     * both in a random order.
     */
    private fun pickRandomResults(): ArrayList<IntroSchoolDetailBean.Result> {
        val count = minOf(COUNT, results.size)

        // distinct random indices, kept in the order they were drawn
        val random = Random()
        // The infinite sequence only supplies ticks; each one draws an index, duplicates are
        // dropped, and drawing stops once count distinct indices exist. When count is 0, take(0)
        // stops before any draw.
        val indices = generateSequence(::Object)
            .map { random.nextInt(results.size) }
            .distinct()
            .take(count)
            .toList()

        val targetList = ArrayList<IntroSchoolDetailBean.Result>()
        indices.forEach {
            targetList += results[it]
        }
        return targetList
    }

    fun generateQuiz() {
        AppLogger.debug(tag, "generateRandomList")
        val list = mutableListOf<GuideQABean>()
        val randomResults = pickRandomResults()
        if (!randomResults.isNullOrEmpty()) {
            randomResults.forEach { item ->
                list.add(GuideQABean().apply {
                    title = item.title ?: ""
                    // A null isTrue is treated like false and scores as answer 0.
                    answer =
                        when (item.isTrue) {
                            true -> 1
                            else -> 0
                        }
                    // Each question starts at userAnswer -1 with selectComplete false.
                    userAnswer = -1
                    selectComplete = false
                })
            }
        }
        // An empty list is still posted, so observers receive a value even when nothing was drawn.
        guideQaList.value = list
    }

    fun saveDoQuiz(isSuccess: Boolean) {
        ApiRepository.apply {
            reportPayResult(isSuccess)
                .compose(RxSchedulers.io2Main())
                .subscribe(object : ApiObserver<CommonBean>() {
                    override fun onSuccess(t: CommonBean) {
                        AppLogger.debug(tag, "saveDoQuiz onSuccess")
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.debug(tag, "saveDoQuiz onError")
                    }
                })
        }
    }

}
