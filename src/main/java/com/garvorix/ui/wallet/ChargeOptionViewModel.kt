/*
 * Turns one ChargeBean2 into display strings. The title and price use recharge plus bonus divided
 * by 100. When there is a bonus, the info line names the recharge amount and the bonus share of
 * the total; otherwise it repeats the price.
 */
package com.garvorix.ui.wallet

import androidx.lifecycle.ViewModel
import com.garvorix.language.LanguageManager
import com.garvorix.utils.PriceFormatter
import kotlin.math.roundToInt
import com.garvorix.bean.ChargeBean2

class ChargeOptionViewModel(data: ChargeBean2) : ViewModel() {
    var title = ""
    var price = ""
    var info = ""
    var hasBonus = false
    var selected = false
    init {
        val total = data.rechargeNum + data.bonus
        hasBonus = data.bonus > 0
        selected = data.selected
        title = LanguageManager.formatLanguage(
                 "wallet_buy_credits_optionTitle",
                 PriceFormatter.formatPrice(total / 100f)
             )
             price =  PriceFormatter.formatAmount(total / 100f)
             val rechargeText = PriceFormatter.formatAmount(data.rechargeNum / 100f)
             if(hasBonus) {
             info = LanguageManager.formatLanguageArray(
                 "wallet_buy_credits_optionInfo",
                 arrayOf(rechargeText, (data.bonus * 100f / total).roundToInt().toString() + "%")
             )
         } else {
             info = price
         }


    }
}
