/*
 * Shows a single notice passed in the launching intent and lets the user view its photos and rate
 * it. initView fills the fixed labels from LanguageManager. initData reads the notice, hands it to
 * the view model and wires the click handlers. It also sets up a horizontal strip whose Boolean
 * items render as colored or gray warning icons. Both feedback dialogs pass their picture URL to
 * viewModel.submitFeedback, and a later completedEvent closes this screen together with the notice
 * list.
 */
package com.garvorix.ui.notice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.NoticeListBean
import com.garvorix.databinding.NoticeDetailBinding
import com.garvorix.databinding.NoticeWarningItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.TaskManager
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.weight.dialog.FeedbackDialog
import com.garvorix.weight.dialog.PhotoNoticeDialog
import com.garvorix.weight.dialog.ServiceRatingEndDialog

class NoticeDetailActivity : BaseActivity<NoticeDetailBinding, NoticeDetailViewModel>(R.layout.activity_notice_detial) {

    private val tag = "NoticeDetailActivity"
    private val adapter = BaseBinderAdapter()

    override fun initView() {
        dataBinding.titleText.text=LanguageManager.getText("notifications_detail_date_text")
        dataBinding.tvType.text=LanguageManager.getText("notifications_detail_type_text")
        dataBinding.dateText.text=LanguageManager.getText("notifications_detail_description_text")
        dataBinding.tvReplyImageTitle.text=LanguageManager.getText("notifications_detail_parking_warning_text")
        dataBinding.contentText.text=LanguageManager.getText("rating_service_title")
        dataBinding.linkText.text=LanguageManager.getText("notifications_detail_reply_image_text")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extras bundle or "notice" key yields null through the safe call. A value of
        // any other type makes the cast throw ClassCastException.
        val notice = intent.extras?.getSerializable("notice") as NoticeListBean.UserMsgListBean?
        if (notice == null) {
            finish()
            // Returning here skips bindNotice and all listener setup, so nothing runs against a
            // missing notice.
            return
        }
        // The notice goes to the view model before any click handler can read picUrl or
        // feedbackPicUrl from it.
        viewModel.bindNotice(notice)

        dataBinding.ivBack.clickDebounced { finish() }
        // items are boxed Booleans, so register the object type rather than the primitive one
        adapter.addItemBinder(Boolean::class.javaObjectType, WarningIconBinder(), null)
        dataBinding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.listView.adapter = adapter
        dataBinding.ivDislike.clickDebounced { showThumbDownDialog() }
        dataBinding.ivLike.clickDebounced { showThumbUpDialog() }
        dataBinding.ivReplyImage.clickDebounced {
            // The URL is read when the user taps, so it reflects whatever the view model holds by
            // then. A null URL shows no dialog.
            viewModel.feedbackPicUrl.get()?.let { url ->
                PhotoNoticeDialog(this, url).show()
            }
        }
        dataBinding.ivPhoto.clickDebounced {
            viewModel.picUrl.get()?.let { url ->
                PhotoNoticeDialog(this, url).show()
            }
        }
        // The event payload is ignored. Each emission shows a rating-end dialog whose callback
        // first closes every NoticeListActivity through TaskManager and then this screen.
        viewModel.completedEvent.observe(this) {
            ServiceRatingEndDialog(this) {
                TaskManager.finishActivities(NoticeListActivity::class.java)
                finish()
            }.show()
        }
    }

    /**
     * Renders each Boolean item of the warning strip as one icon.
     */
    private class WarningIconBinder : QuickDataBindingItemBinder<Boolean, NoticeWarningItemBinding>() {
        @SuppressLint("SetTextI18n","UseCompatLoadingForDrawables")
        override fun convert(holder: QuickDataBindingItemBinder.BinderDataBindingHolder<NoticeWarningItemBinding>, data: Boolean) {
            val binding = holder.dataBinding
            // Flushes pending data-binding updates at once so they cannot run after the icon is
            // set below.
            binding.executePendingBindings()
            // True gives the colored warning icon and false the gray one, so a list such as [true,
            // true, false] shows two colored icons and one gray one.
            if (data) {
                binding.icon.setImageResource(R.drawable.ic_notice_warning)
            } else {
                binding.icon.setImageResource(R.drawable.ic_notice_warning_gray)
            }
        }

        override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): NoticeWarningItemBinding {
            return NoticeWarningItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    private fun showThumbDownDialog() {
        // Type 2 marks a thumbs-down. The same code goes to the dialog and to submitFeedback,
        // together with the picture URL the dialog returns.
        FeedbackDialog(this, 2) {picUrl ->
            viewModel.submitFeedback(2, picUrl)
        }.show()
    }

    private fun showThumbUpDialog() {
        // Type 1 marks a thumbs-up and otherwise follows the same path as the thumbs-down dialog.
        FeedbackDialog(this, 1) {picUrl ->
            viewModel.submitFeedback(1, picUrl)
        }.show()
    }
}
