/*
 * Holds a user's ride history, each record exposing its charge through the GroupChildBean amount
 * overrides and its use day as a month-year label.
 */
package com.garvorix.bean

import com.garvorix.utils.TimeFormatUtils
import java.io.Serializable

class BikeHisBean : BaseBean() {
    var userUses: ArrayList<UserUsesBean>? = null

    class UserUsesBean : GroupChildBean(), Serializable {

        var qrCode = ""
        var useId = 0
        var deviceIMEI = ""
        var useDay = ""
        var payableNum = ""
        var useStatus = 0
        var useDist = 0
        /**
         * Currency code returned by getAmountType; defaults to NOK.
         */
        var monType = "NOK"
        var endGps = ""
        var startGps = ""
        var startTime = ""
        var endTime = ""
        var orderId = 0

        override fun getAmountType(): String {
            return monType
        }

        override fun getAmount(): Float {
            // An empty or non-numeric payableNum yields 0 instead of throwing.
            return payableNum.toFloatOrNull() ?: 0f
        }

        override fun getType(): Int {
            return 0
        }

        val useYearMonth: String
            get() = TimeFormatUtils.formatMonthNameYear(useDay)
    }
}
