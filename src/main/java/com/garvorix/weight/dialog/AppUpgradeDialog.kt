/*
 * Shows an app-upgrade prompt built from one version-info object. Its texts come from
 * LanguageManager keys, and the release-note lines go to releaseNoteView. The forceUpdate and
 * promptUpdate flags decide whether the close icon and the "not now" text can be used and whether
 * the dialog can be cancelled. The store button opens the Play Store details page for this app's
 * own package.
 */
package com.garvorix.weight.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.AppVersionBean
import com.garvorix.databinding.AppUpgradeDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.clickDebounced

class AppUpgradeDialog(activity: AppCompatActivity, private val appVersionInfo: AppVersionBean.VersionInfo) :
    BindingDialog<AppUpgradeDialogBinding>(activity, R.layout.dialog_app_upgrade) {

    override fun bindView(dataBinding: AppUpgradeDialogBinding) {
        dataBinding.tvUpdate.text = LanguageManager.getString("popup_app_update_playstore_button")
        dataBinding.tvVersion.text = LanguageManager.getString("popup_app_update_notNow")
        dataBinding.tvContent.text = LanguageManager.getString("popup_app_update_title")
        dataBinding.tvCancel.text = LanguageManager.formatLanguage("about_version_numer_info", appVersionInfo.appVersion)
        dataBinding.releaseNoteView.setData(appVersionInfo.updateLineList)
        // A forced update hides both close controls. Otherwise they are shown only when
        // promptUpdate is true. With neither flag set, their visibility stays as the layout
        // defines it.
        if (appVersionInfo.forceUpdate) {
            dataBinding.tvVersion.makeGone()
            dataBinding.ivIcon.makeGone()
        } else {
            if (appVersionInfo.promptUpdate) {
                dataBinding.tvVersion.makeVisible()
                dataBinding.ivIcon.makeVisible()
            }
        }
        dataBinding.ivIcon.clickDebounced {
            dismiss()
        }
        dataBinding.tvVersion.clickDebounced {
            dismiss()
        }
        dataBinding.tvUpdate.clickDebounced {
            openPlayStore(this@AppUpgradeDialog.activity)
        }
        setCanceledOnTouchOutside(false)
        // On a forced update, back press cannot close the dialog, so the store button is the only
        // control left. Touching outside never closes it.
        setCancelable(!appVersionInfo.forceUpdate)
    }

    private fun openPlayStore(context: Context) {
        val appPackageName: String = context.packageName
        // The link is built from the running context's packageName, so it always points at
        // whichever app hosts this dialog.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
        context.startActivity(intent)
    }

}
