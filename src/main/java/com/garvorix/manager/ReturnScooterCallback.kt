/*
 * Handles the result of the return-scooter request. On success it copies the offline flag and
 * order id onto the using-scooter info. It then checks the end zone type filled in by
 * EndRidingAction and EndZoneTypeFetcher: a legal zone leads to a BLE connect whose callback
 * powers the vehicle off, while an illegal zone may trigger a cluster fence refresh and, when
 * offline, reports an end error. Failures are mapped by server code to a trip-end error with a
 * return type of 1, 2, 3 or 99 plus a return log entry, or are treated as a finished trip.
 */
package com.garvorix.manager

import com.hwangjr.rxbus.RxBus
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.TripEvents
import com.garvorix.bean.PolygonZoneType
import com.garvorix.bean.ReturnBikeBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.logger.AppLogger as UtilsLogger
import com.garvorix.language.LanguageManager
import kotlin.jvm.internal.Ref
import com.garvorix.http.ApiObserver

/**
 * 还车接口回调。
 */
internal class ReturnScooterCallback(
    private val qrCode: String, private val endZoneType: Ref.ObjectRef<PolygonZoneType>, private val info: UsingScooterInfo
) : ApiObserver<ReturnBikeBean>() {
    override fun onSuccess(t: ReturnBikeBean) {
        UtilsLogger.verbose("device($qrCode) api<returnScooter> success(orderId:${t.orderId})")
        info.isOffLine = t.isOffLine
        // An order id of 0 or below leaves the previous value, which endRiding had reset to 0.
        if (t.orderId > 0) {
            info.orderId = t.orderId
            ScooterManager.rydeEnd.orderId = t.orderId
        }
        ScooterManager.notifyTripStarted(qrCode)

        if (t.isOffLine) {
            GuanceReporter.logError(TripEvents.trip, TripEvents.tripStartTimeout, qrCode)
        }

        // Index 1 is the only non-negative value that posts a refresh below. Every non-negative
        // value goes on to the offline check.
        val notAvailableTypeIndex = endZoneType.element.notAvailableZoneType()
        if (notAvailableTypeIndex < 0) {//行程结束车辆停放区域合法
            UtilsLogger.verbose("device($qrCode) zone available")
            // The same connect bean is handed to BleConnectCallbackImpl so that it can disconnect
            // that MAC if the connection fails.
            ScooterManager.bleManager.connect(info.scooterInfo?.bleConnectBean,
                BleConnectCallbackImpl(info.scooterInfo?.bleConnectBean, t, qrCode), ScooterManager)
        } else {//行程结束车辆停放区域非法
            UtilsLogger.verbose("device($qrCode) zone not available(zone type:${endZoneType.element})")
            if (notAvailableTypeIndex == 1) {
                // 触发群组围栏刷新
                RxBus.get().post("ACTION_REFRESH_CLUSTER_ZONE_INFO", this)
            }
            // This flag was copied from the response at the start of onSuccess. An online return
            // in an illegal zone takes no further action here.
            if (info.isOffLine) {
                ScooterManager.returnLog(ReturnLogMessage.END_WITH_BLE_NO_PARKING_ZONE_OFFLINE)
                val noParkingZone = endZoneType.element.notAvailableZone.firstOrNull { it.noParkingBody }
                // The return type is 3 if any not-available zone has noParkingBody set, and 1
                // otherwise, including when the list is empty. For example, one zone without the
                // flag gives 1.
                val returnType = if (noParkingZone != null) 3 else 1
                ScooterManager.notifyTripEndError(
                        qrCode, returnType, LanguageManager.value("It's not possible to end the trip in a no parking "))
            }
        }
    }

    override fun onFailure(code: Int, message: String?, extra: Any?) {
        UtilsLogger.verbose("device($qrCode) api<returnScooter> failure, errorCode:$code message:$message)")

        when (code) {
            1015 -> {
                // 按行程结束成功处理
                ScooterManager.onEndTripSuccess(qrCode, ScooterManager.TripEventSource.NET_DONE)
            }
            5013, 5019 -> {
                if (code == 5019) {
                    // 触发群组围栏刷新
                    RxBus.get().post("ACTION_REFRESH_CLUSTER_ZONE_INFO", this)
                }
                // The return type is 3 only when extra is a ReturnBikeBean with zoneDesign 1. A
                // null extra or any other type gives 1.
                val returnType = if (extra != null && extra is ReturnBikeBean && extra.zoneDesign == 1) 3 else 1
                ScooterManager.notifyTripEndError(qrCode,
                        returnType,
                    LanguageManager.value(message))
                // 5013 logs the no-parking-zone failure and 5019 logs the this-zone failure; only
                // 5019 also posts the refresh above.
                if (code == 5013) {
                    ScooterManager.returnLog(ReturnLogMessage.END_FAIL_NO_PARKING_ZONE)
                } else {
                    ScooterManager.returnLog(ReturnLogMessage.END_FAIL_THIS_ZONE)
                }
            }
            5012 -> {
                // 行程结束车辆超出运营区域
                ScooterManager.notifyTripEndError(qrCode,
                        2,
                    LanguageManager.value(message))
                ScooterManager.returnLog(ReturnLogMessage.END_FAIL_OUTSIDE_OPERATE_AREA)
            }
            else -> {
                // Unlisted codes append the server message to the unknown-error log text and show
                // the user no error.
                val unknownError = ReturnLogMessage.END_FAIL_UNKNOWN_ERROR
                ScooterManager.returnLog(Pair(unknownError.first, unknownError.second + message))
            }
        }
    }

    /**
     * A network error uses return type 99 with the check-network text, separate from the server
     * codes above.
     */
    override fun onNetworkError(e: Throwable) {
        UtilsLogger.verbose("device($qrCode) api<returnScooter> network error, message:${e.message.toString()}")
        ScooterManager.returnLog(ReturnLogMessage.END_FAIL_NETWORK_ERROR)
        ScooterManager.notifyTripEndError(qrCode,
            99,
            LanguageManager.value("login_checkNetwork_popup_info"))
    }
}
