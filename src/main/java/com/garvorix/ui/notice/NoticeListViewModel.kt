package com.garvorix.ui.notice

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.hwangjr.rxbus.RxBus
import com.garvorix.base.RefreshViewModel
import com.garvorix.bean.NoticeListBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single

class NoticeListViewModel(application: Application) : RefreshViewModel(application) {

    val logTag = "NoticeListViewModel"

    val noticeList = ObservableArrayList<NoticeListBean.UserMsgListBean>()
    val emptyFlag = ObservableBoolean(false)
    val titleText = ObservableField(getLangString("notifications_list_title"))

    private fun setTitleCount(count: Int) {
        titleText.set("${getLangString("notifications_list_title")}${if (count > 0) " ($count)" else ""}")
    }

    /**
     * When refresh is false and a cached list exists, no request is made and the cache is shown as
     * is.
     */
    fun loadNotices(refresh: Boolean) {
        var fromNet = true
        val userNoticeList = UserInfoManager.getUserMessages()
        // The cached list is used unless it is empty or a refresh is requested
        val messagesObservable: Single<NoticeListBean> = if (userNoticeList.isEmpty()) {
            ApiRepository.getNotices()
        } else if (refresh) {
            ApiRepository.getNotices()
        } else {
            fromNet = false
            Single.just(NoticeListBean().apply {
                userMsgList = ArrayList()
                userMsgList?.addAll(userNoticeList)
            })
        }
        RxSchedulers.subscribeSingle(messagesObservable, { data ->
            AppLogger.debug(logTag, "getNoticeList onSuccess")
            val freshSize = data.userMsgList?.size ?: 0
            // The cache is replaced and listeners notified only when the network list is longer
            // than the cached one, so a shorter or equal list never overwrites it.
            if (fromNet && freshSize > userNoticeList.size) {
                data.userMsgList?.let { UserInfoManager.setUserMessages(it) }
                RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this@NoticeListViewModel)
            }
            noticeList.clear()
            // Only the newest entry is checked: an unread type 1 notice with status 2 has its id
            // saved as the new message to show.
            data.userMsgList?.firstOrNull()?.let { item ->
                if (item.isUnread && item.nType == 1 && item.nStatus == 2) {
                    AppPreferences.showNewMessageId = item.noId
                }
            }
            data.userMsgList?.let { noticeList.addAll(it) }
            // The title counts unread notices only; with zero unread the count suffix is left out.
            val unreadCount = data.userMsgList?.filter { it.isUnread }?.size ?: 0
            val listSize = data.userMsgList?.size ?: 0
            emptyFlag.set(noticeList.isEmpty())
            // The full list size is reported as one page starting at 0, so this list is never
            // paged.
            onLoadComplete(0, listSize)
            showEmptyState()
            setTitleCount(unreadCount)
        }, { error ->
            showError(getString2(error.message))
            finishLoading(0)
            AppLogger.debug(logTag, "getNoticeList onError")
        })
    }


}
