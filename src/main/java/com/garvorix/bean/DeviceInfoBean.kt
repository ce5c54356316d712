/*
 * Holds one vehicle's device data: a ScooterBean with order, billing rule, Bluetooth and helmet
 * keys, position strings and status flags, plus FreeInfo discount data. Derived properties
 * recompute from the raw fields on each read, so changing a field changes the next read; none of
 * them caches.
 */
package com.garvorix.bean

import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.garvorix.bluetooth.ConnectBean
import com.garvorix.utils.GpsLatLngParser

/**
 * The outer redInfo and scooter.redInfo are separate fields, and isDiscountUse reads only the
 * scooter's copy.
 */
class DeviceInfoBean : BaseBean() {
    var scooter: ScooterBean? = null
    var redInfo: FreeInfo? = null //优惠信息

    class ScooterBean {
        var useId = 0 //订单id
        var rule: FeeBean.RuleBean? = null//计费规则
        var useStatus = 0
        var redInfo
                : FreeInfo? = null //优惠信息
        /**
         * Gson fills this from the JSON key deviceType, while the property named deviceType below
         * is the derived enum.
         */
        @SerializedName("deviceType")
        var deviceMode: Int = 2
        var code = ""
        var deviceIMEI = ""
        var mac = ""
        var deviceStatus: Int = 0 //设备是否损坏
        var isForceBeginnerMode: Boolean = false // 新手模式
        var lastInspectionTime = ""
        var startLocalTime: Long = 0
        var seconds = 0
        var lastLockTime: Long = 0
        var canOpen = 1
        var isHaveNewHelmet: Int =
            0 // 是否有新头盔 1有
        var surveyTag: Int = 0
        var bleKeyNew = ""
        var bleKey = ""
        var helmetMac = "" //头盔mac
        var helmetKeyNew = ""
        var helmetKey = ""
        var distanceWithUser: Int = 0 // 车与用户的距离
        var onLine: Int = 0 //是否是在线车 1在线车
        var lastGps = ""
        var gps = ""
        var qrCodeFrom: QrCodeFrom = QrCodeFrom.OTHER // 二维码类型
        var lastChangeWalkMode: Long = 0 //最近一次行走模式改变时间
        var helmetTripStatus: Int = 0 //头盔解绑状态 0：未解绑｜1：已解绑
        var reMileage: Int = 0 // 骑行剩余里程
        var startTime = "" // 骑行时间
        var sb: Int = 0 //电池电量
        var sCom: Int = 0
        var lastRingTime: Long = 0
        var isLostPic: Int = 0 //是否丢车
        var isWalkMode = false
        var canUsePass: Boolean = true //是否可以密码开锁

        /**
         * Uses gps unless it is empty, then lastGps; for example, an empty gps with lastGps set
         * parses lastGps.
         */
        val latLng: LatLng?
            get() {
                val strGps = if (gps.isNotEmpty()) gps else lastGps
                return GpsLatLngParser.parseLatLng(strGps)
            }

        /**
         * Only 3 gives BIKE; 2 and any other value, such as 0, give SCOOTER, so ALL and NONE never
         * come from here.
         */
        val deviceType: DeviceType
            get() = when (deviceMode) {
                2 -> DeviceType.SCOOTER
                3 -> DeviceType.BIKE
                else -> {
                    DeviceType.SCOOTER
                }
            }

        /**
         * A null redInfo gives false, because a null compared with true is false.
         */
        val isDiscountUse: Boolean
            get() = redInfo?.discountDevice == true || redInfo?.isCanBeRect == true

        val isLostScooter: Boolean
            get() {
                return isLostPic == 1
            }

        /**
         * True when both helmetMac and helmetKeyNew pass the StringUtils.isEmpty check negatively, or when
         * isHaveNewHelmet is 1.
         */
        val hasHelmet: Boolean
            get() {
                return (!StringUtils.isEmpty(helmetMac)
                        && !StringUtils.isEmpty(helmetKeyNew))
                        || hasNewHelmet
            }

        val hasNewHelmet: Boolean
            get() {
                return isHaveNewHelmet == 1
            }

        /**
         * Builds a new ConnectBean on each read from the raw deviceMode, not the enum, with mac,
         * bleKey, bleKeyNew and code.
         */
        val bleConnectBean: ConnectBean
            get() {
                return ConnectBean(deviceMode, mac, bleKey, bleKeyNew, code)
            }
    }

    class FreeInfo {
        var redId: Int = 0 //优惠id
        var redMon: Int = 0 //优惠金额(分)
        var addTime = "" // 优惠领取时间
        var reDist: Int = 0 //配送距离
        var customerRelocationCredits: Int //顾客搬车优惠剩余次数

        /**
         * The property has no initializer, so Kotlin requires this block to assign it during
         * construction.
         */
        init {
            customerRelocationCredits = 0
        }

        /**
         * Either a positive redMon here or positive relocation credits below makes isDiscountUse
         * true; zero counts as no discount.
         */
        val discountDevice: Boolean
            get() {
                return redMon > 0
            }

        val isCanBeRect: Boolean
            get() {
                return customerRelocationCredits > 0
            }
    }
}
