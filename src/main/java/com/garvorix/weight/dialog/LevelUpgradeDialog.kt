/*
 * Shows a dialog announcing the user's new level that cannot be cancelled. setupContent reads the
 * current level from UserInfoManager and maps it through LevelResourceHelper to an upgrade icon
 * and display name. It fills the texts from LanguageManager and lets either the left image or the
 * first text close the dialog.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import com.garvorix.R
import com.garvorix.databinding.LevelUpgradeDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.utils.ClickUtils.setThrottleClick
import androidx.appcompat.app.AppCompatActivity

/**
 * des: the level upgrade dialog.
 */
class LevelUpgradeDialog(
    activity: AppCompatActivity
) : BindingDialog<LevelUpgradeDialogBinding>(activity, R.layout.dialog_level_upgrade) {

    @SuppressLint("SetTextI18n")
    override fun setupContent(dataBinding: LevelUpgradeDialogBinding) {
        // Back press and outside taps are both disabled, so the two throttled click handlers below
        // are the only ways to dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dataBinding.firstTextView.text = LanguageManager.getString("loyalty_levelup_popup_continue")
        val info = UserInfoManager.getLevelInfo()
        val levelUpgradeInfo =LevelResourceHelper.buildLevelInfo(info.level)
        dataBinding.rightImageView.setImageResource(levelUpgradeInfo.upgradeIconRes)
        dataBinding.levelView.setUserLevelInfo(info)
        dataBinding.thirdTextView.text = LanguageManager.formatLanguage("loyalty_newlevel_popup_headline", levelUpgradeInfo.name)
        dataBinding.secondTextView.text = LanguageManager.getString("loyalty_newlevel_popup_info")

        dataBinding.leftImageView.setThrottleClick {
            dismiss()
        }

        dataBinding.firstTextView.setThrottleClick {
            dismiss()
        }
    }
}
