/*
 * Loads an age-verification record and turns it into bindable display state. seeNotice fetches a
 * notice's detail, decodes the Base64 head and passport images into bitmaps, formats the add and
 * check times, and picks a status message. Each request first shows the loading dialog, then ends
 * with notifyLoadingComplete on success or showException on failure. verifyResult is set to true
 * only when the response carries userAge, while loaded is set after every successful seeNotice.
 */
package com.garvorix.ui.verify

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.SeeNoticeBean
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.http.ApiObserver

class AgeVerifyViewModel2(application: Application) : BaseViewModel(application) {
  private val TAG = AgeVerifyViewModel2::class.java.simpleName
  val addTimeText = ObservableField<String>()
  val verified = ObservableBoolean(false)
  val checkNote = ObservableField<String>()
  val checkTime = ObservableField<String>()
  val statusMessage = ObservableField<String>("")
  var headPic: Bitmap? = null
  var passportPic: Bitmap? = null
  val verifyResult = MutableLiveData<Boolean>()
  val loaded = ObservableBoolean(false)

  fun loadAgeVerify(ageId: String) {
    showLoadingDialog()

    // The success callback hides the loading dialog, and errors go to showException.
    RxSchedulers.subscribe(ApiRepository.verifyAge(ageId), {
      notifyLoadingComplete()
      val headPicDecodeString = ""
      val headPicDecodeBytes = Base64.decode(headPicDecodeString, Base64.DEFAULT)
      headPic = BitmapFactory.decodeByteArray(headPicDecodeBytes, 0, headPicDecodeBytes.size)
      val passportPicDecodeString = ""
      val passportPicDecodeBytes = Base64.decode(passportPicDecodeString, Base64.DEFAULT)
      passportPic =
          BitmapFactory.decodeByteArray(passportPicDecodeBytes, 0, passportPicDecodeBytes.size)
    }, {
      showException(it)
    })
  }

  fun seeNotice(noticeItem: NoticeListBean.UserMsgListBean) {
    val noticeId = noticeItem.noId.toString()
    // A blank noId returns before any dialog is shown or request made.
    if (noticeId.isEmpty() || noticeId.isBlank()) {
      return
    }
    showLoadingDialog()
    val observable = ApiRepository.getNoticeDetail(noticeId)
    // Callbacks run on the main thread, so the observable fields and LiveData below are set there.
    observable.observeOn(RxSchedulers.mainThread())
        .subscribe(object : ApiObserver<SeeNoticeBean>() {
          override fun onSuccess(data: SeeNoticeBean) {
            AppLogger.debug(TAG, "seeNotice onSuccess")
            notifyLoadingComplete()

            // This is posted before userAge is examined, so subscribers are notified even when the
            // response has no userAge.
            RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this)

            // When userAge is null the block is skipped: the bitmaps, texts and verifyResult keep
            // their old values, yet loaded still becomes true.
            data.userAge?.apply {
              // An empty string keeps the previous headPic, and decodeByteArray yields null for
              // bytes that are not an image.
              if (userHeadPic.isNotEmpty()) {
                val headPicDecodeString = userHeadPic
                val headPicDecodeBytes = Base64.decode(headPicDecodeString, Base64.DEFAULT)
                headPic =
                    BitmapFactory.decodeByteArray(headPicDecodeBytes, 0, headPicDecodeBytes.size)
              }

              if (userPassport.isNotEmpty()) {
                val passportPicDecodeString = userPassport
                val passportPicDecodeBytes = Base64.decode(passportPicDecodeString, Base64.DEFAULT)
                passportPic = BitmapFactory.decodeByteArray(passportPicDecodeBytes, 0,
                    passportPicDecodeBytes.size)
              }
              addTimeText.set(TimeFormatUtils.formatDateTimeString(addTime))
              // Any positive checkStatus counts as checked: 1 gives the done message, while 0 or a
              // negative value gives the in-progress one.
              verified.set(checkStatus > 0)
              if (verified.get()) {
                // Inside apply, checkNote and checkTime refer to userAge's fields, so the view
                // model's own fields need the labelled this.
                this@AgeVerifyViewModel2.checkNote.set(getLangString(checkNote))
                this@AgeVerifyViewModel2.checkTime.set(
                    TimeFormatUtils.formatDateTimeString(checkTime))
                statusMessage.set(getLangString("age_verify_message_done"))
              } else {
                statusMessage.set(getLangString("age_verify_message_in_progress"))
              }
              verifyResult.value = true
            }
            loaded.set(true)
          }

          override fun onError(e: Throwable) {
            AppLogger.debug(TAG, "seeNotice onError")
            showException(e)
          }
        })
  }
}
