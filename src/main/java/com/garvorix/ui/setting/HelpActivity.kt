/*
 * Builds the help menu. initView fills each row with text looked up by key from LanguageManager,
 * and initData gives each tappable row its target. A row opens another activity, shows a dialog,
 * or passes a fixed web address to openUrl. Only the back arrow closes this screen itself.
 */
package com.garvorix.ui.setting

import android.content.Intent
import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.HelpBinding
import com.garvorix.language.LanguageManager
import com.garvorix.ui.notice.NoticeListActivity
import com.garvorix.ui.safety.SafeReminderActivity
import com.garvorix.ui.splash.GuideUseActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.weight.dialog.ReportTypeDialog

class HelpActivity : BaseActivity<HelpBinding, HelpViewModel>(R.layout.activity_help) {
    override fun initData(savedInstanceState: Bundle?) {

        with(ClickUtils) {
            dataBinding.ivBack.clickView {
                finish()
            }
            dataBinding.tvNotifications.clickView {
                startActivityByClass(NoticeListActivity::class.java)
            }
            // The row bound to tvTitle carries the help_about label and opens AboutAppActivity.
            dataBinding.tvTitle.clickView {
                startActivityByClass(AboutAppActivity::class.java)
            }
            dataBinding.tvRoadMap.clickView {//RoadMap
                startActivityByClass(RoadmapActivity::class.java)
            }

            dataBinding.tvHowToRyde.clickView {
                // Unlike the other rows, this one hands the guide screen an extra, with from set
                // to HowToDo.
                startIntent(Intent(this@HelpActivity, GuideUseActivity::class.java).apply { putExtra("from", "HowToDo") })
            }
            dataBinding.tvSafety.clickView {
                startIntent(Intent(this@HelpActivity, SafeReminderActivity::class.java))
            }
            dataBinding.tvContactUs.clickView {
                // Contact Us shows ReportTypeDialog over this screen instead of starting an
                // activity.
                ReportTypeDialog(this@HelpActivity).show()
            }
            dataBinding.tvFaq.clickView {
                // The FAQ, terms and privacy rows each give a fixed address to openUrl, so
                // changing a page means editing these literals.
                openUrl("https://www.app-vendor.example/faq/")
            }
            dataBinding.tvTermsConditions.clickView {
                openUrl("https://www.app-vendor.example/terms-and-conditions/")
            }
            dataBinding.tvPrivacyPolicy.clickView {
                openUrl("https://www.app-vendor.example/privacy-policy/")
            }
        }
    }

    override fun initView() {
        // tvSection7 is the section heading. It reuses the key of the menu's help button and has
        // no click handler.
        dataBinding.tvSection7.text = LanguageManager.getText("menu_help_button")
        dataBinding.tvNotifications.text = LanguageManager.getText("help_notification")
        dataBinding.tvTitle.text = LanguageManager.getText("help_about")
        dataBinding.tvRoadMap.text = LanguageManager.getText("help_roadmap")
        dataBinding.tvContactUs.text = LanguageManager.getText("help_contact")
        dataBinding.tvFaq.text = LanguageManager.getText("help_faq")
        dataBinding.tvHowToRyde.text = LanguageManager.getText("help_howToRyde")
        dataBinding.tvTermsConditions.text = LanguageManager.getText("help_T&C")
        dataBinding.tvPrivacyPolicy.text = LanguageManager.getText("help_privacy")
        dataBinding.tvSafety.text = LanguageManager.getText("menu_safety_button")
    }

}
