/*
 * Holds a driving-score response: a token status, an optional score block and an optional parking
 * warning. Each score getter returns roundToDecimals(1) of its field, and each percent method
 * appends a percent sign to the toOneDecimalString text of that getter's result.
 */
package com.garvorix.bean

import com.garvorix.ext.roundToDecimals
import com.garvorix.ext.toOneDecimalString

class UserInfoScoreBean : BaseBean() {
    var tokenStatus = 0 // 0 正常

    //驾驶信息
    var userScore: UserScore? = null

    //停车告警信息
    var parkingWarning: ParkingWarningBean? = null

    class UserScore {
        /**
         * The stored field keeps the value exactly as set; only reads go through the rounding
         * getter.
         */
        var userDrivingScore = 0f // 驾驶分
            get() = field.roundToDecimals(1)
        fun getUserDrivingScorePercent(): String = "${userDrivingScore.toOneDecimalString()}%"
        var userDrivingGoodNum = 0 // 好评次数
        var userEnvironmentScore = 0f // 环保指数
            get() = field.roundToDecimals(1)
        fun getUserEnvironmentScorePercent(): String=
            "${userEnvironmentScore.toOneDecimalString()}%"
        var userParkingScore = 0f // 停车分
            get() = field.roundToDecimals(1)
        fun getUserParkingScorePercent(): String="${userParkingScore.toOneDecimalString()}%"
        var userParkingGoodNum = 0 // 好评次数
        var userScore = 0f // 总分
            get() = field.roundToDecimals(1)
        fun getUserScorePercent(): String = "${userScore.toOneDecimalString()}%"
    }
}
