/*
 * Mutable holder of ride pricing data: free time and distance counts, a showType selector, and
 * prices stored as strings defaulting to empty.
 */
package com.garvorix.bean

import com.garvorix.bean.UserLevelInfo

class RidePriceBean {
    var mainUserLevelInfo: UserLevelInfo? = null
    var isFreeDevice = false
    var freeTime = 0
    var freeDistance = 0
    var cardInfoBean: CardInfoBean? = null
    var showType = 0
    var startPrice = ""
    var usePrice = ""
    var feePrice = ""
    var startPriceNotDis = ""
    var usePriceNotDis = ""
}
