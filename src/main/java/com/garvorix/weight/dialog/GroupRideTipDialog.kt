/*
 * Shows a non-cancellable bottom sheet about group rides. The group deposit, converted from minor
 * units and given a currency sign, is placed into a localized message. Only three controls close
 * the sheet, and only the primary button also calls the caller's onUnlockMore callback.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogGroupRideTipBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.ClickUtils.clickDebounced

class GroupRideTipDialog(
    activity: AppCompatActivity,
    private val startForGroup: Boolean,
    val onUnlockMore: () -> Unit = {},
) : BaseBottomSheetDialog<DialogGroupRideTipBinding>(activity, R.layout.dialog_group_ride_tip) {

    override fun bindView(dataBinding: DialogGroupRideTipBinding) {
        // Back press and outside touches are both disabled, so the sheet closes only through the
        // icon or the two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val groupDeposit = CityInfoManager.getGroupDeposit()
        val symbol = this.symbol
        // The deposit is divided by 100f before formatting. For example, 1500 becomes 15 formatted
        // by PriceFormatter, then a space, then monSign.
        val priceFormat = PriceFormatter.format(groupDeposit / 100f) + " " + symbol.monSign
        dataBinding.actionText.text = LanguageManager.getString("trip_group_popup_title")
        dataBinding.confirmText.text = LanguageManager.getString("trip_group_popup_info")
        dataBinding.cancelText.text = LanguageManager.getString("trip_group_popup_info_firstRide")
        dataBinding.messageText.text = LanguageManager.formatLanguage("trip_group_popup_info_reseration",priceFormat)
        // startForGroup only picks the button label. The click action below is the same either
        // way.
        dataBinding.subtitleText.text =
            LanguageManager.getString(if (startForGroup) "trip_group_popup_start_button" else "trip_group_popup_next_button")
        dataBinding.titleText.text = LanguageManager.getString("trip_group_popup_cancel_button")

        dataBinding.icon.clickDebounced {
            dismiss()
        }
        dataBinding.subtitleText.clickDebounced {
            // The callback runs before dismiss, so it runs while the sheet is still showing.
            onUnlockMore()
            dismiss()
        }
        dataBinding.titleText.clickDebounced {
            dismiss()
        }

    }
}
