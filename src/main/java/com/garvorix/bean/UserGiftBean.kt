/*
 * Holds gift point entries and derives the remaining days and usability of each; endDay's getter
 * appends 23:59:59 to any ten-character value so that a date-only end counts through that day.
 */
package com.garvorix.bean

import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils
import java.util.Date

class UserGiftBean : BaseBean() {

    var giftPoints: List<GiftPoint>? = null

    class GiftPoint {
        var giftId: Int = 0
        var userId: Int = 0
        var cityId: Int = 0
        var giftTime: String = ""

        /**
         * 有效期
         */
        var endDay: String = ""
            get() = if (field.length == 10) "$field 23:59:59" else field
        var monType: String = "NOK"
        var giftPoints: Int = 0
        var lavePoints: Int = 0
        var usePoints: Int = 0
        var giftType: Int = 0
        var giftStatus: Int = 0
        var sec: Int = 0

        /**
         * 剩余天数
         */
        fun getLeftDay(): Int {
            // Seconds from now to endDay, cut to Int, go to TimeUtils.daysLeft; a null parse gives
            // 30.
            return TimeFormatUtils.parseServerDate(endDay)?.let {
                TimeUtils.daysLeft((it.time / 1000 - Date().time / 1000).toInt())
            } ?: 30
        }

        /**
         * 判断此数据是否还有效
         */
        val isNotExpired: Boolean
            get() = this.giftStatus == 0 && this.sec > 0

        /**
         * 是否可用
         */
        val isAvailable: Boolean
            get() {
                // Needs status 0 with positive sec, lavePoints above zero and monType matching the
                // current CityInfoManager symbol.
                return isNotExpired
                        && monType == CityInfoManager.symbol.monType
                        && lavePoints > 0
            }
    }
}
