/*
 * Fetches a third-party parking fine's detail by id and exposes it as LiveData, an observable
 * message list and visibility flags. On success the result goes to updateFineOrder, which stores
 * it, refreshes the message list and sets the empty state. Loading is then ended and contentReady
 * is set. markNoticeSeen, on its own, requests a notice detail and posts ACTION_SEE_NOTICE_ITEM on
 * RxBus when that call succeeds.
 */
package com.garvorix.ui.notice

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.hwangjr.rxbus.RxBus
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver

class NoticeThirdFineDetailViewModel(application: Application) : BaseViewModel(application) {

    private val logTag = "NoticeThirdFineDetailViewModel"

    val messageList = ObservableArrayList<ParkingFineDetailBean.Message>()
    /**
     * True only when the fine is in progress and has no messages.
     */
    var emptyVisible = ObservableBoolean(false)
    val fineOrderLive = MutableLiveData<ParkingFineDetailBean>()
    val contentReady = ObservableField(false)

    fun loadFineDetail(fineId: String) {
        startLoading()

        // The second argument is always sent empty.
        ApiRepository.getParkingFineDetail(fineId = fineId, str = "")
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<ParkingFineDetailBean>() {
                override fun onSuccess(t: ParkingFineDetailBean) {
                    AppLogger.debug(logTag, "getFineOrderDetail onSuccess")
                    fineOrder = t
                    fineOrderLive.postValue(t)
                    updateFineOrder(t)
                    notifyLoadingComplete()
                    contentReady.set(true)
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "getFineOrderDetail onError")
                    // contentReady stays false after a failure.
                    showError(getString(e.message))
                }
            })
    }

    var fineOrder: ParkingFineDetailBean? = null

    fun updateFineOrder(fineOrder: ParkingFineDetailBean?) {
        // A null order leaves the current state untouched.
        if (fineOrder == null) return
        this.fineOrder = fineOrder

        fineOrderLive.postValue(fineOrder)

        messageList.clear()
        // Null or empty messages leave the list empty after the clear.
        if (fineOrder.messages?.isNotEmpty() == true) {
            messageList.addAll(fineOrder.messages!!)
        }

        // For example: notInProgress true with 0 messages hides the empty view; notInProgress
        // false with 0 messages shows it; any messages hide it.
        if (fineOrder.notInProgress) {
            emptyVisible.set(false)
        }else{
            emptyVisible.set(messageList.isEmpty())
        }
    }

    fun markNoticeSeen(noticeId: String) {
        // Blank ids make no request.
        if (noticeId.isBlank()) return
        ApiRepository.getNoticeDetail(noticeId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this)
                    AppLogger.debug(logTag, "seeNotice onSuccess")
                }

                override fun onError(e: Throwable) {
                    // Failures are only logged, and no event is posted.
                    AppLogger.debug(logTag, "seeNotice onError")
                }
            })
    }
}
