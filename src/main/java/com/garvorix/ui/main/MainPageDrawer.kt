/*
 * Builds the side drawer for the main page. The constructor inflates the layout once and fills its
 * labels with localized strings from LanguageManager. It then wires click handlers that open
 * dialogs or start screens through the owning MainPageActivity, and adds a scroll listener that
 * fades a divider in. The banner state is not set up here: refreshAdBanner reads the helmet flag
 * and viewModel.adInfo each time it is called, so it has to run again after either one changes.
 */
package com.garvorix.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import com.garvorix.App
import com.garvorix.R
import com.garvorix.databinding.ActivityMainPageDrawerBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UpgradeManager
import com.garvorix.utils.ClickUtils.bindClick
import com.garvorix.utils.IntentUtils
import com.garvorix.weight.dialog.OpenTimeDialog
import com.garvorix.weight.dialog.ReleaseNoteDialog
import com.garvorix.weight.dialog.TestCitySelectDialog
import com.garvorix.ui.setting.AboutAppActivity
import com.garvorix.ui.score.RydeScoreActivity

/**
 * Drawer 数据处理类
 */
class MainPageDrawer(
    private val activity: MainPageActivity,
    private val viewModel: DrawerMenuViewModel
) {

    var drawerBinding: ActivityMainPageDrawerBinding

    init {
        // The view is inflated with no parent and attachToRoot false, so drawerBinding.root is not
        // attached to anything here.
        drawerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.activity_main_page_drawer,
            null,
            false
        )

        // 如果需要在databinding中使用viewmodel的时候，就必须调用该接口
        drawerBinding.drawerViewModel = viewModel
        drawerBinding.couponText.text = LanguageManager.getLanguageString("menu_top_headline")
        drawerBinding.pointsText.text = LanguageManager.getLanguageString("menu_top_content")
        drawerBinding.phoneText.text = LanguageManager.getLanguageString("menu_ride_count_text")
        drawerBinding.menuLabelFive.text = LanguageManager.getLanguageString("menu_ride_time_text")
        drawerBinding.menuLabelSix.text = LanguageManager.getLanguageString("menu_tripHistory_button")
        drawerBinding.menuLabelOne.text = LanguageManager.getLanguageString("menu_rydePass_button")
        drawerBinding.menuLabelTwo.text = LanguageManager.getLanguageString("menu_rydeSchool_button")
        drawerBinding.versionText.text = LanguageManager.getLanguageString("menu_buyHelmet_button")
        drawerBinding.levelText.text = LanguageManager.getLanguageString("menu_help_button")
        drawerBinding.menuLabelThree.text = LanguageManager.getLanguageString("menu_settings_button")
        drawerBinding.menuLabelEight.text = LanguageManager.getLanguageString("menu_wallet_button")
        drawerBinding.emailText.text = LanguageManager.getLanguageString("menu_ryde_design_text")

        // updateTestLabel at the end of init sets this visibility again from the same
        // App.isDebugMode flag, and also sets the label text.
        drawerBinding.tvFotTest.visibility = if (App.isDebugMode) View.VISIBLE else View.GONE
        drawerBinding.tvFotTest.bindClick {
            TestCitySelectDialog(activity, CityInfoManager.testCities).show()
        }

        drawerBinding.llOpenTime.bindClick {
            OpenTimeDialog(activity).show()
        }

        // The release notes open only when version info exists and is flagged for the list; a null
        // info or a false flag opens the About screen instead.
        drawerBinding.tvVersion.bindClick {
            val versionInfo = UpgradeManager.currentVersionInfo
            if (versionInfo != null && versionInfo.showNoteInList) {
                ReleaseNoteDialog(activity, versionInfo).show()
            } else {
                activity.startActivityByClass(AboutAppActivity::class.java)
            }
        }

        // The index that the score view passes in is forwarded unchanged as the "selectIndex"
        // extra.
        drawerBinding.scoreView.onScoreClick = {
            activity.startIntent(Intent(activity, RydeScoreActivity::class.java).apply {
                putExtra("selectIndex", it)
            })
        }


        // This is the scroll position in pixels, 100dp plus the status bar height, below which the
        // divider stays fully hidden.
        val scrollOffset = (60 + 40).dpToPx + App.topStatusHeight
        val scrollTransY = 40.dpToPx

        drawerBinding.scrollView.setOnScrollChangeListener {
            _: View, _: Int, scrollY: Int, _: Int, _: Int ->

            val offsetY = scrollY - scrollOffset
            // With 3 px per dp and a 72 px status bar, scrollOffset is 372 and scrollTransY is
            // 120. A scrollY of 432 gives offsetY 60 and alpha 0.5, and a scrollY of 492 or more
            // gives alpha 1.
            if (offsetY <= 0) {
                // 说明此时要取消顶部的遮罩
                drawerBinding.dividerView.alpha = 0f
            } else if (offsetY <= scrollTransY) {
                // The divisor is converted to Float so the quotient is a fraction that grows from
                // 0 to 1 across the fade band.
                drawerBinding.dividerView.alpha = offsetY / scrollTransY.toFloat()
            } else {
                drawerBinding.dividerView.alpha = 1f
            }
        }

        updateTestLabel()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTestLabel() {
        if (App.isDebugMode) {
            drawerBinding.tvFotTest.visibility = View.VISIBLE
            val type = AppPreferences.serverAddressType
            // A serverAddressType of 0 shows "Testing"; any other value shows "Live".
            drawerBinding.tvFotTest.text = if (type == 0) "Testing" else "Live"
        } else {
            drawerBinding.tvFotTest.visibility = View.GONE
        }
    }

    fun refreshAdBanner() {
        // The helmet section is shown only when the current city sells helmets, and this runs even
        // when adInfo is null.
        drawerBinding.menuFirstLayout.visibility = if (CityInfoManager.isSellHelmet()) View.VISIBLE else View.GONE
        // When adInfo is null, the banner text, visibility and click handler keep whatever they
        // had before.
        viewModel.adInfo?.let { adInfo ->
            drawerBinding.inviteText.text = LanguageManager.getLanguageString(adInfo.adTitle)
            // URLUtil.isNetworkUrl accepts only http and https URLs, so any other adUrl hides the
            // banner.
            drawerBinding.flJoinUs.visibility =
                if (URLUtil.isNetworkUrl(adInfo.adUrl)) View.VISIBLE else View.GONE
            // The click handler is bound even when the banner is hidden, and it captures this
            // call's adInfo.
            drawerBinding.flJoinUs.bindClick {
                IntentUtils.openWebUrl(activity, adInfo.adUrl)
            }
        }
    }

}
