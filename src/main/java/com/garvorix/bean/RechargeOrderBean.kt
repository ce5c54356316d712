/*
 * Holds a list of recharge records for grouped display, with each record giving its amount,
 * currency and month label and choosing how its payment method is named.
 */
package com.garvorix.bean

import com.garvorix.utils.PayNameHelper
import com.garvorix.utils.TimeFormatUtils
import java.io.Serializable

class RechargeOrderBean : BaseBean() {

    var recharges: ArrayList<RechargesBean>? = null

    class RechargesBean : GroupChildBean(), Serializable {
        var reId: Int = 0
        var reNum: String = ""
        var totalMon: Float = 0f
        var reStatus: Int = 0
        var failReason: String = ""
        var taxFee: String = ""
        var taxes: Float = 0f
        var invoiceCode: String = ""
        var coId: Int = 0
        var reTime: String = ""
        /**
         * Defaults to NOK when the data has no currency, and getAmountType returns this value as
         * it is.
         */
        var monType: String = "NOK"
        var reMon: Float = 0f
        var reType: Int = 0
        var extraFee: Int = 0
        var cityName: String = ""
        var pspNum: String = ""
        var cardId: Int = 0
        var cardNum: String = ""

        override fun getType(): Int = 1

        override fun getAmount(): Float = reMon

        override fun getAmountType(): String = monType

        fun getUseYearMonth(): String = TimeFormatUtils.formatMonthNameYear(reTime)

        fun getPayCardInfo(): PayNameInfo {
            // Prefixes match ignoring case, so a pspNum such as "VIP123" or "Fine-9" takes the
            // no-card branch; any other value, including an empty one, is named from the trimmed
            // card number.
            return if (pspNum.startsWith("vip", true) || pspNum.startsWith("ryde", true) || pspNum.startsWith("fine", true)) {
                PayNameHelper.forNoCard()
            } else {
                PayNameHelper.forCardNumber(cardNum.trim())
            }
        }
    }
}
