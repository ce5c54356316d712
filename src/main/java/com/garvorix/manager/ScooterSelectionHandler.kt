/*
 * Starts a trip for a chosen scooter: once the manager is ready, it arms a timeout, resets
 * per-trip state, begins trip-status polling and sends the scan request, including whether BLE
 * scanning already found the scooter's MAC. On success it records the use id, uploads the helmet
 * picture and connects over Bluetooth. A connected scooter with enough battery then starts the
 * trip by BLE. Server failures, network errors, low battery and Bluetooth failure on offline
 * scooters all end in ScooterManager.notifyTripStartError for this QR code.
 */
package com.garvorix.manager

import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.TripEvents
import com.garvorix.bean.ScooterBleInfoBean
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.bluetooth.BleScanner
import com.garvorix.bluetooth.ConnectListener
import com.garvorix.language.LanguageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.logger.AppLogger
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver

/**
 * 扫码开始行程：重置车辆的行程状态后调用扫码接口，成功后连接蓝牙。
 */
object ScooterSelectionHandler : (UsingScooterInfo) -> Unit {

    override fun invoke(targetUseScooter: UsingScooterInfo) {
        val qrCode = targetUseScooter.qrCode
        // Set outside runWhenReady, so riding is cleared at once even if the rest of the start is
        // deferred.
        ScooterManager.riding = false
        ScooterManager.runWhenReady {
            // The timeout watch, state reset and polling are all set up before the request is
            // sent, so they are in place whatever the request's outcome.
            ScooterManager.startTimeoutWatch(qrCode)
            targetUseScooter.alreadyTripStarted = false
            targetUseScooter.isTempLocked = false
            targetUseScooter.isUserUnLock = false
            targetUseScooter.helmetedSelfie = 0
            ScooterManager.serverAutoEnd = false
            ScooterManager.userManualEnd = false
            ScooterManager.pendingCounts[qrCode] = 0
            ScooterManager.rydeEnd.clear()
            ScooterManager.startPollingTripStatus(TurnQueryType.START)
            // The result is computed once, then sent to the server and logged on success.
            val found = BleScanner.hasFound(targetUseScooter.scooterInfo?.bleConnectBean?.mac)
            // A groupId of zero or below is sent as an empty string: 0 gives "" and 12 gives "12".
            ApiRepository.scanScooter(
                qrCode,
                targetUseScooter.qrCodeFrom,
                ScooterManager.remoteId,
                if (ScooterManager.groupId <= 0) "" else ScooterManager.groupId.toString(),
                ScooterManager.lastQrCode,
                found
            ).observeOn(RxSchedulers.main()).subscribe(object : ApiObserver<ScooterBleInfoBean>() {
                override fun onFailure(code: Int, message: String?, data: Any?) {
                    AppLogger.b("api<scanCode> failure, errorCode:$code message:$message")
                    // Only these three codes show a dedicated popup, but every failure code still
                    // reaches notifyTripStartError with the localized server message.
                    when (code) {
                        4013 -> UserInfoManager.showRidingError("startRiding(customer is riding)")
                        4023 -> CityInfoManager.showBlockedPopup()
                        4012 -> UserInfoManager.showNoCardError("startRiding UserNoCard")
                    }
                    ScooterManager.notifyTripStartError(qrCode, code, LanguageManager.getLocalizedText(message))
                }

                override fun onNetworkError(ex: Throwable) {
                    AppLogger.b("api<scanCode> network error, message:${ex.message}")
                    // Network errors carry no server code, so 0 is reported with a generic
                    // connectivity text.
                    ScooterManager.notifyTripStartError(qrCode, 0, LanguageManager.getLocalizedText("login_checkNetwork_popup_info"))
                }

                override fun onSuccess(t: ScooterBleInfoBean) {
                    AppLogger.b("api<scanCode> success, useId:${t.useId} isNearby:$found")
                    targetUseScooter.isOffLine = t.isOffLine()
                    // A useId of zero or less leaves the scooter's existing useId and skips the
                    // helmet upload.
                    if (t.useId > 0) {
                        targetUseScooter.useId = t.useId
                        ScooterManager.uploadHelmetPic(targetUseScooter)
                    }
                    val bleConnectBean = targetUseScooter.scooterInfo?.bleConnectBean
                    if (t.isOffLine()) {
                        GuanceReporter.logWarning(
                            TripEvents.TRIP,
                            TripEvents.TRIP_START_OFFLINE_SCOOTER,
                            qrCode,
                            StartMethodLogger(targetUseScooter)::fillStartMethod
                        )
                    }
                    // The connection is attempted whether or not the scooter is offline; being
                    // offline only adds a warning log before it.
                    ScooterManager.bleManager.connect(bleConnectBean, object : ConnectListener {
                        override fun onConnectSuccess() {
                            // 该车辆已不在使用列表中时不再继续
                            if (ScooterManager.getUsingScooterByQrCode(qrCode) == null) {
                                return
                            }
                            AppLogger.b("device bluetooth connect success")
                            val isCheckPower = ScooterManager.getBlePower(qrCode)
                            // A battery level from 1 up to below the city threshold (5 when no
                            // config is loaded) blocks the start. For example, 3 with the default
                            // errors out, while 0 or 5 goes on to startTripByBle.
                            if (1 <= isCheckPower && isCheckPower < (CityInfoManager.cityConfig?.city?.cityLowSb ?: 5)) {
                                ScooterManager.notifyTripStartError(qrCode, 0, LanguageManager.getLocalizedText("message_error_scooter_lowPower"))
                            } else {
                                ScooterManager.startTripByBle(targetUseScooter, ScooterManager.remoteId)
                            }
                        }

                        override fun onConnectError() {
                            AppLogger.b("device bluetooth connect failure")
                            ScooterManager.bleManager.disconnect(bleConnectBean?.mac)
                            // Only offline scooters report a failed start here; for an online
                            // scooter, a connect error ends in this listener after the disconnect.
                            if (t.isOffLine()) {
                                GuanceReporter.logWarning(
                                    TripEvents.TRIP,
                                    TripEvents.TRIP_START_BLUETOOTH_ERROR,
                                    qrCode,
                                    StartMethodWarningLogger(targetUseScooter)::fillStartMethodWarning
                                )
                                ScooterManager.notifyTripStartError(
                                    qrCode,
                                    0,
                                    LanguageManager.getLocalizedText("message_error_trip_startFail")
                                )
                            }
                        }
                    }, ScooterManager)
                }
            })
        }
    }
}
