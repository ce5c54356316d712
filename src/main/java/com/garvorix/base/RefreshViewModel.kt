package com.garvorix.base

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class RefreshViewModel(application: Application) : BaseViewModel(application),
    LifecycleObserver {
    /**
     * A page smaller than this many items is treated by the flags below as the last page.
     */
    private val pageSize = 15
    private val refreshFinished = MutableLiveData<Boolean>()
    private val loadMoreFinished = MutableLiveData<Boolean>()
    private val noMoreData = MutableLiveData<Boolean>()
    val emptyState = ObservableBoolean(false)

    /**
     * Clears noMoreData before showing the empty view.
     */
    fun showEmptyState(){
        noMoreData.value = false
        emptyState.set(true)
    }


    /** A new query starts again at its first page: the no-more-data mark of the last one is cleared. */
    fun resetPageNo() {
        noMoreData.value = false
    }

    fun observeLoadMoreFinished(owner: LifecycleOwner, observer: Observer<Boolean>) {
        loadMoreFinished.observe(owner, observer)
    }

    fun observeNoMoreData(owner: LifecycleOwner, observer: Observer<Boolean>) {
        noMoreData.observe(owner, observer)
    }

    fun observeRefreshFinished(owner: LifecycleOwner, observer: Observer<Boolean>) {
        refreshFinished.observe(owner, observer)
    }

    /**
     * Page 0 means refresh; any other page means load more. False marks a failed finish.
     */
    fun finishLoading(page: Int) {
        if (page == 0) {
            refreshFinished.value = false
        } else {
            loadMoreFinished.value = false
        }
    }

    fun onLoadComplete(page: Int, size: Int) {
        if (page == 0) {
            refreshFinished.value = true
            // For example, with a size of 15 the flag is false, and with a size of 7 it is true.
            noMoreData.value = size < pageSize
        } else {
            loadMoreFinished.value = true
            noMoreData.value = size < pageSize
        }
        // The empty state is switched on when the first page comes back empty.
        emptyState.set(page == 0 && size == 0)
    }

}
