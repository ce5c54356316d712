/*
 * Screen for one parking-fine detail. initData picks its input from the intent extras. A notice
 * makes the view model load the detail by its fbId. A ready fine order is handed straight to the
 * view model. With neither, the screen closes. Both paths end in fineOrderLive, whose observer
 * fills the header, the photo-dialog click and the message list. The download button reads the
 * view model's current fine order and drives a loading or error dialog from FineFileHelper's
 * result.
 */
package com.garvorix.ui.notice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.databinding.NoticeDetailMsgBinding
import com.garvorix.databinding.NoticeThirdFineDetailBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.FineFileHelper
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.TextViewUtils
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.weight.dialog.ParkingFinePhotoDialog

class NoticeThirdFineDetailActivity : BaseActivity<NoticeThirdFineDetailBinding,
        NoticeThirdFineDetailViewModel>(R.layout.activity_notice_third_fine_detial) {
    /**
     * Only ParkingFineDetailBean.Message items are registered with this adapter, so every row is
     * drawn by FineMessageBinder.
     */
    private val adapter = BaseBinderAdapter()
    private val logTag = "NoticeThirdFineDetailActivity"

    /**
     * Draws one message row: the reply text, which may contain URLs, plus its formatted add time.
     */
    private class FineMessageBinder :
        QuickViewBindingItemBinder<ParkingFineDetailBean.Message, NoticeDetailMsgBinding>() {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "SimpleDateFormat")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<NoticeDetailMsgBinding>,
            data: ParkingFineDetailBean.Message
        ) {
            val binding = holder.viewBinding
            // Pending binding expressions are flushed before the two texts below are set directly.
            // A later flush therefore cannot overwrite them.
            binding.executePendingBindings()
            TextViewUtils.setDescTextWithUrl(
                binding.tvContent,
                context, data.reInfo
            )
            binding.contentView.text = TimeFormatUtils.formatDateTimeString(data.addTime)
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): NoticeDetailMsgBinding {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            return NoticeDetailMsgBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * A null detail hides the whole root layout. A non-null detail shows it. The header texts and
     * photo are filled only when parkFine, trip and pics are all present. If any is missing, those
     * views keep their earlier content. The click listener is still set in that case.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindFineDetail(fineOrder: ParkingFineDetailBean?) {
        if (fineOrder != null) {
            dataBinding.rootLayout.visibility = View.VISIBLE
            val parkFine =fineOrder.parkFine

            val tripBean =fineOrder.trip
            val picsBean = fineOrder.pics
            if (parkFine != null && tripBean != null && picsBean != null) {
                // 时间
                dataBinding.dateText.text = LanguageManager.formatLanguage(
                                        "parking_fine_trip_time",
                        TimeFormatUtils.formatDateTimeString(tripBean.endTime))


                dataBinding.titleText.text = LanguageManager.formatLanguage(
                    "parking_fine_scooterId",
                    tripBean.qrCode
                )

                // 加载停车照
                ImageLoaderUtils.loadImage(context, tripBean.stopUrl, dataBinding.roundedImage) {
                    // This trailing block, when ImageLoaderUtils invokes it, swaps in a solid
                    // placeholder drawable instead of the stop photo.
                    dataBinding.roundedImage.setImageResource(R.drawable.bg_solid_black50_r8)
                }
            }

            // 点击打开罚单照片弹窗
            dataBinding.rootLayout.clickDebounced {
                // All three parts are read again when the click happens, and the dialog opens only
                // if all three are non-null.
                val fineParkFine = fineOrder.parkFine
                val fineTrip = fineOrder.trip
                val finePics = fineOrder.pics
                if (fineParkFine != null && fineTrip != null && finePics != null) {
                    // fineId is converted to a String for the dialog. The trip's end time, QR code
                    // and stop photo URL are passed as they are.
                    ParkingFinePhotoDialog(
                        this,
                        fineParkFine.fineId.toString(),
                        fineTrip.endTime,
                        fineTrip.qrCode,
                        fineParkFine.parkingTicket,
                        fineTrip.stopUrl
                    ).show()
                }
            }
        }else{
            dataBinding.rootLayout.visibility = View.GONE
        }
    }

    private fun downloadParkingFine() {
        // Nothing happens when the view model holds no fine order or the order has no parkFine, so
        // no dialog is shown either.
        val fine = viewModel.fineOrder?.parkFine
        if (fine != null) {
            // 开始下载，显示下载对话框
            viewModel.showLoadingDialog(
                LanguageManager.getCachedString("parking_fine_file_downloading")
            )

            FineFileHelper.downloadFineFile(
                activity = this,
                fineId = fine.fineId.toString(),
                ticketUrl = fine.parkingTicket,
                onResult = { success: Boolean ->
                    if (success) {
                        // On success the loading dialog is simply hidden. On failure showError is
                        // called with the cached failure text, and hideLoading is not called.
                        viewModel.hideLoading()
                    } else {
                        viewModel.showError(
                            LanguageManager.getCachedString("parking_fine_download_fail_message")
                        )
                    }
                }
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        var arguments = intent.extras
        // The notice extra is checked first, so it wins when both keys are present.
        if (arguments != null && arguments.containsKey("notice")) {
            val notice = arguments.getSerializable("notice") as NoticeListBean.UserMsgListBean?
            viewModel.loadFineDetail(notice?.fbId.toString())
            // A notice is marked seen only when it is unread, using its noId. The fineOrder branch
            // below marks its noticeId seen every time.
            if (notice != null && notice.isUnread){
                viewModel.markNoticeSeen(notice.noId.toString())
            }
        } else if (arguments != null && arguments.containsKey("fineOrder")) {
            val fineOrder = arguments.getSerializable("fineOrder") as ParkingFineDetailBean?
            viewModel.updateFineOrder(fineOrder)
            viewModel.markNoticeSeen(fineOrder?.noticeId.toString())
        } else {
            finish()
            // Returning here skips the adapter, listener and observer setup for an activity that
            // is already finishing.
            return
        }

        adapter.addItemBinder(ParkingFineDetailBean.Message::class.java, FineMessageBinder(), null)
        dataBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerList.adapter = adapter

        dataBinding.containerLayout.clickDebounced {
            downloadParkingFine()
        }

        // Each new fine detail rebinds the header, click handler and message list, so updates from
        // either entry path show up.
        viewModel.fineOrderLive.observe(this) { fineOrder ->
            bindFineDetail(fineOrder)
            // The message list comes from the same emission as the header, so the list and the
            // header always describe the same fine.
            adapter.setList(fineOrder?.messages)
        }

        dataBinding.leftIcon.clickDebounced {
            finish()
        }
    }

    /**
     * Sets the fixed localized labels: the appeal title, the download button text and the
     * appeal-progress caption, each from the cached language strings.
     */
    override fun initView() {
        dataBinding.extraText.text =
                LanguageManager.getCachedString("notifications_detail_parking_fine_appeal_title")

        dataBinding.contentText.text =
            LanguageManager.getCachedString("parking_fine_download_button")

        dataBinding.timeText.text =
            LanguageManager.getCachedString("parking_fine_appeal_progress")
    }
}
