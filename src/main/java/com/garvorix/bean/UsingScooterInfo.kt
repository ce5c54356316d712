/*
 * Holds the state of one ride session on top of an optional DeviceInfoBean.ScooterBean. Some
 * fields defer to the scooter: startTime, deviceIMEI and qrCode return the scooter's value while
 * their own value is empty. Setters for useStatus, isWalkMode and isTempLocked write through to
 * the scooter. Instances sort by useId.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng
import com.garvorix.utils.TimeFormatUtils

class UsingScooterInfo : Comparable<UsingScooterInfo> {
    /**
     * 存储设备信息类
     */
    var scooterInfo: DeviceInfoBean.ScooterBean? = null

    /**
     * 城市
     */
    var cityId = 0

    /**
     * 组织
     */
    var groupId = 0

    /**
     * 订单id
     */
    var orderId = 0

    var useId = -1

    /**
     * 当前行程状态
     */
    var rideStatus = RideStatus.IDLE

    var openType = -1

    /**
     * 为空时取设备信息中的开始时间
     */
    var startTime = ""
        get() {
            // An empty string counts as unset, so the scooter's value is used instead; with no
            // scooter the result stays empty. The deviceIMEI and qrCode getters below work the
            // same way.
            if (field.isEmpty()) {
                return scooterInfo?.startTime ?: ""
            }
            return field
        }

    var endTime = ""

    var tripHelmetStatus = TripHelmetStatus()

    var useNum = ""

    var qrCodeFrom = QrCodeFrom.OTHER

    var helmetPicPath = ""

    var deviceIMEI = ""
        get() {
            if (field.isEmpty()) {
                return scooterInfo?.deviceIMEI ?: ""
            }
            return field
        }

    var qrCode = ""
        get() {
            if (field.isEmpty()) {
                return scooterInfo?.code ?: ""
            }
            return field
        }

    val lastLatLng: LatLng?
        get() = scooterInfo?.latLng

    var isUserUnLock = false

    var isRealTripStart: Boolean? = null

    var alreadyTripStarted = false

    /**
     * 是否报告了终点
     */
    var alreadyTripEnded = false

    /**
     * 是否临时解锁成功
     */
    var alreadyTempUnlockSuccess = false

    /**
     * 是否临时锁车成功
     */
    var alreadyTempLockSuccess = false

    var isCanLostReport = false

    var useStatus = 0
        set(value) {
            field = value
            // This mirrors the value into the scooter so both copies agree; nothing is mirrored
            // while scooterInfo is null.
            scooterInfo?.useStatus = value
        }

    /**
     * useStatus 为 0、1、4 时视为使用中
     */
    fun isInUsing(): Boolean {
        return useStatus == 0 || useStatus == 1 || useStatus == 4
    }

    var isOffLine = false

    val startLocalTime: Long
        get() = scooterInfo?.startLocalTime ?: 0L


    /**
     * This prefers the scooter's local start time. Only when that is 0, which includes having no
     * scooter, is startTime parsed; a null parse result gives 0.
     */
    val startTimeMillis: Long
        get() {
            var result: Long
            if (startLocalTime == 0L) {  // 本地时间为0时解析开始时间字符串
                result = TimeFormatUtils.parseDate(startTime)?.time ?: 0L
            } else {
                result = startLocalTime
            }
            return result
        }
    var useLength = 0

    var isTurnOnWalkMode = false
    var isWalkMode = false
        set(value) {
            scooterInfo?.isWalkMode = value
            field = value
        }

    /**
     * 该订单开始计时的单元
     */
    var seconds = 0

    /**
     * 临时锁车状态
     */
    var isTempLocked: Boolean = false
        get() = scooterInfo?.useStatus == 1
        set(value) {
            // The getter ignores the backing field and reads scooterInfo.useStatus == 1, so with
            // no scooter it reads false even after true is set. The setter writes the scooter's
            // useStatus (1 or 0), not this class's useStatus field.
            scooterInfo?.useStatus = if (value) 1 else 0
            field = value
        }

    var helmetStatus = 0

    var helmetedSelfie = 0


    override fun compareTo(other: UsingScooterInfo): Int {
        // Ordering uses useId alone, so the default -1 sorts ahead of any non-negative id.
        return useId.compareTo(other.useId)
    }
}
