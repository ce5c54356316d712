/*
 * Shows a parking notice that either asks for a relocation or reports a rectified parking, chosen
 * by the notice's nType. initData reads the notice from the intent, sets the texts for that case
 * and hands the notice to the view model. The photo area opens a dialog fed from the view model's
 * scooterCode and mediaList.
 */
package com.garvorix.ui.notice

import android.os.Bundle

import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.NoticeListBean
import com.garvorix.databinding.ActivityNoticeParkingRectifiedBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.weight.dialog.ParkingPhotoDialog

class NoticeParkingRectifiedActivity : BaseActivity<ActivityNoticeParkingRectifiedBinding, NoticeParkingRectifiedViewModel>(
    R.layout.activity_notice_parking_rectified) {

    private val tag = "NoticeParkingRectifiedActivity"

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The containsKey check comes first, so a missing extras bundle or key gives null and the
        // screen closes before any view is touched.
        val notice = if (intent.extras?.containsKey("notice") == true) {
            intent?.extras?.getSerializable("notice") as NoticeListBean.UserMsgListBean?
        } else null
        if (notice == null) {
            finish()
            return
        }

        dataBinding.tipText.text=LanguageManager.getText("notifications_detail_date_text")
        // nType 8 selects the relocateParking strings. Every other value, including unknown ones,
        // falls through to the rectifiedParking strings.
        if (notice.nType==8){
            dataBinding.buttonText.text=LanguageManager.getText("notifications_detail_relocateParking_title")
            dataBinding.contentText.text=LanguageManager.getText("notifications_detail_relocateParking_info")
            dataBinding.timeText.text=LanguageManager.getText("notifications_detail_relocateParking_message_title")
        }else{
            dataBinding.buttonText.text=LanguageManager.getText("notifications_detail_rectifiedParking_title")
            dataBinding.contentText.text=LanguageManager.getText("notifications_detail_rectifiedParking_info")
            dataBinding.timeText.text=LanguageManager.getText("notifications_detail_rectifiedParking_message_title")
        }
        // Loading here fills the scooterCode and mediaList that the photo dialog reads later.
        viewModel.loadNotice(notice)

        dataBinding.ivBack.clickDebounced { finish() }
        dataBinding.llPhoto.clickDebounced {
            // The photo dialog gets the scooter code, the relocation flag and the media list as
            // read at tap time, not when the screen opened.
            ParkingPhotoDialog(selfActivity, viewModel.scooterCode,notice.nType==8,viewModel.mediaList).show()
        }
    }
}
