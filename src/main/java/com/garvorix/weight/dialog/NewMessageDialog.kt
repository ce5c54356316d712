package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.DialogNewMessageBinding
import com.garvorix.language.LanguageManager
import com.garvorix.ui.notice.NoticeListActivity
import com.garvorix.utils.ClickUtils.bindClick

class NewMessageDialog(activity: AppCompatActivity) :
    BindingDialog<DialogNewMessageBinding>(activity, R.layout.dialog_new_message) {

    @SuppressLint("IntentReset", "SetTextI18n")
    override fun onBind(dataBinding: DialogNewMessageBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.actionText.text = LanguageManager.getText("message_unread_popup_title")
        dataBinding.timeText.text = LanguageManager.getText("message_unread_popup_content")
        dataBinding.bodyText.text = LanguageManager.getText("message_unread_popup_continue")
        dataBinding.titleText.text = LanguageManager.getText("popup_close_button")
        dataBinding.iconImage.bindClick {
            dismiss()
        }
        // お知らせ一覧へ遷移
        dataBinding.bodyText.bindClick {
            (activity as BaseActivity<*, *>).startActivityByClass(NoticeListActivity::class.java)
            dismiss()
        }

        dataBinding.titleText.bindClick {
            dismiss()
        }
    }


}
