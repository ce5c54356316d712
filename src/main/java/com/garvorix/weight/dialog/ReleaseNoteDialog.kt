/*
 * Non-cancelable dialog that lists the change lines of one app version. Its close and continue
 * buttons dismiss it, and its history button opens AboutAppActivity before dismissing. bindContent
 * also appends this version to the stored list of release note versions. The record is therefore
 * written when the content is bound, before any button is tapped.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.AppVersionBean
import com.garvorix.databinding.DialogReleaseNoteBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.ui.setting.AboutAppActivity
import com.garvorix.utils.ClickUtils.bindClick

class ReleaseNoteDialog(
    context: AppCompatActivity,
    private val versionInfo: AppVersionBean.VersionInfo,
) : BindingDialog<DialogReleaseNoteBinding>(context, R.layout.dialog_release_note) {

    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: DialogReleaseNoteBinding) {
        // Back presses and outside taps are ignored, so one of the three buttons must be used to
        // close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dataBinding.tvTitle.text = LanguageManager.getString("about_current_release_popup_title")
        dataBinding.tvConfirm.text = LanguageManager.getString("about_current_release_popup_continue")
        dataBinding.tvViewHistory.text = LanguageManager.getString("about_current_release_popup_history")
        dataBinding.tvVersion.text = LanguageManager.formatLanguage("about_version_numer_info",versionInfo.appVersion)
        dataBinding.rvDescList.setData(versionInfo.updateLineList)
        dataBinding.ivDialogClose.bindClick {
            dismiss()
        }
        dataBinding.tvConfirm.bindClick {
            dismiss()
        }
        dataBinding.tvViewHistory.bindClick {
            context.startActivity(Intent(activity, AboutAppActivity::class.java))
            dismiss()
        }
        val mAppPreferences = AppPreferences
        val versionList = mAppPreferences.releaseNoteVersions
        versionList.add(versionInfo.appVersion)
        // The changed list is assigned back through the releaseNoteVersions property after the
        // add.
        mAppPreferences.releaseNoteVersions = versionList
    }

}
