/*
 * Shows a popup about a parking fine that cannot be cancelled, filled from the
 * ParkingFineDetailBean given at construction. bindView sets fixed texts, then bindFineDetail
 * copies the notice id, end time, QR code, ticket and stop photo URL into fields and picks the
 * headline, message and symbol by finalFineStatus. The click handlers read those fields later, so
 * bindFineDetail must run before any click. The arrow opens a ParkingFinePhotoDialog and the date
 * text opens the fine detail screen. The close icon and the title send a notice-detail request
 * before dismissing.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hwangjr.rxbus.RxBus
import com.garvorix.R
import com.garvorix.bean.BaseBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.databinding.DialogParkingFineUpdateBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.notice.NoticeThirdFineDetailActivity
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.ViewClickHelper
import com.garvorix.http.ApiObserver

/**
 * The bean is kept for the whole life of the dialog: clicks re-read it for the fine id, and it is
 * passed whole to the detail screen.
 */
class ParkingFineUpdateDialog(
    activity: AppCompatActivity,
    private val fineDetail: ParkingFineDetailBean
) : BindingDialog<DialogParkingFineUpdateBinding>(
    activity, R.layout.dialog_parking_fine_update
) {

    /**
     * bindFineDetail fills these fields. They stay empty when the fine, trip or pics part is
     * missing, which turns the arrow click into a no-op because that click checks parkingTicket.
     */
    private var endTime = ""
    private var qrCode = ""
    private var noticeId = ""
    private var parkingTicket = ""
    private var stopUrl = ""

    private val logTag = "ThirdFineUpdateDialog"

    /**
     * Requests the notice detail for noticeId on an IO thread and delivers the result on the main
     * thread. On success it posts ACTION_SEE_NOTICE_ITEM on RxBus, and a failure is only logged.
     * Callers dismiss right after starting it, so the request outlives dismiss().
     */
    private fun sendSeeNotice() {
        // An empty or blank id sends no request at all.
        if (noticeId.isNullOrEmpty() || noticeId.isBlank()) {
            return
        }
        ApiRepository.getNoticeDetail(noticeId).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this)
                    AppLogger.debug(logTag, "seeNotice onSuccess")
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "seeNotice onError")
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindFineDetail(fineOrder: ParkingFineDetailBean) {
        // noticeId is copied before the null check, so the close paths can still send the request
        // when the rest of the detail is incomplete.
        noticeId = fineOrder.noticeId
        val fineBillNo = fineOrder.parkFine
        val trip = fineOrder.trip
        val pics = fineOrder.pics
        // If any part is missing, every view below keeps its layout default and the remaining
        // fields stay empty.
        if (fineBillNo == null || trip == null || pics == null) {
            return
        }
        stopUrl = trip.stopUrl
        parkingTicket = fineBillNo.parkingTicket
        binding.statusText.text =
            LanguageManager.formatLanguage(
                "parking_fine_trip_time",
                TimeFormatUtils.formatDateTimeString(trip.endTime)
            )
        endTime = trip.endTime
        qrCode = trip.qrCode
        binding.fineAmountText.text = LanguageManager.formatLanguage(
            "parking_fine_scooterId",
            trip.qrCode
        )
        ImageLoaderUtils.loadImage(
            context,
            stopUrl,
            binding.ivPhoto
        )
        // Only statuses 8, 2, 9 and 6 change the texts, and any other value keeps the layout
        // defaults. Statuses 8, 9 and 6 show the symbol, the dim background and the action text,
        // each with its own language keys. Status 2 hides all three and clears the symbol.
        when (fineOrder.finalFineStatus) {
            8 -> {
                binding.actionText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_appeal_ryde_payed_title")
                binding.messageText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_appeal_ryde_payed_info")
                binding.locationText.visibility = View.VISIBLE
                binding.locationText.text = "\uD83D\uDD14"
                binding.dimBackground.visibility = View.VISIBLE
                binding.actionText.visibility = View.VISIBLE
            }

            2 -> {
                binding.actionText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_appeal_update_title")
                binding.messageText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_appeal_update_info")
                binding.locationText.visibility = View.GONE
                binding.locationText.text = ""
                binding.dimBackground.visibility = View.GONE
                binding.actionText.visibility = View.GONE
            }

            9 -> {
                binding.actionText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_only_notice_title")
                binding.messageText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_only_notice_info")
                binding.locationText.visibility = View.VISIBLE
                binding.locationText.text = "\uD83D\uDD14"
                binding.dimBackground.visibility = View.VISIBLE
                binding.actionText.visibility = View.VISIBLE
            }

            6 -> {
                binding.actionText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_appeal_won_title")
                binding.messageText.text =
                    LanguageManager.getLanguageOrDefault("parking_fine_appeal_won_info")
                binding.locationText.visibility = View.VISIBLE
                binding.locationText.text = "\uD83E\uDD73"
                binding.dimBackground.visibility = View.VISIBLE
                binding.actionText.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun bindView(dataBinding: DialogParkingFineUpdateBinding) {
        // Neither back nor an outside tap closes the dialog, so it only leaves through the three
        // handlers that call dismiss().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.titleText.text =
            LanguageManager.getLanguageOrDefault("parking_fine_appeal_close")
        binding.dateText.text =
            LanguageManager.getLanguageOrDefault("parking_fine_appeal_readMessage")

        bindFineDetail(fineDetail)
        ViewClickHelper.setOnSingleClick(this, binding.arrowIcon) {
            // An empty ticket means bindFineDetail returned early or the fine carries none, so no
            // photo dialog opens.
            if (parkingTicket.isNotEmpty()) {
                val fineId = fineDetail.parkFine?.fineId.toString()
                val parkingFineDialog =
                    ParkingFinePhotoDialog(
                        activity,
                        fineId,
                        endTime,
                        qrCode,
                        parkingTicket,
                        stopUrl
                    )
                parkingFineDialog.show()
            }
        }
        // Opens the detail screen with the whole bean as the fineOrder extra, then dismisses.
        // Unlike the close icon and the title, this path sends no notice request.
        ViewClickHelper.setOnSingleClick(this, binding.dateText) {
            activity.startActivity(
                Intent(
                    activity,
                    NoticeThirdFineDetailActivity::class.java
                ).apply {
                    putExtra("fineOrder", fineDetail)
                })
            dismiss()
        }

        ViewClickHelper.setOnSingleClick(this, binding.closeIcon) {
            sendSeeNotice()
            dismiss()
        }
        ViewClickHelper.setOnSingleClick(this, binding.titleText) {
            sendSeeNotice()
            dismiss()
        }
    }
}
