package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.ReportEvents
import com.garvorix.databinding.DialogBottomReportSuccessBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class ReportSuccessDialog(
    activity: AppCompatActivity,
    private var qrCode: String,
    private val onConfirm: () -> Unit  // ダイアログが閉じられた際に呼び出される
) : BaseBottomSheetDialog<DialogBottomReportSuccessBinding>(
    activity,
    R.layout.dialog_bottom_report_success
) {

    override fun onBind(dataBinding: DialogBottomReportSuccessBinding) {
        setCanceledOnTouchOutside(true)
        dataBinding.thirdTextView.text = LanguageManager.getText("report_success_poupup_title")
        dataBinding.secondTextView.text = LanguageManager.getText("report_success_poupup_content")
        dataBinding.firstTextView.text = LanguageManager.getText("report_success_poupup_close")
        dataBinding.firstTextView.bindClick {
            dismiss()
        }
        dataBinding.imageView.bindClick {
            dismiss()
        }
    }

    /**
     * 閉じた後に onConfirm を呼び出す
     */
    override fun dismiss() {
        super.dismiss()
        onConfirm()
    }

    override fun show() {
        super.show()
        GuanceReporter.logEvent(
            ReportEvents.report,
            ReportEvents.reportClickEnd,
            qrCode
        )
    }
}
