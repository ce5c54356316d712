/*
 * Offers Vipps binding for a phone number received by intent, with a fallback to the SMS code
 * page. The view model gets the number and country code. Tapping the content row starts binding,
 * and a true loginSuccess moves on to the guide rule page. The fallback button forwards the same
 * extras to LoginVerCodeActivity.
 */
package com.garvorix.ui.login

import android.content.Intent
import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.ActivityVippsRegisterBinding
import com.garvorix.language.LanguageManager.language
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.splash.GuideRuleActivity
import com.garvorix.utils.ClickUtils.clickDebounced

class VippsRegisterActivity : BaseActivity<ActivityVippsRegisterBinding,LoginSelectViewModel2>(
    R.layout.activity_vipps_register,){

    override fun initData(savedInstanceState: Bundle?) {
        val phoneNumber = intent.getStringExtra("phoneNumber")
        val countryCode = intent.getStringExtra("countryCode")
        // Both extras must be present and non-empty, or the page closes before any listener is
        // attached.
        if (phoneNumber.isNullOrEmpty() || countryCode.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.updatePhoneInfo(countryCode!!,phoneNumber!!)
        dataBinding.mLlContent.clickDebounced {
            viewModel.bindVipps()
        }
        dataBinding.tvChooseOther.clickDebounced {
            // This page stays open beneath the code page.
            startIntent(Intent(context, LoginVerCodeActivity::class.java).apply {
                putExtra("phoneNumber",phoneNumber)
                putExtra("countryCode",countryCode)
            })
        }
        dataBinding.ivBack.clickDebounced {
            finish()
        }
        // A false value is ignored and the page stays.
        viewModel.loginSuccess.observe(this){
            if (it)goToGuideRule()
        }
    }

    override fun initView() {
        dataBinding.tvTitle.text =  language("login_addPayment_title")
        dataBinding.tvStep.text =  language("login_third_continue_with_button")
        dataBinding.tvOr.text =  language("login_third_or")
        dataBinding.tvChooseOther.text =  language("login_third_addOther_button")
    }

    /**
     * 跳转到指南规则页面，并携带是否需要答题的参数。
     */
    private fun goToGuideRule() {
        val intent = Intent(context, GuideRuleActivity::class.java)
        intent.putExtra("needQuiz", UserInfoManager.isQuizNotNeeded())
        startIntent(intent)
        // Finishing right after the start keeps Back from returning here.
        finish()
    }
}
