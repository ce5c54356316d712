package com.garvorix.bean

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import java.io.Serializable

class UserInfoBean : BaseBean() {
    var tokenStatus = 0 // 0 正常
    var user: User? = null
    var autoBuys: MutableList<UserAutoBuy.AutoBuysInfo>? = null
    var userPoints: List<Point>? = null
    var dones: List<CourseDoneBean.CourseDone>? = null
    var drunkCheck = 0 // 当前车辆是否允许酒驾检测 1是 0否

    /**
     * 是否为子用户
     */
    var isSubAge = 0

    /**
     * 成年用户id
     */
    var subAgeNum = 0
    var memberInfo: Level? = null
    var userCard: List<CardInfoBean>? = null
    /**
     * An empty string means the user has no push subscription.
     */
    var topic = "" // 用户订阅的推送主题，如果为空，代表没订阅

    var stopSeconds = 0

    // 订阅剩余的天数
    var subDays = 0

    // 罚单列表
    var fines: MutableList<ParkingFineBean.Order>? = null

    // 当前订阅保存的城市是否使用车辆
    var useInNowCity = 0 // 1是

    //每月限制次数
    var useMonthNum = 0

    //赠送列表
    var giftPoints: List<UserGiftBean.GiftPoint>? = null

    class Level {
        var userLevel = 0
        var cityId = 0
        var ruId = 0
        var lName = ""
        /**
         * Defaults to 1 when the server omits the field.
         */
        var upNum = 1
        var disPrice = 0
        var reNum = 0
    }

    class Point {
        var monType = "" // 点数类型，如：EUR，PT
        var pointBalance = 0
        var addTime: String = ""
        var timeZoneOffset: String = "" // 当前当地的时区时间偏移
    }

    /**
     * Serializable so a User can be put into a Bundle or Intent; nested types it holds, such as
     * UseInfoDTO, are Serializable too.
     */
    class User : Serializable {
        var userId = 0
        var userName = ""
        var userPhone = ""
        var userEmail = ""
        var userAge = 0
        var userCur: String = ""
        var userSign: String = ""
        var cityId = 0
        var userBalance = 0 // 账户余额（现金）
        var payToken = ""
        var cardNum = ""
        var givenName = ""
        var familyName = ""

        var userPayWay = 0 // 支付方式，0 按 1 处理
            get() = if (field == 0) 1 else field
        var lastTime: String = "" // 最后一次连接时间
        var userTime = "" // 创建时间
        var userStatus = 0
        var freeTime = "" // 当前订阅状态截至时间
        var freeDays = 0 // 剩余天数
        var isShowSubPoints = 0 // 是否显示订阅点数 (1:显示,其他不显示)
        var seconds = 0 // 剩余秒数
        var rePush = 0
        var useInfo: UseInfoDTO? = null // 包月使用详情
        var loyaltyUnlockedTime: String = "" // 忠诚度解锁时间
        var reMessage = 0
        var reMeTime: String = ""
        var userLe: Int = 0
        var userBank = 0 // 是否有银行卡
        var userHead: String = "" // 用户头像
        var userBind = 0

        var isRecharge = 0 // 是否可充值
        var enCode: String = ""
        var isSuspended = 0 // 是否被禁用
        var mobileType: String = ""
        var timeZoneOffset: String = ""
        var forceBeginnerMode = 0 // 是否需要提示用户进入新手模式
        var countryCode: String = ""

        var needVipp = 0
        var needQuiz = 0
        var noticeNum = 0
        var payFailNum = 0
        var beginnerMode = 0 // 1是

        var surveyTag = 0
        var suspendEndTime: String = ""

        var marketingAcceptedTime: String = ""

        var checkAge = 0
        var checkEmail = 0

        var lastFailReason: String = ""

        // 上次交易时间
        var lastPayTime: String = ""

        var userAddress = ""
        var birthDate = "" //出生日期
        var cityName = ""
        var postalCode = "" //邮编
        var countryName = ""

        //卡信息
        var cardFreeze = 0

        var freeCount: Float? = null

        // payToken 不为空即已绑定 Adyen
        val isBindAdyen: Boolean
            get() = !StringUtils.isEmpty(payToken)

        class UseInfoDTO : Serializable {
            var useTime = 0
            var useCount = 0
        }
    }

    /**
     * With null or empty userPoints (per CollectionUtils.isEmpty) the cash balance from user is returned, or 0 when
     * user is null; the unit is ignored.
     */
    fun getUserBalance(unit: String): Int {
        if (CollectionUtils.isEmpty(userPoints)) {
            return user?.userBalance ?: 0
        } else {
            // 取最后一个匹配类型的点数余额
            var balance = 0
            // If several entries share the unit, the last one wins; with no match the result is 0,
            // not the cash balance.
            userPoints!!.forEach {
                // The unit match ignores case, so "eur" matches a point of type "EUR".
                if (it.monType.equals(
                        unit,
                        true
                    )
                ) balance = it.pointBalance
            }
            return balance
        }
    }
}
