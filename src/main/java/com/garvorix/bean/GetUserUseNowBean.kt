/*
 * Holds the response for a user's current ride: the active use record, a list of grouped use
 * records, group details and scooter info. Both use-record classes decide whether a record is in
 * use from the same status codes. They also format their start time against the record's own
 * time-zone offset, and grouped records sort by use id.
 */
package com.garvorix.bean

import com.garvorix.utils.TimeFormatUtils

class GetUserUseNowBean : BaseBean() {
    var useNow: UseNowBean? = null
    var useLogs: ArrayList<GroupUseNowBean>? = null
    var groupInfo: GroupInfo? = null
    var scooterInfo: DeviceInfoBean.ScooterBean? = null

    class UseNowBean {
        var timeZoneOffset: String = ""//时区偏移量
        var useId = 0
        var deviceIMEI: String = ""
        var qrCode: String = ""
        var walkMode: Int = 0
        var useStatus: Int = 0//0: 使用中 1：待处理 3：待支付 4：使用中，已申请退款
        var seconds: Int = 0
        var startTime: String = ""//使用开始时间
        var endTime: String = ""//结束时间
        var useDay: String = ""
        var freeUse: Int = 0//0是无优惠1是优惠
        var helmetStatus = 0 //安全帽状态 0未知 1使用了安全帽 2没有使用安全帽
        var isHelmeted = 0 //安全帽拍摄状态
        var cityId = 0
        /**
         * The result depends on both startTime and timeZoneOffset, so both should be filled before
         * this is called.
         */
        fun getStartTimeWithCity(): String {
            return TimeFormatUtils.convertToTimeZone(startTime, timeZoneOffset)
        }

        /**
         * Statuses 0, 1 and 4 count as in use, so a record with status 3 or any unlisted value
         * returns false.
         */
        fun isInUsing() = (useStatus == 0 || useStatus == 1 || useStatus == 4)
        fun isUseHelmet() = helmetStatus == 1
    }


    /**
     * Grouped use record with the same status and start-time rules as UseNowBean, plus GPS
     * endpoints, length, open type and group id.
     */
    class GroupUseNowBean : Comparable<GroupUseNowBean> {
        var helmetStatus = 0 //安全帽状态 0未知 1使用了安全帽 2没有使用安全帽
        var isHelmeted = 0 //安全帽拍摄状态
        var cityId = 0
        var openType = 1//开启方式 1 代表App开启 2代表二维码开锁 默认是APP开启
        var useId = 0
        var deviceIMEI: String = ""
        var scooterInfo: DeviceInfoBean.ScooterBean? = null
        var qrCode: String = ""
        var useStatus: Int = 0
        var startTime: String = ""
        var endTime: String = ""
        var seconds: Int = 0
        var groupId: Int = 0
        var startGps: String = ""
        var endGps: String = ""
        var useLength: Int = 0
        var walkMode: Int = 0
        var timeZoneOffset: String = ""//时区偏移量

        fun getStartTimeWithCity(): String {
            return TimeFormatUtils.convertToTimeZone(startTime, timeZoneOffset)
        }

        fun isInUsing() = (useStatus == 0 || useStatus == 1 || useStatus == 4)
        /**
         * Sorting a list of these orders it by ascending useId; for example, useId 5 against 9
         * gives -4, so 5 comes first.
         */
        override fun compareTo(other: GroupUseNowBean): Int {
            return useId - other.useId
        }
    }

    class GroupInfo {
        var groupId: Int = 0
        var gTime: String = ""

        var userId: String = ""
    }
}
