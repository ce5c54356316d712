package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.AppVersionBean
import com.garvorix.databinding.ReleaseNoteBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.ui.setting.AboutAppActivity
import com.garvorix.utils.ClickUtils.bindClick

/**
 * Release notes popup for one version; it can only be closed through its own buttons.
 */
class ReleaseNoteDialog(
    context: AppCompatActivity,
    private val versionInfo: AppVersionBean.VersionInfo,
) : BindingDialog<ReleaseNoteBinding>(context, R.layout.dialog_release_note) {

    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: ReleaseNoteBinding) {
        // Not cancelable, so back and outside taps cannot skip recording the version below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dataBinding.tvThree.text = LanguageManager.getString("about_current_release_popup_title")
        dataBinding.tvOne.text = LanguageManager.getString("about_current_release_popup_continue")
        dataBinding.tvFive.text = LanguageManager.getString("about_current_release_popup_history")
        dataBinding.tvFour.text = LanguageManager.formatLanguage("about_version_numer_info",versionInfo.appVersion)
        dataBinding.releaseNoteView.setData(versionInfo.updateLineList)
        dataBinding.ivIcon.bindClick {
            dismiss()
        }
        dataBinding.tvOne.bindClick {
            dismiss()
        }
        // Opens the about page for older notes, then closes this popup.
        dataBinding.tvFive.bindClick {
            context.startActivity(Intent(activity, AboutAppActivity::class.java))
            dismiss()
        }
        // Records this version as shown, so callers can avoid showing the same notes twice.
        val mAppPreferences = AppPreferences
        val versionList = mAppPreferences.releaseNoteVersions
        // Runs on every bind, so a repeat bind adds the version again if the list allows
        // duplicates.
        versionList.add(versionInfo.appVersion)
        // Reassigned so the preference setter writes the changed list back.
        mAppPreferences.releaseNoteVersions = versionList
    }

}
