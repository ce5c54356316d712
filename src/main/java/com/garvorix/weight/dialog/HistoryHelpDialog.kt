/*
 * Fills the help sheet's texts and wires its three actions. The close icon only dismisses. The pay
 * row dismisses and then runs onPay. The report row dismisses and opens the report-type dialog for
 * the same QR code and device type.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.databinding.DialogBottomHistoryHelpBinding
import com.garvorix.language.LanguageManager

/**
 * Help for an unpaid Vipps trip: pay the order (onPay) or report a problem with the scooter.
 */
class HistoryHelpDialog(
    activity: AppCompatActivity,
    private val qrCode: String,
    private val deviceType: DeviceType,
    private val onPay: () -> Unit
) : BaseBottomSheetDialog<DialogBottomHistoryHelpBinding>(activity, R.layout.dialog_bottom_history_help) {

    override fun bindContent(dataBinding: DialogBottomHistoryHelpBinding) {
        // The binding's names are not the views' ids: descText is tvTitle, footerText tvVippsTran,
        // titleText tvReport; secondLayout is the Vipps row (llVippsTran), firstLayout llReport.
        dataBinding.descText.text = LanguageManager.getString("tripHistory_help_popup_title")
        dataBinding.footerText.text = LanguageManager.getString("tripHistory_help_popup_pay")
        dataBinding.titleText.text = LanguageManager.getString("tripHistory_help_popup_report")
        dataBinding.firstImage.throttleClick { dismiss() }
        dataBinding.secondLayout.throttleClick {
            // Dismissing first means onPay runs with the sheet already closed.
            dismiss()
            onPay()
        }
        dataBinding.firstLayout.throttleClick {
            dismiss()
            // A new dialog on the same activity, opened after this one has been dismissed.
            ReportTypeDialog(activity, qrCode, deviceType).show()
        }
    }
}
