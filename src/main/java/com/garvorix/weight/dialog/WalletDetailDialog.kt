/*
 * A bottom sheet that splits the wallet total into regular credits and gift credits. Each amount
 * is divided by 100 and rounded, and any section whose amount rounds to zero is hidden.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.WalletTotalCredits
import com.garvorix.databinding.DialogBottomWalletDetailBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.PriceFormatter
import kotlin.math.round
import com.garvorix.utils.ViewClickHelper

class WalletDetailDialog(activity: AppCompatActivity, private val totalCredits: WalletTotalCredits) :
    BaseBottomSheetDialog<DialogBottomWalletDetailBinding>(activity, R.layout.dialog_bottom_wallet_detail) {

    override fun bindView(dataBinding: DialogBottomWalletDetailBinding) {
        setCanceledOnTouchOutside(true)

        // The division is done in Float, and kotlin round sends ties to the even number. For
        // example, 1260 becomes 13.0 and 1250 becomes 12.0. Amounts up to 50 round to 0 and hide
        // their section.
        val normalCredit = round(totalCredits.balanceCreduts / 100f)
        val gifCredit = round(totalCredits.giftCredits / 100f)
        // 添加对应文本
        dataBinding.tvTitle.text = LanguageManager.getLanguageText("wallet_credits_popup_title")
        dataBinding.tvFive.text = LanguageManager.getLanguageText("wallet_credits_popup_info")
        dataBinding.tvSix.text = LanguageManager.getLanguageText("wallet_credits_popup_credits_text")
        dataBinding.tvOne.text = LanguageManager.getLanguageText("wallet_credits_popup_campaign_text")
        dataBinding.tvThree.text = LanguageManager.formatLanguage("wallet_credits_popup_campaign_expires_text", totalCredits.giftCreditsEndTime)
        dataBinding.tvFour.text = LanguageManager.getLanguageText("wallet_credits_popup_close")
        // 显示隐藏
        dataBinding.viewDivider.visibility = if (normalCredit > 0 && gifCredit > 0) View.VISIBLE else View.GONE
        // 赋值
        dataBinding.tvSeven.text =PriceFormatter.format(normalCredit)

        dataBinding.llContent.visibility = if (normalCredit > 0) View.VISIBLE else View.GONE
        dataBinding.clDetail.visibility = if (gifCredit > 0) View.VISIBLE else View.GONE
        dataBinding.tvTwo.text = PriceFormatter.format(gifCredit)
        // The expiry text turns orange when the gift credits carry a date warning, and stays grey
        // otherwise.
        dataBinding.tvThree.setTextColor(context.resources.getColor(if (totalCredits.giftCreditsDateWarning) R.color.orange500 else R.color.black500))

        // The icon and the close text both only dismiss the sheet; it has no other actions.
        ViewClickHelper.bindClick(this@WalletDetailDialog, dataBinding.ivIcon) {
            dismiss() }
        ViewClickHelper.bindClick(this@WalletDetailDialog, dataBinding.tvFour) {
            dismiss() }
    }
}
