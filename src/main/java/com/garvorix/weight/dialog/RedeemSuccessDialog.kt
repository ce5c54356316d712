/*
 * Dialog that confirms a redeemed code. It reads the pass minutes and end day from the redeem
 * result and shows them in localized templates, together with the current city name. Missing
 * minutes show as 0. A missing end day leaves the day count as an empty string. Both the action
 * label and the close icon just dismiss.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.RedeemResultBean
import com.garvorix.databinding.RedeemCodeSuccessDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils
import com.garvorix.utils.ClickUtils.bindClick

class RedeemSuccessDialog(
    activity: AppCompatActivity,
    private val redeemInfo: RedeemResultBean,
) : BindingDialog<RedeemCodeSuccessDialogBinding>(activity, R.layout.dialog_redeem_code_success) {

    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: RedeemCodeSuccessDialogBinding) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val totalMin = redeemInfo.cardInfo?.totalMin ?: 0
        val endDay = redeemInfo.cardInfo?.endDay
        val timeDay = if (endDay != null) {
            // Whole days left until the end of endDay, at least 1, so a pass ending today or an
            // endDay that cannot be read shows "1".
            TimeFormatUtils.parseServerDate(if (endDay.length == 10) "$endDay 23:59:59" else endDay)?.let {
                // The remaining milliseconds are divided by 1000 because daysLeft takes seconds.
                // For example, 36 hours left gives 129600 seconds.
                TimeUtils.daysLeft(((it.time - System.currentTimeMillis()) / 1000).toInt())
            }?.toString() ?: "1"
        } else {
            ""
        }
        dataBinding.tvFooter.text = LanguageManager.getString("redeem_success_popop_title")
        dataBinding.tvCodeLabel.text = LanguageManager.getString("redeem_success_popop_info")
        // Template arguments go in order, minutes then city name. tvTitle below gets minutes then
        // the day count.
        dataBinding.tvMessage.text = LanguageManager.formatLanguageArray(
            "redeem_success_popop_pass_title",
            arrayOf(totalMin.toString(), CityInfoManager.getCityName())
        )
        dataBinding.tvTitle.text = LanguageManager.formatLanguageArray(
            "redeem_success_popop_pass_info",
            arrayOf(totalMin.toString(), timeDay)
        )
        // tvAction shows the raw minute count, and tvHint holds its unit label.
        dataBinding.tvAction.text = totalMin.toString()
        dataBinding.tvHint.text = LanguageManager.getString("common_time_minute")
        dataBinding.tvCode.text = LanguageManager.getString("redeem_success_popop_confirm")
        dataBinding.tvCode.bindClick {
            dismiss()
        }
        dataBinding.ivClose.bindClick {
            dismiss()
        }
    }
}
