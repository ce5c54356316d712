/*
 * Handles a tap that toggles a ride's temporary lock: a temp-locked scooter is unlocked, otherwise
 * it is locked. Each branch starts trip-status polling for its direction, logs the click, then
 * asks the bike history whether the bike is already in the target state. If it is, the trip
 * resumes or pauses at once. If not, the unlock or lock request is sent, and on success the
 * scooter is reached over Bluetooth and powered on or off. Failures clear riding and report a
 * lock-state error, except codes meaning the trip ended or the lock already matches.
 */
package com.garvorix.manager

import com.garvorix.bean.CommonBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.bluetooth.ConnectListener
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver
import com.garvorix.manager.ScooterManager.TripEventSource
import com.garvorix.manager.ScooterManager.bleManager
import com.garvorix.manager.ScooterManager.returnLog
import com.garvorix.manager.ScooterManager.riding
import com.garvorix.manager.ScooterManager.rydeEnd as rydeEndInfo
import com.garvorix.manager.ScooterManager.tag as TAG
import com.garvorix.manager.TripStateManager.returnTripLog

// 临时锁车切换：tempLocked 时开锁，否则锁车
class ScooterLockToggleHandler(private val qrCode: String) : (UsingScooterInfo) -> Unit {
    override fun invoke(targetUseScooter: UsingScooterInfo) {
        handleScooter(targetUseScooter)
    }

    /**
     * Does nothing unless the ride has a positive useId and scooter info. The two branches mirror
     * each other and differ only in the request, the power command, the log messages and the
     * already-in-state code (336 for unlock, 335 for lock).
     */
    fun handleScooter(targetUseScooter: UsingScooterInfo) {
        if (targetUseScooter.useId > 0 && targetUseScooter.scooterInfo != null) {
            // Polling is started before the history check and the requests, so status polling runs
            // alongside them. A temp-locked ride polls for UNLOCK, any other ride polls for LOCK.
            ScooterManager.startPollingTripStatus(if (targetUseScooter.isTempLocked) TurnQueryType.UNLOCK else TurnQueryType.LOCK)
            // Read once here, so every callback in both branches uses the same connection data.
            val bleConnectBean = targetUseScooter.scooterInfo!!.bleConnectBean
            if (targetUseScooter.isTempLocked) { // tempLocked状态时，开锁
                // riding is set true up front. It stays true on success and on the
                // already-in-state code, and is set back to false on every other failure path
                // below.
                riding = true
                returnLog(
                    ReturnLogMessage.RIDING_UNLOCK_CLICK, targetUseScooter
                )
                // With isLock false, this checks for useStatus 0. A failed history query also
                // yields false, so the unlock request is then sent.
                ScooterManager.queryBikeHistory(targetUseScooter.useId.toString(), isLock = false) { doneUnLock ->
                    if (doneUnLock) {
                        AppLogger.debug(TAG, "tempLockBike lock -> unlock is done")
                        // Already unlocked, so the trip resumes without sending any request.
                        ScooterManager.onResumeTrip(qrCode, TripEventSource.NET_DONE)
                    } else {
                        AppLogger.debug(TAG, "tempLockBike lock -> unlock start")
                        ApiRepository.unlockBike(
                            targetUseScooter.useId.toString(), qrCode, lockType = 0
                        ).compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<CommonBean>() {
                                override fun onSuccess(t: CommonBean) {
                                    AppLogger.debug(TAG, "unLockBike onSuccess")
                                    // The server accepted the unlock. The scooter is then
                                    // connected over Bluetooth and powered on inside
                                    // onConnectSuccess, with TripStateManager passed as the third
                                    // connect argument.
                                    bleManager.connect(
                                        bleConnectBean, object : ConnectListener {
                                            override fun onConnectSuccess() {
                                                bleManager.powerOn()
                                            }
                                        }, TripStateManager
                                    )
                                }

                                // Transport-level error: riding is cleared, an unlock failure is
                                // logged, and a check-network message is shown through
                                // notifyLockStateError, where false marks the unlock direction.
                                override fun onException(e: Throwable) {
                                    AppLogger.debug(TAG, "unLockBike exception -> message:${e.message}")
                                    riding = false
                                    returnTripLog(ReturnLogMessage.RIDING_UNLOCK_FAILURE)
                                    ScooterManager.notifyLockStateError(
                                        qrCode,
                                        false,
                                        LanguageManager.getString("login_checkNetwork_popup_info")
                                    )
                                }

                                override fun onFailure(code: Int, message: String?, extra: Any?) {
                                    AppLogger.debug(
                                        TAG, "unLockBike onFailure, code:$code message:$message"
                                    )
                                    // 4018 is handled as the trip already being over: user info is
                                    // refreshed and riding cleared, and no lock-state error is
                                    // shown.
                                    if (code == 4018) {
                                        UserInfoManager.refreshUserInfo("tempUnlockBike(trip is end)")
                                        riding = false
                                        // alreadyEnd is set only when the ride has lasted at least
                                        // the city's auto-end time. For example, with a 2 h
                                        // auto-end, a ride started 3 h ago is marked ended, while
                                        // one started 1 h ago is not.
                                        if (System.currentTimeMillis() - targetUseScooter.startTimeMillis >= CityInfoManager.getAutoEndMillis()) { // 骑行时长已超过自动结束时长，标记行程已结束
                                            rydeEndInfo.alreadyEnd = true
                                        }
                                    } else if (code == 336) { // 锁已经是想要的状态了，直接回到骑行
                                        // riding stays true and no failure is logged, as if the
                                        // unlock had succeeded.
                                        ScooterManager.onResumeTrip(qrCode, TripEventSource.NET_DONE)
                                    } else {
                                        // Any other code gets the same reset and failure log as an
                                        // exception, but shows the server's message instead of the
                                        // network text.
                                        riding = false
                                        returnTripLog(ReturnLogMessage.RIDING_UNLOCK_FAILURE)
                                        ScooterManager.notifyLockStateError(qrCode, false, message)
                                    }
                                }
                            })
                    }
                }
            } else { // 否则 锁车
                // The lock branch mirrors unlock: the history check looks for useStatus 1, and
                // success powers the scooter off.
                riding = true
                returnLog(
                    ReturnLogMessage.RIDING_LOCK_CLICK, targetUseScooter
                )
                ScooterManager.queryBikeHistory(targetUseScooter.useId.toString(), isLock = true) { doneLock ->
                    if (doneLock) {
                        AppLogger.debug(TAG, "tempLockBike unlock -> lock is done")
                        // Already locked, so the trip pauses without sending any request.
                        ScooterManager.onPauseTrip(qrCode, TripEventSource.NET_DONE)
                    } else {
                        AppLogger.debug(TAG, "tempLockBike unlock -> lock start")
                        ApiRepository.lockBike(
                            targetUseScooter.useId.toString(), qrCode, lockType = 0
                        ).compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<CommonBean>() {
                                override fun onSuccess(t: CommonBean) {
                                    AppLogger.debug(TAG, "lockBike onSuccess")
                                    // The server accepted the lock. The scooter is then connected
                                    // over Bluetooth and powered off once the connection succeeds.
                                    bleManager.connect(
                                        bleConnectBean, object : ConnectListener {
                                            override fun onConnectSuccess() {
                                                bleManager.powerOff()
                                            }
                                        }, TripStateManager
                                    )
                                }

                                override fun onException(e: Throwable) {
                                    AppLogger.debug(TAG, "lockBike exception -> message:${e.message}")
                                    riding = false
                                    returnTripLog(ReturnLogMessage.RIDING_LOCK_FAILURE)
                                    // true marks the lock direction for the error notice.
                                    ScooterManager.notifyLockStateError(
                                        qrCode,
                                        true,
                                        LanguageManager.getString("login_checkNetwork_popup_info")
                                    )
                                }

                                override fun onFailure(code: Int, message: String?, extra: Any?) {
                                    AppLogger.debug(TAG, "lockBike onFailure -> message:$message")
                                    // Same handling as for unlock: only the refresh reason string
                                    // differs, and the alreadyEnd rule uses the same auto-end
                                    // comparison.
                                    if (code == 4018) {
                                        UserInfoManager.refreshUserInfo("tempLockBike(trip is end)")
                                        riding = false
                                        if (System.currentTimeMillis() - targetUseScooter.startTimeMillis >= CityInfoManager.getAutoEndMillis()) { // 骑行时长已超过自动结束时长，标记行程已结束
                                            rydeEndInfo.alreadyEnd = true
                                        }
                                    } else if (code == 335) { // 锁已经是关闭的了
                                        // The pause runs as if the request had succeeded, and
                                        // riding is left true.
                                        ScooterManager.onPauseTrip(qrCode, TripEventSource.NET_DONE)
                                    } else {
                                        // Unrecognised codes clear riding, log a lock failure and
                                        // show the server's message.
                                        riding = false
                                        returnTripLog(ReturnLogMessage.RIDING_LOCK_FAILURE)
                                        ScooterManager.notifyLockStateError(qrCode, true, message)
                                    }
                                }
                            })
                    }
                }
            }
        }
    }
}
