/*
 * Fills the observable fields of a notice detail screen from one notice item and, for notices
 * whose nType is not 3, from a follow-up feedback request. bindNotice is the entry point: it
 * stores the item, picks status and title texts, then either fills picture and warning data or
 * starts loadFeedbackInfo, and finally marks unread items as seen. Network callbacks write into
 * the same fields the layout observes, so later results overwrite earlier ones. submitFeedback
 * reads the stored item, so bindNotice must run first.
 */
package com.garvorix.ui.notice

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.hwangjr.rxbus.RxBus
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.MsgDetialRepairBean
import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.ParkingImageBean
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.http.ApiObserver

class NoticeDetailViewModel(application: Application) : BaseViewModel(application) {

    private val logTag = "NoticeDetailViewModel"

    /**
     * Set true when the data is ready: at once for nType 3, otherwise after the feedback request
     * succeeds or fails.
     */
    val loadingDone = ObservableField(false)
    /**
     * One entry per allowed warning, true for warnings the user already has; filled only when
     * showWarningCount is true.
     */
    val warningFlags = ObservableArrayList<Boolean>()

    val statusText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val replyTitle = ObservableField<String>()
    val feedbackContent = ObservableField<String>()
    val typeName = ObservableField<String>()
    val descriptionText = ObservableField<String>()
    val repairInfo = ObservableField<String>()
    val timeText = ObservableField<String>()
    val checkTime = ObservableField<String>()
    val showWarningCount = ObservableField<Boolean>()
    val hasPicture = ObservableField<Boolean>()
    val picUrl = ObservableField<String>("")
    val hasFeedbackPic = ObservableBoolean(false)
    val feedbackPicUrl = ObservableField<String>("")
    val showStatus = ObservableBoolean()
    val statusIcon = ObservableField<Drawable>()
    /**
     * Plain var, not observable, so bindings are not told when applyFeedbackType changes it.
     */
    var hasFeedback = false
    val showReply = ObservableField(false)

    /**
     * Set by bindNotice; loadPicture and submitFeedback read it, and reading it before bindNotice
     * throws.
     */
    private lateinit var noticeItem: NoticeListBean.UserMsgListBean

    val feedbackTypeOne = ObservableField(false)
    val feedbackTypeTwo = ObservableField(false)

    val completedEvent = MutableLiveData<Boolean>()

    /**
     * Type 1 sets only the first flag, 2 only the second, anything else clears both; hasFeedback
     * is true for every nonzero type, including values other than 1 and 2.
     */
    private fun applyFeedbackType(type: Int) {
        feedbackTypeOne.set(type == 1)
        feedbackTypeTwo.set(type == 2)
        hasFeedback = type != 0
    }

    private fun markNoticeSeen(item: NoticeListBean.UserMsgListBean) {
        // Read items make no request at all.
        if (!item.isUnread) return
        val id = item.noId.toString()
        if (id.isEmpty() || id.isBlank()) return
        ApiRepository.getNoticeDetail(id)
            .compose(RxSchedulers.ioToMainTask())
            .subscribe(object : ApiObserver<BaseBean>() {
                public override fun onSuccess(t: BaseBean) {
                    // The seen event is posted on RxBus only on success; an error is just logged.
                    RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this)
                    AppLogger.debug(logTag, "seeNotice onSuccess")
                }

                public override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "seeNotice onError")
                }
            })
    }

    private fun loadFeedbackInfo(feedbackId: String) {
        // Loading ends with notifyLoadingComplete on success or showError on error, and
        // loadingDone is set on both paths.
        showLoading()
        ApiRepository.getRepairMessage(feedbackId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<MsgDetialRepairBean>() {

                public override fun onSuccess(t: MsgDetialRepairBean) {
                    AppLogger.debug(logTag, "getFeedbackInfoById onSuccess")
                    val feedbackInfo = t.fdInfo
                    // Without fdInfo no fields are filled, but loading still completes.
                    if (feedbackInfo != null) {
                        typeName.set(LanguageManager.formatLanguage(t.repairType?.typeName))
                        repairInfo.set(feedbackInfo.repairInfo)
                        // Every "null" substring is removed before the check, so a check info of
                        // "null" becomes "" and leaves the msgInfo text set by bindNotice.
                        if (feedbackInfo.checkInfo.replace("null", "").isNotEmpty()) {
                            feedbackContent.set(LanguageManager.formatLanguage(feedbackInfo.checkInfo))
                        }
                        checkTime.set(TimeFormatUtils.instance.formatDateTimeString(feedbackInfo.checkTime))

                        // The flag is true only for an http or https URL; the URL itself is stored
                        // either way.
                        hasFeedbackPic.set(URLUtil.isNetworkUrl(feedbackInfo.feedbackRePicUrl))
                        feedbackPicUrl.set(feedbackInfo.feedbackRePicUrl)

                        val feedbackType = feedbackInfo.feedbackType
                        applyFeedbackType(feedbackType)
                    }
                    notifyLoadingComplete()
                    loadingDone.set(true)
                }

                public override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "getFeedbackInfoById onError")
                    showError(getString2(e.message))
                    loadingDone.set(true)
                }
            })
    }

    // Network URLs are shown directly; anything else is resolved to an image URL first
    private fun loadPicture(picUri: String) {
        if (URLUtil.isNetworkUrl(picUri)) {
            picUrl.set(noticeItem.picUrl)
        } else {
            ApiRepository.getParkingImage(picUri)
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ApiObserver<ParkingImageBean>() {
                    public override fun onSuccess(t: ParkingImageBean) {
                        picUrl.set(t.url)
                    }

                    public override fun onError(e: Throwable) {
                        // On error picUrl returns to the empty string it starts with.
                        picUrl.set("")
                    }
                })
        }
    }

    @SuppressLint("StringFormatMatches", "UseCompatLoadingForDrawables")
    fun bindNotice(noticeItem: NoticeListBean.UserMsgListBean) {
        this.noticeItem = noticeItem
        // Status 0 hides the status row, 1 shows the pending icon and text with the auto-reply
        // title, and any other value shows the completed icon and text.
        when (noticeItem.nStatus) {
            0 -> {
                showStatus.set(false)
                if (noticeItem.nType == 1) {
                    replyTitle.set(getLangString("notifications_detail_reply_text"))
                } else {
                    replyTitle.set(getLangString("notifications_detail_parking_reply_title"))
                }
            }
            1 -> {
                showStatus.set(true)
                replyTitle.set(getLangString("notifications_detail_autoReply_text"))
                statusIcon.set(getContext().getDrawable(R.mipmap.pending))
                statusText.set(getLangString("notifications_status_pending_text"))
            }
            else -> {
                showStatus.set(true)
                if (noticeItem.nType == 1) {
                    replyTitle.set(getLangString("notifications_detail_reply_text"))
                } else {
                    replyTitle.set(getLangString("notifications_detail_parking_reply_title"))
                }
                statusIcon.set(getContext().getDrawable(R.drawable.ic_radio_check_primary))
                statusText.set(getLangString("notifications_status_completed_text"))
            }
        }

        // The reply area is switched on only for nType 1 with status 2.
        if (noticeItem.nType == 1 && noticeItem.nStatus == 2) {
            showReply.set(true)
        }

        if (noticeItem.nType == 3) {
            noticeItem.initWarningCount()
            hasPicture.set(!StringUtils.isEmpty((noticeItem.picUrl)))
            typeName.set(LanguageManager.formatLanguage(noticeItem.nTitle))
            titleText.set(getLangString("notifications_detail_parking_title"))
            // Warnings are shown only when stopType is 0 and the city allows at least one warning.
            showWarningCount.set(noticeItem.stopType == 0 && noticeItem.cityMaxWarningCount > 0)
            descriptionText.set(getLangString("notifications_detail_parking_description_text"))
            loadPicture(noticeItem.picUrl)
            if (showWarningCount.get() == true) {
                // Cleared first so a repeated bind does not append to old flags; e.g. a max of 3
                // and a user count of 1 give [true, false, false].
                warningFlags.clear()
                for (i in 0 until noticeItem.cityMaxWarningCount) {
                    warningFlags.add(i < noticeItem.userWarningCount)
                }
            }
            loadingDone.set(true)
        } else {
            hasPicture.set(false)
            titleText.set(getLangString("notifications_list_report_type_text"))
            descriptionText.set(getLangString("notifications_detail_description_text"))
            loadFeedbackInfo(noticeItem.fbId.toString())
        }

        timeText.set(TimeFormatUtils.instance.formatDateTimeString(noticeItem.nTime))
        // When the feedback callback later finds check info, it replaces this msgInfo text.
        feedbackContent.set(LanguageManager.formatLanguage(noticeItem.msgInfo))
        markNoticeSeen(noticeItem)
    }

    /**
     * b is sent as the feedback type and, on success, passed to applyFeedbackType, e.g. 2 sets
     * feedbackTypeTwo and hasFeedback; errors are only logged, so completedEvent stays unset.
     */
    fun submitFeedback(b: Int, feedbackMessage: String) {
        ApiRepository.submitFeedback(noticeItem.fbId.toString(), b.toString(), feedbackMessage)
            .compose(RxSchedulers.ioToMainTask())
            .subscribe(object : ApiObserver<CommonBean>() {
                public override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(logTag, "seeNotice onSuccess")
                    applyFeedbackType(b)
                    completedEvent.value = true
                }

                public override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "seeNotice onError")
                }
            })
    }


}
