/*
 * Shows the photos attached to an age verification notice passed in through the intent. The notice
 * goes to the view model's seeNotice, and each time verifyResult emits, the head and passport
 * bitmaps held by the view model are placed into the two image views.
 */
package com.garvorix.ui.verify

import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.NoticeListBean
import com.garvorix.databinding.AgeVerifyPendingBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.onSingleClick

class AgeVerifyPendingActivity : BaseActivity<AgeVerifyPendingBinding, AgeVerifyViewModel2>(R.layout.activity_age_verify_pending) {
    override fun initData(savedInstanceState: Bundle?){
        // Without a notice extra there is nothing to show, so the screen closes before any view
        // model call.
        val bean = intent.extras?.getSerializable("notice") as NoticeListBean.UserMsgListBean?
        if (bean == null) {
            finish()
            return
        }
        viewModel.seeNotice(bean)

        dataBinding.ivBack.onSingleClick {
            finish()
        }
        // The emitted value itself is ignored; the emission only triggers reading headPic and
        // passportPic from the view model.
        viewModel.verifyResult.observe(this) {
            dataBinding.ivLogo.setImageBitmap(viewModel.headPic)
            dataBinding.ivCover.setImageBitmap(viewModel.passportPic)
        }
    }

    override fun initView() {
        dataBinding.tvConfirm.text = LanguageManager.getString("notifications_detail_age_verify_title")
        dataBinding.tvSubmit.text = LanguageManager.getString("notifications_detail_age_verify_submit_info")
        dataBinding.tvTitle.text = LanguageManager.getString("message_image_deleted")
        dataBinding.tvDesc.text = LanguageManager.getString("message_image_deleted")

    }
}
