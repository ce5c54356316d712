/*
 * Builds PayNameInfo display entries (payment type, Adyen subtype, label, icon, optional brand)
 * for the payment methods the app lists. forCardNumber classifies a stored card string by its
 * prefix and masks it down to its last four characters. The other functions return fixed entries
 * for Google Pay, for adding a card, and for the Vipps or MobilePay option chosen by region.
 * Labels are fetched from LanguageManager on every call, so each entry uses the language active at
 * that moment.
 */
package com.garvorix.utils

import com.garvorix.R
import com.garvorix.Region
import com.garvorix.bean.PayNameInfo
import com.garvorix.bean.PaymentAdyen
import com.garvorix.bean.PaymentType
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager

object PayNameHelper {
    fun forCardNumber(cardNum: String?): PayNameInfo {
        var pa = PaymentAdyen.NONE
        if(cardNum.isNullOrEmpty())
            return PayNameInfo(PaymentType.ADYEN, pa, "\u00b7\u00b7\u00b7\u00b7", R.drawable.ic_bind_card_card_number_default)

        // A value of four characters or fewer, such as "1234", gets the same masked default entry
        // as null, because a tail needs more than four characters.
        val tail = if(cardNum.length > 4) cardNum.substring(cardNum.length - 4) else return PayNameInfo(
            PaymentType.ADYEN, pa, "\u00b7\u00b7\u00b7\u00b7", R.drawable.ic_bind_card_card_number_default)
        var name = ""; var icon = 0; var brand = ""
        // Branches are tested in order, so the digit prefixes are checked before the wallet names.
        // For example, "4111111111111111" gives Visa with the label "···· 1111", and "google pay"
        // gives the Google entry because that check ignores case.
        when {
            cardNum.startsWith("5") -> {
                brand = LanguageManager.getString("wallet_paymentMethod_mastercard_text")
                name = "\u00b7\u00b7\u00b7\u00b7 $tail"
                icon = R.drawable.ic_bind_card_card_number
            }
            cardNum.startsWith("4") -> {
                brand = LanguageManager.getString("wallet_paymentMethod_visa_text")
                name = "\u00b7\u00b7\u00b7\u00b7 $tail"
                icon = R.drawable.ic_bind_card_card_number_visa
            }
            // Only the wallet branches change the Adyen subtype, and only the Mastercard and Visa
            // branches set a brand; every other branch passes an empty brand.
            cardNum.startsWith("Apple", true) -> {
                name = LanguageManager.getString("wallet_paymentMethod_apple_text")
                icon = R.drawable.ic_bind_card_apple_pay
                pa = PaymentAdyen.APPLE
            }
            cardNum.startsWith("Google", true) -> {
                name = LanguageManager.getString("wallet_paymentMethod_google_text")
                icon = R.drawable.ic_bind_card_google_pay
                pa = PaymentAdyen.GOOGLE
            }
            else -> {
                name = "\u00b7\u00b7\u00b7\u00b7 $tail"
                icon = R.drawable.ic_bind_card_card_number_default
            }
        }
        return PayNameInfo(PaymentType.ADYEN, pa, name, icon, brand)
    }
    fun googlePayInfo(): PayNameInfo = PayNameInfo(PaymentType.ADYEN, PaymentAdyen.NONE, LanguageManager.getString("wallet_paymentMethod_google_text"), R.drawable.ic_bind_card_google_pay)
    fun addCardInfo(): PayNameInfo = PayNameInfo(PaymentType.ADYEN, PaymentAdyen.NONE, LanguageManager.getString("addPaymentMethod_card_button"), R.drawable.ic_bind_card_card_number_dark)
    /**
     * Without coId, the user's phone check decides the region; with coId, the city's region
     * decides it. Finland gets the MobilePay label and icon and every other case gets Vipps, but
     * all four results keep PaymentType.VIPPS.
     */
    fun vippsInfo(coId:String? = null): PayNameInfo = if (coId == null) {
        if (UserInfoManager.isFinlandPhone()) {
            PayNameInfo(PaymentType.VIPPS, PaymentAdyen.NONE, LanguageManager.getString("wallet_paymentMethod_mobilePay_text"), R.drawable.ic_bind_card_mobilepay)
        } else {
            PayNameInfo(PaymentType.VIPPS, PaymentAdyen.NONE, LanguageManager.getString("wallet_paymentMethod_vipps_text"), R.drawable.ic_bind_card_vipps)
        }
    }else{
        if (CityInfoManager.getRegion(coId) == Region.FINLAND) {
            PayNameInfo(PaymentType.VIPPS, PaymentAdyen.NONE, LanguageManager.getString("wallet_paymentMethod_mobilePay_text"), R.drawable.ic_bind_card_mobilepay)
        } else {
            PayNameInfo(PaymentType.VIPPS, PaymentAdyen.NONE, LanguageManager.getString("wallet_paymentMethod_vipps_text"), R.drawable.ic_bind_card_vipps)
        }
    }

    /** The masked entry shown when no card is known. */
    fun defaultPayName(): PayNameInfo = forCardNumber(null)

    /**
     * Returns the same masked default entry as defaultPayName.
     */
    fun forNoCard(): PayNameInfo = forCardNumber(null)
}
