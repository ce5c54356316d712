/*
 * Shows the welcome gift-credit screen with labels taken from language keys. initData builds the
 * headline and info text from the credit amount, the days left and the city deposit. It also picks
 * a background image by app language and wires the buttons. Opening the screen clears
 * AppPreferences.isRegisterFreePointTip, whichever button then closes it.
 */
package com.garvorix.ui.other

import android.annotation.SuppressLint
import android.os.Bundle
import com.garvorix.utils.LanguageUtils
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.ActivityWelcomeBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.format

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, SkipTokenCheckViewModel>(R.layout.activity_welcome) {

    override fun initView() {
        dataBinding.tvTitle.setText(LanguageManager.getLanguage("gift_credits_title"))
        dataBinding.tvConfirm.setText(LanguageManager.getLanguage("popup_confirm_button"))
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Amounts are in hundredths, so the default freePoint of 300 becomes 3.0 before format,
        // and getCityDeposit is divided by 100 the same way.
        val freePoint = intent.getIntExtra("freePoint", 300)
        val leftDay = intent.getIntExtra("leftDay", 30)
        val depositFee = CityInfoManager.getCityDeposit() / 100f
        val deposit = format(depositFee) + symbol.monSignU
        val giftPf = format(freePoint / 100f) + symbol.monSignU

        dataBinding.tvDescTitle.text = LanguageManager.formatLanguage("gift_credits_headline", giftPf)
        // The info text gets three arguments in this order: the gift amount, the days left, and
        // the deposit.
        val infoTextStr = LanguageManager.formatLanguageArray("gift_received_info", arrayOf(giftPf, leftDay.toString(), deposit))
        dataBinding.tvDesc.setText(infoTextStr)

        // 背景
        val bgRes = when (LanguageUtils.getAppContextLanguage().language) {
            App.norwayLocale.language, App.swedenLocale.language -> R.mipmap.ic_welcome_gratis_no_se
            App.finlandLocale.language -> R.mipmap.ic_welcome_gratis_fi
            else -> R.mipmap.ic_welcome_gratis
        }
        dataBinding.ivFlag.setImageResource(bgRes)

        // Back sets no result, so the caller gets RESULT_CANCELED.
        ClickUtils.setDebouncedClick(dataBinding.ivBack) {
            finish()
        }

        // Confirm answers RESULT_OK: the main page then opens the payment methods for a rider with none.
        ClickUtils.setDebouncedClick(dataBinding.tvConfirm) {
            setResult(RESULT_OK)
            finish()
        }
        AppPreferences.isRegisterFreePointTip = false
    }
}
