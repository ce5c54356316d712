/*
 * Shows a modal notice of received credit, with an amount derived from
 * CityInfoManager.getLostPoint(). The same formatted amount fills both the info text and the
 * number text. Only the confirm text or the divider view can close the notice.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogLostCaptureGiftBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.ClickUtils.singleClick

class LostCaptureGiftDialog(activity: AppCompatActivity) :
    BindingDialog<DialogLostCaptureGiftBinding>(activity, R.layout.dialog_lost_capture_gift) {

    @SuppressLint("IntentReset", "SetTextI18n")
    override fun bindView(dataBinding: DialogLostCaptureGiftBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.cancelText.setText(LanguageManager.getString("lost_scooter_credit_received_title"))

        // 确认按钮
        dataBinding.titleText.setText(LanguageManager.getString("popup_confirm_button"))

        // 金额文案
        val chargeMoney = PriceFormatter.formatPrice(CityInfoManager.getLostPoint() / 100f)
        dataBinding.confirmText.text = LanguageManager.formatLanguage("lost_scooter_credit_received_info", chargeMoney)
        // 金额
        dataBinding.messageText.text = LanguageManager.formatLanguage("lost_scooter_credit_received_number", chargeMoney)

        dataBinding.titleText.singleClick {
            dismiss()
        }
        // Gives a second tap target besides the confirm text, since cancelling is disabled.
        dataBinding.dividerView.singleClick {
            dismiss()
        }
    }
}
