/*
 * Holds one city's configuration as a mutable data holder: the outer bean, extending BaseBean,
 * keeps nullable references to the city record, its levels, cards, pricing rules, currencies,
 * courses and links. Each nested type is a plain property holder. Only a few compute anything:
 * City turns suspension hours into whole days, Symbol tests its currency code and adjusts its
 * sign, and Course derives its type and whether its loaded detail is usable. Instances share no
 * state and need no call order.
 */
package com.garvorix.bean

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

/**
 * 城市设置bean
 */
class CityConfigBean : BaseBean() {

    /**
     * Every field of the outer bean starts null, false or 0, so readers must handle a
     * configuration where a part was never set.
     */
    var city: City? = null
    var cityLes: ArrayList<Level>? = null
    var cards: ArrayList<CardInfoBean>? = null
    var rules: ArrayList<Rule>? = null
    var rule: Rule? = null
    var allRydePassCitys: ArrayList<ShareCity>? = null //总City
    var isEbike = 0 //1、电动车 0 普通车
    var symbols: ArrayList<Symbol>? = null    //支持的货币
    var points: ArrayList<Course>? = null
    var cityUrls: ArrayList<CityUrl>? = null
    var isSer = false
    var drunkCheck: Boolean = false           //是否需要要进行酒精检测

    /**
     * Flags here are mostly Int values rather than Boolean; the defaults below apply until a value
     * is assigned.
     */
    class City : Serializable {

        var cityId: Int = 0
        var cityZone: String = ""
        var cityRange: String = ""
        var citySerTimeT: String = ""
        var cityName: String = ""
        var cityChSb = 0
        var cityLowSb = 0
        var citySlow = 0
        var coId = 0// 加盟商id
        var cityDeposit = 5000// 城市消费押金
        var cityUnit: String = ""// 单位 公里或英里
        var citySerTime: String = ""// 客服时间
        var alNum = 0
        var alPhone: String = ""
        var checkAge: Int = 0// 是否监测年龄
        var useScoringSystem = 0
        var checkMs = 0
        var closeIcon = 0
        var cityIsOperational = 0
        var cityLevelSet = 0
        var isOpenGroup = 0
        var lowAge = 10  //最低年龄限制用户
        var maxNum = 0 //最大车辆数目
        var parentCityId: Int = 0
        var maxSpeed: Float = 0f   // 容许最大时速 km/h
        var walkSpeed: Int = 0// 步行速度小于几公里定义为步行
        var drunkTime: String = ""
        var androidUrl: String = ""
        var androidPath: String = ""
        var countryCode: String = ""
        /**
         * Feeds suspendDay, which divides by 24 and adds one for any remainder. The default 2
         * gives 0 + 1 = 1 day, 48 gives exactly 2, 49 gives 3, and 0 gives 0.
         */
        var suspendHour = 2 //2小时
        var idleDiscount = 40 //空闲折扣

        var extraFee: Int = 0
        var extraVat: Int = 0

        var surveyPoint: Int = 0

        var subPoints: Int = 0

        var sellHelmet: Int = 0
        var showNearest: Int = 0
        var helmeted: Int = 0
        var takePic: Int = 0
        var passSet: Int = 0

        var introductionNum: Int = 0
        var beginnerNum: Int = 0
        var freeNum: Int = 0
        var lostPoint: Int = 0
        var msgTitle: String = ""
        var msgInfo: String = ""
        var merchantId: String = ""
        var merchantAccount: String = ""
        var merchantIdo: String = ""
        var merchantAccounto: String = ""
        var showLineTimes = 3
        var showOpenHours = 0
        var isUseVipps = 0
        var groupDeposit = 0
        var aiBadParking = 0

        var aiBikeRack: Int = 0
        var featureTest: Int = 0
        var introSchool: Int = 0
        var introQuiz: Int = 0
        var drunkSkip: Int = 0
        var drunkUse: Int = 0
        var sighticTest: Int = 0
        var parkPhotoTextKey: String = ""

        // 向上取整的天数
        val suspendDay: Int
            get() = suspendHour / 24 + if (suspendHour % 24 == 0) 0 else 1

        /**
         * Defaults to 60 rather than 0, so an unset value is not zero.
         */
        var autoEndNum: Int = 60
    }

    /**
     * Both the raw level and the user's current level are kept side by side; nothing here relates
     * them.
     */
    class Level : Serializable {
        var leId: Int = 0
        var lTime: String = ""
        var lStatus: Int = 0
        var lName: String = ""
        var reNum: Int = 0
        var upNum: Int = 0
        var userLevel: Int = 0
        var userCurrentLevel: Int = 0
        var disPrice: Int = 0
    }

    /**
     * Fee amounts are whole numbers, and the currency is carried separately as a string in feeCur.
     */
    class Rule : Serializable {

        var ruleStatus: Int = 0
        var totalFee: Int = 0
        var openFee: Int = 0
        var ruleFee: Int = 0
        var ridingTime: Int = 0
        var transferFee: Int = 0
        var reFee: Int = 0
        var feeCur: String = ""
        var comId: Int = 0
    }

    /**
     * Unlike the other nested classes it does not implement Serializable, so it cannot go through
     * Java serialization as is.
     */
    class ShareCity {

        var cityId: Int = 0
        var cityRange: String = ""
        var cityName: String = ""
        var cityGps: String = ""
        var logoGps: String = ""
        var cityDefinitionZone: String = ""
        var msgInfo: String = ""
        var cityUnit: String = ""
        var cityRa: Int = 0
        var cityRemake: String = ""
        var citySerTimeT: String = ""
        var citySerTime: String = ""
        var parentCityId: Int = 0
        var helmeted: Int = 0
        var coId: Int = 0
        var hideLogoFence: Int = 0
    }

    class Symbol : Serializable {

        /**
         * Because the default is NOK, a freshly built Symbol reports isNOK true and isEUR false.
         * Both checks are exact, case-sensitive matches.
         */
        var monType: String = "NOK" //NOK  EUR
        /**
         * monSignU passes this through StringUtils.lowerFirstLetter, changing only the first
         * letter, so "Kr" becomes "kr".
         */
        var monSign: String = "kr"
        var monRate: Float = 1f

        val monSignU: String
            get() = StringUtils.lowerFirstLetter(monSign)

        val isNOK: Boolean
            get() = "NOK" == monType

        val isEUR: Boolean
            get() = "EUR" == monType
    }

    class Course : Serializable {

        var courseName: String = ""
        var courseInfo: String = ""
        var courseImage: String = ""
        var quId: Int = 0
        var cityId: Int = 0
        var quType: Int = 0
        var verNum: Int = 0
        var isEnforce: Int = 0
        var pointNum: Int = 0
        /**
         * Starts true while isComplete starts false, so a new course counts as not yet completed
         * but still on its first completion.
         */
        var isFirstComplete: Boolean = true
        var isComplete: Boolean = false

        var isQualified: Boolean = false
        /**
         * Stays null until loaded. isDataAvailable returns false while it is null.
         */
        var detail: CourseDetailBean.Result? = null

        /**
         * quType 1 maps to CITY and 2 to CITY_YOUTH. Any other value, including the default 0,
         * gives GENERIC.
         */
        val type: CourseType
            get() {
                if (quType == 1) {
                    return CourseType.CITY
                } else if (quType == 2) {
                    return CourseType.CITY_YOUTH
                }
                return CourseType.GENERIC
            }

        val isRelatedCity: Boolean
            get() = arrayOf(CourseType.CITY, CourseType.CITY_YOUTH).contains(type)

        /**
         * City-related courses need only a non-null detail with at least one preview. Generic
         * courses also need at least one question, so a generic course with previews but no
         * questions still returns false.
         */
        val isDataAvailable: Boolean
            get() {
                if (isRelatedCity) {
                    if (detail == null) return false

                    if (detail?.previews == null || detail?.previews?.isEmpty()!!) return false

                } else {
                    if (detail == null) return false

                    if (detail?.previews == null || detail?.previews?.isEmpty()!!) return false

                    if (detail == null) return false

                    if (detail?.questions == null || detail?.questions!!.isEmpty()) return false

                }
                return true
            }

    }

    /**
     * Link entries for a city. No order is imposed by this class, so any sorting by orderNum is
     * left to the caller.
     */
    class CityUrl : Serializable {
        var androidPath: String = ""
        var androidUrl: String = ""
        var cityId: Int = 0
        var cityUrl: String = ""
        var orderNum: Int = 0
        var urlId: Int = 0
        var urlName: String = ""
        var urlStatus: Int = 0
        var urlType: Int = 0
    }
}
