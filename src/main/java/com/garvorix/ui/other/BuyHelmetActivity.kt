/*
 * Shows a helmet-offer screen. Every label gets its text from LanguageManager by key. initData
 * sets up debounced clicks and a scroll-driven fade of the title bar background. Back finishes the
 * screen, the visit label opens a fixed page URL, and the contact label opens
 * ReportContactActivity with the report type whose typeCode is 6. The title background stays clear
 * until the body has scrolled past a header offset, then fades in over a set distance.
 */
package com.garvorix.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.ReportTypeBean
import com.garvorix.databinding.ActivityBuyHelmetBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.ui.report.ReportContactActivity
import com.garvorix.utils.ClickUtils

class BuyHelmetActivity : BaseActivity<ActivityBuyHelmetBinding, BaseViewModel>(R.layout.activity_buy_helmet) {

    override fun initView() {
        // The local holds the data binding, and each following line fills one label from its
        // language key.
        val languageManager = dataBinding
        languageManager.tvTitle.setText(LanguageManager.getLanguage("buyHelmet_title"))
        languageManager.tvDesc.setText(LanguageManager.getLanguage("buyHelmet_info"))
        languageManager.tvHello.setText(LanguageManager.getLanguage("helmet_sale_title"))
        languageManager.tvHelloDesc.setText(LanguageManager.getLanguage("helmet_sale_info"))
        languageManager.tvBonusTitle.setText(LanguageManager.getLanguage("helmet_sale_discount_title"))
        languageManager.tvBonusDesc.setText(LanguageManager.getLanguage("helmet_sale_discount_info"))
        languageManager.tvRyde.setText(LanguageManager.getLanguage("helmet_sale_discount_code"))
        languageManager.tvVisit.setText(LanguageManager.getLanguage("helmet_sale_link_btn"))
        languageManager.tvImportTitle.setText(LanguageManager.getLanguage("helmet_sale_pass_title"))
        languageManager.tvImportDesc.setText(LanguageManager.getLanguage("helmet_sale_pass_info"))
        languageManager.tvContactService.setText(LanguageManager.getLanguage("helmet_sale_pass_contact"))
    }

    override fun initData(savedInstanceState: Bundle?) {
        ClickUtils.setDebouncedClick(dataBinding.ivBack) {
            finish()
        }

        ClickUtils.setDebouncedClick(dataBinding.tvVisit) {
            openUrl(WebPageUrls.FLIP_CLIP_HELMET_URL)
        }

        ClickUtils.setDebouncedClick(dataBinding.tvContactService) {
            // The keys of reportTypeMap are copied and sorted, so if more than one type has
            // typeCode 6, the first in sort order is sent. If none has it, the click opens
            // nothing.
            val findTypes = ArrayList<ReportTypeBean.Type>()
            findTypes.addAll(CityInfoManager.reportTypeMap.keys)
            findTypes.sort()
            val type = findTypes.firstOrNull { it.typeCode == 6 }
            if (type != null) {
                context.startActivity(
                    Intent(context, ReportContactActivity::class.java).apply {
                        putExtra("issueType", type)
                    }
                )
            }
        }

        //toolbar
        val headerOffsetPx = 100.dpToPx + App.topStatusHeight // 平移量（像素)
        val fadeDistance = 40.dpToPx // 从完全透明(0)到不透明(1)的滚动距离(像素)
        dataBinding.scrollBody.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val effective = scrollY - headerOffsetPx
            if (effective <= 0) {
                dataBinding.clTitleTopBg.alpha = 0f
            } else if (effective <= fadeDistance) {
                // The toFloat is needed because integer division would give 0 for every value
                // below fadeDistance.
                dataBinding.clTitleTopBg.alpha = effective.toFloat() / fadeDistance
            } else {
                dataBinding.clTitleTopBg.alpha = 1f
            }
        })
    }
}
