/*
 * Loads the roadmap's functions and merges in the vote counts and the user's own votes. The result
 * goes into an observable list that the layout binds through roadmapList. Voting sends the change
 * and then reloads the whole list, so counts and vote states always come from the server.
 * Suggestions are sent separately, and the server's reply is posted to suggestResult.
 */
package com.garvorix.ui.setting

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.NewFunctionBean
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers

class RoadmapViewModel(application: Application) : BaseViewModel(application) {

    val functionList = ObservableArrayList<NewFunctionBean.Function>()

    /**
     * Set once the first list has arrived; the list section stays invisible until then.
     */
    val loadingFlag = ObservableBoolean(false)
    val suggestResult = MutableLiveData<BaseBean>()

    fun loadNewFunctions() {
        // A null functions list is treated as empty, so the screen shows no rows rather than
        // failing.
        RxSchedulers.subscribe(ApiRepository.getNewFunctions(), { bean ->
            val functions = bean.functions ?: emptyList()
            // The counts and the user's own votes come as separate lists keyed by funId.
            functions.forEach { function ->
                bean.voteNums?.find { it.funId == function.funId }?.let { function.voteNum = it.num }
                // A function with no vote entry keeps its default state. With votes [{funId 3,
                // voteStatus 1}], function 3 gets that voteId and isVoted true.
                bean.votes?.find { it.funId == function.funId }?.let {
                    function.voteId = it.voteId
                    function.isVoted = it.voteStatus == 1
                }
            }
            // Clearing before adding makes each load replace the list rather than append to it.
            functionList.clear()
            functionList.addAll(functions)
            loadingFlag.set(true)
        }, { showException(it) })
    }

    fun voteFunction(funId: Int, vote: Boolean) {
        // The vote is sent as "1" and a retraction as "0". Only after success is the list
        // reloaded, so the UI shows the server's counts.
        RxSchedulers.subscribe(ApiRepository.voteFunction(funId.toString(), if (vote) "1" else "0"), {
            loadNewFunctions()
        }, { showException(it) })
    }

    fun submitSuggest(text: String) {
        RxSchedulers.subscribe(ApiRepository.submitSuggest(text), {
            // The screen reacts to the returned bean through suggestResult; errors only show the
            // exception.
            suggestResult.value = it
        }, { showException(it) })
    }
}
