/*
 * Bottom sheet about network data restrictions that is left only through its own controls, since
 * cancel and outside touches are disabled. Tapping ivLeft flips the local checked flag, swaps the
 * radio icon and card background, and writes the inverse of the flag to
 * AppPreferences.isShowBgNetworkMetered. tvAction runs onGoSetting and then dismisses, while
 * ivRight and tvTitle just dismiss.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBackgroundDataBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.utils.ClickUtils.bindClick

class NetRestrictionsDialog(activity: AppCompatActivity,private val onGoSetting:()->Unit = {}) :BaseBottomSheetDialog<DialogBackgroundDataBinding>(activity,R.layout.dialog_background_data){
    // Starts false for every new instance and is not read from the stored preference, so the first
    // tap checks the box and saves false.
    private var checked = false
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindView(dataBinding: DialogBackgroundDataBinding) {
       setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.tvConfirm.text = LanguageManager.getLanguage("net_restrictions_dialog_title")
        dataBinding.tvSubtitle.text = LanguageManager.getLanguage("net_restrictions_dialog_content")
        dataBinding.tvMessage.text = LanguageManager.getLanguage("net_restrictions_dialog_donot_show")
        dataBinding.tvAction.text = LanguageManager.getLanguage("net_restrictions_dialog_setting")
        dataBinding.tvTitle.text = LanguageManager.getLanguage("net_restrictions_dialog_close")
        // The preference is written on each tap rather than on dismiss, so the last toggle state
        // is kept whichever button closes the sheet.
        bindClick(dataBinding.ivLeft){
            if (checked){
                checked = false
                dataBinding.ivLeft.setImageResource(R.drawable.ic_radio_uncheck_gray2)
                dataBinding.llContent.setBackgroundResource(R.drawable.bg_solid_transparent_r8_s1_black200)
                AppPreferences.isShowBgNetworkMetered = true
            }else{
                checked = true
                dataBinding.ivLeft.setImageResource(R.drawable.ic_radio_check_primary)
                dataBinding.llContent.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_primary)
                AppPreferences.isShowBgNetworkMetered = false
            }
        }
        // onGoSetting runs before dismiss(), so the callback executes while the sheet is still
        // showing.
        bindClick(dataBinding.tvAction){
            onGoSetting.invoke()
            dismiss()
        }
        bindClick(dataBinding.ivRight){
            dismiss()
        }
        bindClick(dataBinding.tvTitle){
            dismiss()
        }

    }
}
