/*
 * Holds one pass record with its prices, usage counts, display text and time fields, plus
 * selection and countdown state that the client sets itself. Call calculateDiscount before reading
 * finalBuyAmount, hasDiscount or isScaleCard, because these are only updated there. The countdown
 * reads sec against secTimeMillis. passUsingStatus combines the mobileType stored on the pass, the
 * in-use flag and checks from UserInfoManager and CityInfoManager.
 */
package com.garvorix.bean

import com.garvorix.App
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.TimeUtils

class CardInfoBean {

    var uCardId: Int = 0

    var userId: Int = 0

    var cardId: Int = 0

    var cardDays: Int = 0

    var cardAmount = 0

    var disPrice = 0

    var cardStatus: Int = 0

    var feeNum = 0

    var useNum: Int = 0

    /**
     * Defaults to 9 rather than 0 when the field is not set.
     */
    var maxNum: Int = 9

    var conten1: String = ""

    var cardName: String = ""

    var disTile: String = ""

    var disContent: String = ""

    var startDay: String = ""

    var endDay: String = ""

    var headLine1: String = ""

    var headLine3: String = ""

    var headLine2: String = ""

    var cardInfo: String = ""

    var headLine5: String = ""

    var headLine4: String = ""

    var freeUseMin: Int = 0

    var freeUseNum: Int = 0

    var reCredits: Int = 0

    var extraInfo: String = ""

    var extraFee: Int = 0

    var extraVat: Int = 0

    var extraTax: String = ""

    var exInfo: String = ""

    var isPopular: Int = 0

    var isAuto: Int = 0

    var sec: Int = 0

    var endMinutes: Int = 0

    var autoBuyAid: Int = 0

    var cityId: Int = 0

    var isBuy: Int = 0

    var isOffer: Int = 0

    /**
     * The default of 2 is the type that isDayCard and isMonthCard accept.
     */
    var cardType: Int = 2

    var cardTitle: String = ""

    var cardSubTitle: String = ""

    var cardTime: String = ""

    var addTime: String = ""

    var content5: String = ""

    var content4: String = ""

    var content3: String = ""

    var content2: String = ""

    /**
     * Defaults to 1, so leftUseTimeMin is 1 minus freeUseMin when totalMin is not set.
     */
    var totalMin: Int = 1

    var useEndTime: String = ""

    var orderNum: Int = 1

    var cStatus: Int = 0

    var isSelect: Boolean = false

    var selectPosition = 0

    var finalBuyAmount = 0

    var hasDiscount = false

    // 倒计时的起始时间
    var secTimeMillis: Long = System.currentTimeMillis()

    var selectPrice = 0

    var isAutoBuy = false

    var isInUsing = false


    var cityName: String = ""

    var mobileType: String = ""

    var updateMobileTime = ""

    //计算是否有折扣
    fun calculateDiscount() {
        // An already bought pass with no discount price keeps the full amount. Otherwise the lower
        // of the two prices is used, for example cardAmount 500 and disPrice 400 gives 400 with
        // hasDiscount true.
        if (isBuy > 0 && disPrice == 0) {
            finalBuyAmount = cardAmount
            hasDiscount = false
        } else {
            finalBuyAmount = Math.min(cardAmount, disPrice)
            hasDiscount = disPrice < cardAmount
        }
    }


    // 剩余秒数扣除自 secTimeMillis 起已过去的秒数，不小于0
    val expiredDayLeft: String
        get() {
            // Elapsed seconds are truncated by integer division. With sec 3600 and 10.5 s passed,
            // timeLeft is 10 and 3589 seconds are formatted.
            val timeLeft = (System.currentTimeMillis() - secTimeMillis) / 1000
            val second = (sec - 1 - timeLeft.toInt()).coerceAtLeast(0)
            return TimeUtils.formatDayLeft(second)
        }

    val leftUseTimeMin: Int
        get() = totalMin - freeUseMin

    // mobileType 为空或与当前一致时按使用状态判断，否则等待转移或删除
    val passUsingStatus: UserPassStatus
        get() {
            if (mobileType.isEmpty() || mobileType == App.englishLocale.toString()) {
                return if (this.isInUsing) {
                    // An in-use pass is ACTIVE only while UserInfoManager.isPendingCheck is set
                    // and the city is a share city. In every other case it is ABROAD.
                    if (UserInfoManager.isPendingCheck) {
                        if (CityInfoManager.isShareCity(cityId)) {
                            UserPassStatus.ACTIVE
                        } else {
                            UserPassStatus.ABROAD
                        }
                    } else {
                        UserPassStatus.ABROAD
                    }
                } else {
                    UserPassStatus.NONE
                }
            } else {
                // The pass is held under another mobileType. An empty updateMobileTime means it
                // waits for transfer, and a set value means it waits for deletion.
                return if (updateMobileTime.isEmpty()) {
                    UserPassStatus.WAIT_TRANSFER
                } else {
                    UserPassStatus.WAIT_DELETE
                }
            }
        }

    val isDayCard: Boolean
        get() = cardDays == 1 && cardType == 2

    val isMonthCard: Boolean
        get() = cardDays > 1 && cardType == 2

    /**
     * Depends on hasDiscount, so it is false until calculateDiscount has run.
     */
    val isScaleCard: Boolean
        get() = hasDiscount && disTile.isNotEmpty() && disContent.isNotEmpty()
}
