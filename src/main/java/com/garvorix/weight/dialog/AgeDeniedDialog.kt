package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogVippsAgeDeniedBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.ui.main.MainPageNavigator
import com.garvorix.utils.ClickUtils.bindClick

/**
 * 年齢確認が拒否された際のダイアログ
 */
class AgeDeniedDialog(activity: AppCompatActivity) :
    BindingDialog<DialogVippsAgeDeniedBinding>(activity, R.layout.dialog_vipps_age_denied) {

    override fun onBind(dataBinding: DialogVippsAgeDeniedBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.cancelText.text = LanguageManager.getText("ageVerify_denied_popup_title")

        dataBinding.messageText.text = LanguageManager.getText("ageVerify_fail_popup_contact")

        dataBinding.titleText.text = LanguageManager.getText("ageVerify_fail_popup_cancel")

        // 都市設定の最低年齢を埋め込む（未取得時は 0）
        dataBinding.confirmText.text = LanguageManager.formatLanguage(
            "ageVerify_denied_popup_info",
            (CityInfoManager.cityConfig?.city?.lowAge ?: 0).toString()
        )

        dataBinding.messageText.bindClick {
            MainPageNavigator.navigateToHome(activity)
            dismiss()
        }

        dataBinding.titleText.bindClick {
            dismiss()
        }
    }
}
