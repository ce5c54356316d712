/*
 * Shows a non-cancelable popup saying the age check failed, with texts from LanguageManager and
 * the city's minimum age from CityInfoManager. Each of the three clickable views dismisses the
 * dialog after its action. The owner hears back only through onGoVerify or onClose, each invoked
 * before dismiss.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogVippsAgeCheckBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.utils.ViewClickHelper

class AgeVerifyFailDialog(
    activity: AppCompatActivity,
    val onGoVerify: () -> Unit,
    val onClose: () -> Unit
) : BindingDialog<DialogVippsAgeCheckBinding>(activity, R.layout.dialog_vipps_age_check) {

    @SuppressLint("IntentReset")
    override fun bindContent(dataBinding: DialogVippsAgeCheckBinding) {
        // With back-press and outside taps both disabled, the dialog closes only through the click
        // handlers below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置文本内容
        dataBinding.nameText.text = "\uD83E\uDDD0\uFE0F\uFE0F"

        dataBinding.ageText.text = LanguageManager.getString("ageVerify_fail_popup_title")
        dataBinding.noticeText.text = LanguageManager.getString("ageVerify_fail_popup_verify")
        dataBinding.actionText.text = LanguageManager.getString("ageVerify_fail_popup_verify_end")
        dataBinding.titleText.text = LanguageManager.getString("ageVerify_fail_popup_contact")
        // When the city config, its city or lowAge is null, the age argument becomes "0".
        dataBinding.subtitleText.text = LanguageManager.formatLanguage(
            "ageVerify_fail_popup_info",
            (CityInfoManager.cityConfig?.city?.lowAge ?: 0).toString()
        )

        // 去验证
        ViewClickHelper.bindClick(this,dataBinding.firstRow) {
            onGoVerify()
            dismiss()
        }
        // 关闭 Dialog
        ViewClickHelper.bindClick(this,dataBinding.iconImage) {
            onClose()
            dismiss()
        }

        // This path starts Vipps authorization itself and calls neither callback, so the owner is
        // not told the dialog closed.
        ViewClickHelper.bindClick(this,dataBinding.thirdRow) {
            VippsManager.doAuthorization(context)
            dismiss()

        }
    }
}
