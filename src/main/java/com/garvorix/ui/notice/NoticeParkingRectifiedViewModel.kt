/*
 * Fills a rectified-parking notice screen. loadNotice sets the header fields at once from the list
 * bean and fetches the rectified-parking record by fbId. It also marks the notice as seen on the
 * server if it is unread. The success callback fills the before and after media URLs, a list of
 * (URL, time) pairs and the scooter code, then shows the result area. Errors go to showException.
 * mediaList and scooterCode are plain fields and send no change notification.
 */
package com.garvorix.ui.notice

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableField

import com.hwangjr.rxbus.RxBus
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.NoticeParkingRectified
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.http.ApiObserver

class NoticeParkingRectifiedViewModel(application: Application) : BaseViewModel(application) {

    private val logTag = "NoticeParkingRectifiedViewModel"

    val resultVisible = ObservableField(false)

    val timeText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val infoText = ObservableField<String>()
    val beforeMediaUrl = ObservableField<String>()
    val afterMediaUrl = ObservableField<String>()

    /**
     * Holds pairs of media URL and time text. It is rebuilt on each successful load.
     */
    val mediaList = arrayListOf<Pair<String, String>>()

    /**
     * Prefers the ride log QR code and falls back to the rectified record's scooterCode when that
     * is empty.
     */
    var scooterCode: String = ""

    @SuppressLint("StringFormatMatches", "UseCompatLoadingForDrawables")
    fun loadNotice(noticeItem: NoticeListBean.UserMsgListBean) {
        // The request is asynchronous, so the header fields below are set before its result
        // arrives. notifyLoadingComplete is called only in the success callback.
        startLoading()
        loadRectifiedNotice(noticeItem)

        timeText.set(TimeFormatUtils.instance.formatDateTimeString(noticeItem.nTime))
        titleText.set(getString2(noticeItem.nTitle))
        infoText.set(getString2(noticeItem.msgInfo))

        seeNotice(noticeItem)
    }

    private fun loadRectifiedNotice(noticeItem: NoticeListBean.UserMsgListBean) {

        val id = noticeItem.fbId.toString()
        val getRectifiedSub = ApiRepository.getParkingNotice(id)
        RxSchedulers.observe(getRectifiedSub,
            OnRectifiedSuccess(noticeItem),OnRectifiedError())
    }

    private inner class OnRectifiedSuccess(private val noticeItem: NoticeListBean.UserMsgListBean):(NoticeParkingRectified)->Unit{
        override fun invoke(result: NoticeParkingRectified) {
            AppLogger.debug(logTag,"getRetifiedParkingNotice onSuccess")

            scooterCode = result.useLog?.qrCode ?: ""
            // Cleared first so that repeated loads do not pile up entries.
            mediaList.clear()
            // Only type 7 puts the list bean's picture, paired with the ride end time, ahead of
            // the before/after pair. With a rectified record this gives 3 entries for type 7 and 2
            // entries otherwise.
            if (noticeItem.nType == 7) {
                mediaList.add(Pair(noticeItem.picUrl, result.useLog?.endTime ?: ""))
            }

            result.rectifiedParking?.let {
                beforeMediaUrl.set(it.beforeMovingMediaUrl)
                afterMediaUrl.set(it.afterMovingMediaUrl)

                mediaList.add(Pair(it.beforeMovingMediaUrl, it.createdAt))
                mediaList.add(Pair(it.afterMovingMediaUrl, it.createdAt))

                // Only used when useLog is missing or has no qrCode.
                if (scooterCode.isEmpty()) scooterCode = it.scooterCode
            }

            resultVisible.set(true)
            notifyLoadingComplete()
        }
    }

    private inner class OnRectifiedError:(Throwable)->Unit{
        override fun invoke(t: Throwable) {
            AppLogger.error(logTag,"getRetifiedParkingNotice onError, ${t.message}")
            showException(t)
        }
    }

    private fun seeNotice(notice: NoticeListBean.UserMsgListBean) {
        // Read notices need no server call.
        if (!notice.isUnread) return
        val noticeId = notice.noId.toString()
        // A blank id stops the request.
        if (noticeId.isEmpty() || noticeId.isBlank()) return

        ApiRepository.getNoticeDetail(noticeId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    // Broadcasts ACTION_SEE_NOTICE_ITEM on RxBus once the server call succeeds.
                    RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this)
                    AppLogger.debug(logTag, "seeNotice onSuccess")
                }
                override fun onError(e: Throwable) {
                    AppLogger.error(logTag, "seeNotice onError, ${e.message}")
                }
            })
    }
}
