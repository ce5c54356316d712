/*
 * Bottom help sheet for code scanning that sets two labels from LanguageManager. It closes on an
 * outside touch, titleText or imageView.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomScanCodeHelpBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class ScanCodeHelpDialog(context: AppCompatActivity) :BaseBottomSheetDialog<DialogBottomScanCodeHelpBinding>(context,R.layout.dialog_bottom_scan_code_help){
    override fun onBindView(dataBinding: DialogBottomScanCodeHelpBinding) {
        setCanceledOnTouchOutside(true)
        // messageText receives the title string and titleText receives the confirm label, so the
        // view names do not match their roles.
        dataBinding.messageText.text = LanguageManager.getLanguage("scan_qr_help_popup_title")
        dataBinding.titleText.text = LanguageManager.getLanguage("scan_qr_help_popup_confirm")
        bindClick(dataBinding.titleText){dismiss()}
        bindClick(dataBinding.imageView){dismiss()}
    }
}
