/*
 * Tracks the scooters the user is currently using and turns confirmations arriving over MQTT,
 * Bluetooth and network calls into one trip lifecycle: start, temporary lock, resume and end. Each
 * confirmation path (onStartTripSuccess, onPauseTrip, onResumeTrip, onEndTripSuccess) finds the
 * entry in usingScooters by QR code or use id, flips per-entry "already" flags so repeated
 * confirmations from several channels act only once, then notifies the registered TripListeners
 * and reports to the server. A 2.5 s timeout watch guards trip start, and a polling job guards
 * status changes; every listener notification stops the polling. The object registers itself as an
 * MQTT use listener when first loaded, and all state lives in this singleton, shared by every
 * caller.
 */
package com.garvorix.manager

import com.draveto.base.utils.TimerHelper
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.TripEvents
import com.garvorix.bean.DeviceBleInfo
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.LogActionType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.ReportDrunkBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.RideStatus
import com.garvorix.bean.RydeEndBean
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.bluetooth.BleScanner
import com.garvorix.bluetooth.ConnectionManager
import com.garvorix.bluetooth.HelmetStatusListener
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger as LogHelper
import com.garvorix.mqtt.MqttMessageManager
import com.garvorix.mqtt.MqttMessageManager.UseListener
import com.garvorix.repository.ApiRepository
import com.garvorix.logger.AppLogger
import com.garvorix.utils.RxSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import java.io.File
import java.util.Collections
import java.util.Hashtable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import com.garvorix.manager.TripStateManager.ReturnBikeCallback
import com.garvorix.manager.TripStateManager.TempUnlockCallback
import com.garvorix.manager.TripStateManager.TempLockCallback
import com.garvorix.manager.TripStateManager.ReturnLogSuccessAction
import com.garvorix.manager.TripStateManager.ReturnLogErrorHandler
import com.garvorix.manager.TripStateManager.DeepLinkSaveCallback
import com.garvorix.manager.TripStateManager.ScooterInfoCallback
import com.garvorix.manager.TripStateManager.UseIdComparator

/**
 * Centralized manager for scooter trip lifecycle, BLE communication, and usage tracking.
 */
object ScooterManager : UseListener, HelmetStatusListener {

    val tag = "ScooterManager"

    internal var disposable: Disposable? = null
    var passEnabled = false
    /**
     * Cleared by the groupId setter whenever groupId is set below zero.
     */
    var resetFlag = false
    /**
     * Reset to false by notifyTripEndError and resetManager.
     */
    var tripStopped = false
    var groupInfo: Pair<Boolean, String>? = null
    internal var drunkReport: ReportDrunkBean? = null
    internal var drunkCheckReport: ReportDrunkBean? = null

    // The helmet-photo answer per QR code, kept for the rest of the process.
    internal val helmetCache = HashMap<String, Int>()

    /**
     * The 2.5 s start-trip timeout watch; at most one exists, because startTimeoutWatch cancels
     * the previous one first.
     */
    private var queryJob: Job? = null
    /**
     * The trip-status polling job started by startPollingTripStatus; every listener notification
     * cancels it.
     */
    private var pollingJob: Job? = null

    /**
     * Set to true by notifyTripStarted, after the listeners have been called.
     */
    internal var riding = false
    internal var userManualEnd = false     // user manually ended trip
    /**
     * Read by onOrderResult: an order result that arrives while this is true and userManualEnd is
     * false closes the latest order.
     */
    internal var serverAutoEnd = false     // server auto-ended trip
    /**
     * Consumed once: the first lock or unlock success, and any lock or unlock network error, set
     * it back to false.
     */
    private var fromUser = false          // action initiated by user

    /**
     * Both counters go back to 0 each time polling starts.
     */
    internal var pollCount = 0
    internal var pollRetries = 0

    internal val bleManager: ConnectionManager = ConnectionManager
    internal var lastQrCode = ""
    /**
     * As a copy-on-write set, it holds a listener added twice only once, and each notification
     * loop walks a snapshot, so a listener may remove itself during a callback.
     */
    internal val listeners = CopyOnWriteArraySet<TripListener>()
    var usingScooters = CopyOnWriteArrayList<UsingScooterInfo>()

    /**
     * The setter keeps passEnabled in step: for example 5 gives passEnabled true; -1 gives false
     * and clears resetFlag; 0 gives false and leaves resetFlag as it was.
     */
    var groupId = -1
        set(value) {
            field = value
            passEnabled = (value > 0)
            if (value < 0) {
                resetFlag = false
            }
        }

    var passQrCode = ""
    /**
     * Shared end-of-trip summary: onEndTripSuccess sets alreadyEnd, and onOrderResult writes
     * orderNum.
     */
    var rydeEnd = RydeEndBean()
    var pendingCounts = Hashtable<String, Int>()
    var remoteId = ""

    // The deep link the last scan was saved under, sent along with the trip.
    var deepLinkId = ""
    /**
     * Written only through updateCurrentQrCode, removeUsingInfoByQrCode and
     * clearCurrentUseScooter, since the setter is private; each write is logged.
     */
    var currentQrCode = ""
        private set(value) {
            LogHelper.debug(tag, "set currentUseQrCode $value")
            field = value
        }

    /**
     * Power, distance and network power per QR code, filled from Bluetooth callbacks by
     * updateDeviceBleInfo.
     */
    private val deviceStatusMap = ConcurrentHashMap<String, DeviceBleInfo>()

    /**
     * Runs on first access of the object, so MQTT use events (trip started or ended, temp lock and
     * unlock, order result, helmet) reach this object from then on.
     */
    init {
        MqttMessageManager.useListeners.add(this)
    }

    /**
     * Every callback has an empty default body, so a listener overrides only what it needs.
     */
    interface TripListener {

        fun onTripRequested(qrCode: String) {}

        fun onTripStartError(qrCode: String, errorCode: Int, message: String?) {}
        fun onTripStarted(qrCode: String) {}
        fun onTripFinished(qrCode: String) {}
        fun onTripMessage(qrCode: String, message: String?) {}

        fun onLockStateChanged(qrCode: String, isLock: Boolean, fromUser: Boolean) {}
        fun onLockStateError(qrCode: String, isLock: Boolean, message: String?) {}

        fun onTripEnd(
            qrCode: String,
            autoEnd: Boolean = false
        ) {
        }

        fun onDeviceInfo(deviceInfoBean: DeviceInfoBean, forStart: Boolean) {}
        fun onTripEndError(qrCode: String, errorCode: Int, message: String?) {}
    }

    fun addTripListener(listener: TripListener) {
        listeners.add(listener)
    }

    fun removeTripListener(listener: TripListener) {
        listeners.remove(listener)
    }

    /**
     * The channel that confirmed a trip event; NET_DONE marks a confirmation from a network call,
     * and onEndTripSuccess branches on it.
     */
    enum class TripEventSource {
        MQTT,
        BLUETOOTH,
        IOT_STATUS,
        NET_DONE
    }

    private fun notifyLockStateChanged(
        qrCode: String,
        isLock: Boolean,
        fromUser: Boolean
    ) {
        stopPollingTripStatus()
        listeners.forEach { it.onLockStateChanged(qrCode, isLock, fromUser) }
    }

    private fun notifyTripEnded(qrCode: String, autoEnd: Boolean = false) {
        stopPollingTripStatus()
        listeners.forEach { it.onTripEnd(qrCode, autoEnd) }
    }

    /**
     * If the start timeout watch is still running, listeners first get onTripRequested and the
     * watch is cancelled, so it cannot later report a start error for a trip that has started.
     */
    private fun finishTrip(qrCode: String) {
        if (isQueryJobRunning()) {
            notifyTripRequested(qrCode)
            cancelQueryJob()
        }
        stopPollingTripStatus()
        listeners.forEach { it.onTripFinished(qrCode) }
    }

    /**
     * Clears the manual-end and stopped flags, so a later end request starts from a clean state.
     */
    internal fun notifyTripEndError(qrCode: String, errorCode: Int, message: String) {
        userManualEnd = false
        tripStopped = false
        stopPollingTripStatus()
        listeners.forEach { it.onTripEndError(qrCode, errorCode, message) }
    }

    internal fun notifyLockStateError(qrCode: String, isLock: Boolean, message: String?) {
        stopPollingTripStatus()
        listeners.forEach { it.onLockStateError(qrCode, isLock, message) }
    }

    internal fun notifyTripStartError(qrCode: String, errorCode: Int, message: String) {
        cancelQueryJob()
        stopPollingTripStatus()
        listeners.forEach { it.onTripStartError(qrCode, errorCode, message) }
    }

    private fun notifyTripRequested(qrCode: String) {
        listeners.forEach { it.onTripRequested(qrCode) }
    }

    internal fun notifyTripStarted(qrCode: String) {
        listeners.forEach { it.onTripStarted(qrCode) }
        riding = true
    }

    /**
     * Only the first end confirmation for an entry notifies; alreadyTripEnded turns later ones
     * from other channels into no-ops, but the BLE disconnect at the end runs every time. Example:
     * with startTimeMillis 10 minutes ago and an auto-end period of 10 minutes, the elapsed time
     * is not below the limit, so rydeEnd.alreadyEnd becomes true. For an MQTT end without a manual
     * request where orderId > 0, listeners receive onTripEnd twice: first with autoEnd true, then
     * false.
     */
    internal fun onEndTripSuccess(qrCode: String, from: TripEventSource) {
        val targetUseScooter = getUsingScooterByQrCode(qrCode)
        targetUseScooter?.apply {
            val autoEndMillis = CityInfoManager.getAutoEndMillis()
            LogHelper.debug(
                tag,
                "onEndTripSuccess orderId:$orderId userManualEndTrip:$userManualEnd alreadyStartSuccess $alreadyTripEnded from:$from"
            )
            val alreadyDone = alreadyTripEnded
            if (!alreadyDone) {
                alreadyTripEnded = true
                AppLogger.log("end trip(${qrCode}) success by ${from.name}")
                LogHelper.debug(
                    tag,
                    "end trip success from:${from.name} currentRidingOrder=${orderId}"
                )

                // A network confirmation notifies right away, without the Bluetooth reports or the
                // auto-end marking.
                if (from == TripEventSource.NET_DONE) {
                    if (System.currentTimeMillis() - startTimeMillis >= autoEndMillis) {
                        rydeEnd.alreadyEnd = true
                    }
                    notifyTripEnded(qrCode)
                } else {
                    // A Bluetooth end is also sent to the server as a return (type 1), with the
                    // stored BLE power and distance.
                    if (from == TripEventSource.BLUETOOTH) {
                        returnLog(
                            ReturnLogMessage.END_WITH_BLE, this
                        )
                        reportBluetoothOperate(1, this)
                    }

                    if (from == TripEventSource.MQTT && !userManualEnd) {
                        if (System.currentTimeMillis() - startTimeMillis >= autoEndMillis) {
                            rydeEnd.alreadyEnd = true
                        }
                        serverAutoEnd = true
                        AppLogger.log("end trip(${qrCode}) by server auto, but no order info, waiting for order info")
                        notifyTripEnded(qrCode, true)
                    }

                    if (orderId > 0) {
                        notifyTripEnded(qrCode)
                    }
                }
            }
            bleManager.disconnect(scooterInfo?.mac)
        }
    }


    /**
     * Runs the start work once per entry; scanning is stopped and the scooter's BLE link is closed
     * on every call, even a repeat.
     */
    internal fun onStartTripSuccess(qrCode: String, from: TripEventSource) {
        val targetUseScooter = getUsingScooterByQrCode(qrCode)
        targetUseScooter?.let {
            if (!it.alreadyTripStarted) {
                it.apply {
                    alreadyTripStarted = true
                    isRealTripStart = true
                    // The trip timer counts from here.
                    scooterInfo?.startLocalTime = System.currentTimeMillis()
                    rideStatus = RideStatus.RUNNING
                    // Clears both temp flags, so the first pause and the first resume after the
                    // start are not ignored by their guards.
                    alreadyTempLockSuccess = false
                    alreadyTempUnlockSuccess = false
                }
                AppLogger.log("start trip($qrCode) success by ${from.name}")
                upOpenIsNearLog(targetUseScooter)

                if (CityInfoManager.isRedScooter(targetUseScooter.deviceIMEI)) {
                    reportDrunkInfo(targetUseScooter)
                }
                finishTrip(qrCode)
                notifyGroupRiding(qrCode)

                // A group trip is identified by its group id and a single trip by its use id, for
                // example (true, "42") or (false, "1001").
                groupInfo = if (targetUseScooter.groupId > 0) {
                    Pair(true, targetUseScooter.groupId.toString())
                } else {
                    Pair(false, targetUseScooter.useId.toString())
                }
            }

            BleScanner.stopScan()
            bleManager.disconnect(targetUseScooter.scooterInfo?.mac)
        }
    }

    /**
     * Only for group rides (groupId > 0): each other scooter in the list that has a code and a use
     * or order id gets a "riding with group" log naming the QR code that has just started.
     */
    private fun notifyGroupRiding(qrCode: String) {
        if (groupId <= 0) return

        usingScooters.forEach { scooter ->
            if (scooter.scooterInfo?.code.toString()
                    .isNotEmpty() && scooter.scooterInfo?.code != null && scooter.scooterInfo?.code != qrCode &&
                (scooter.useId > 0 || scooter.orderId > 0)
            ) {
                val groupLog = ReturnLogMessage.RIDING_WITH_GROUP
                logReturnMessage(
                    scooter.useId.toString(),
                    scooter.orderId.toString(),
                    Pair(groupLog.first, "${groupLog.second}$qrCode")
                )
            }
        }
    }

    /**
     * The return inside let exits the whole function, so for an entry whose trip has not started,
     * the BLE disconnect is skipped too. alreadyTempLockSuccess keeps a second lock confirmation
     * from notifying again.
     */
    internal fun onPauseTrip(qrCode: String, from: TripEventSource) {
        val targetUseScooter = getUsingScooterByQrCode(qrCode)
        targetUseScooter?.let {
            if (!it.alreadyTripStarted) return
            if (!it.alreadyTempLockSuccess) {
                it.apply {
                    isTempLocked = true
                    isUserUnLock = false
                    alreadyTempLockSuccess = true
                    alreadyTempUnlockSuccess = false
                }
                AppLogger.log("pause trip($qrCode) by ${from.name} fromUser:$fromUser")
                notifyLockStateChanged(qrCode, true, fromUser)
                // The user-initiated flag is consumed here, so only one success log is sent per
                // user action.
                if (fromUser) {
                    fromUser = false
                    returnLog(ReturnLogMessage.RIDING_LOCK_SUCCESS, targetUseScooter)
                }

                if (from == TripEventSource.BLUETOOTH) {
                    reportBluetoothOperate(3, targetUseScooter)
                }
            }
            bleManager.disconnect(targetUseScooter.scooterInfo?.mac)
        }
    }

    /**
     * Mirrors onPauseTrip: the guard flags are swapped, and a Bluetooth resume is reported as type
     * 2.
     */
    internal fun onResumeTrip(qrCode: String, from: TripEventSource) {
        val targetUseScooter = getUsingScooterByQrCode(qrCode)
        targetUseScooter?.let {
            if (!it.alreadyTripStarted) return
            if (!it.alreadyTempUnlockSuccess) {
                it.apply {
                    isTempLocked = false
                    isUserUnLock = true
                    alreadyTempUnlockSuccess = true
                    alreadyTempLockSuccess = false
                }
                AppLogger.log("resume trip($qrCode) by ${from.name} fromUser:$fromUser")
                notifyLockStateChanged(qrCode, false, fromUser)
                if (fromUser) {
                    fromUser = false
                    returnLog(ReturnLogMessage.RIDING_UNLOCK_SUCCESS, targetUseScooter)
                }
                if (from == TripEventSource.BLUETOOTH) {
                    reportBluetoothOperate(2, targetUseScooter)
                }
            }
            bleManager.disconnect(targetUseScooter.scooterInfo?.mac)
        }
    }

    /**
     * Reports an unlock (isLock false) error with the localized network-check text and logs the
     * failure; onLockNetworkError does the same for locking.
     */
    internal fun onUnlockNetworkError(qrCode: String) {
        fromUser = false
        notifyLockStateError(
            qrCode,
            false,
            LanguageManager.getText("login_checkNetwork_popup_info")
        )
        returnLog(ReturnLogMessage.RIDING_UNLOCK_FAILURE, getUsingScooterByQrCode(qrCode))
    }

    internal fun onLockNetworkError(qrCode: String) {
        fromUser = false
        notifyLockStateError(
            qrCode,
            true,
            LanguageManager.getText("login_checkNetwork_popup_info")
        )
        returnLog(ReturnLogMessage.RIDING_LOCK_FAILURE, getUsingScooterByQrCode(qrCode))
    }

    private fun isQueryJobRunning(): Boolean {
        return queryJob?.isActive == true
    }

    /**
     * Cancels any earlier watch, so only the latest start request can time out; after 2500 ms
     * TripRequestTimeoutAction runs for this QR code unless finishTrip or a start error cancels it
     * first.
     */
    internal fun startTimeoutWatch(qrCode: String) {
        cancelQueryJob()
        queryJob = TimerHelper.runDelayed(2500L, TripRequestTimeoutAction(qrCode))
    }

    private fun cancelQueryJob() {
        queryJob?.cancel()
        queryJob = null
    }

    internal fun postTripCheck(typeName: String, type: TurnQueryType, onSuccess: () -> Unit) {
        ScooterInfoHelper.withUsingScooterInfo(TurnCheckAction(type, typeName, onSuccess))
    }

    /**
     * Listeners always get the start error with code -100; the Guance warning, the return log and
     * the ride-status query run only when the QR code still matches an entry.
     */
    internal fun onStartTripTimeout(qrCode: String) {
        LogHelper.debug(tag, "startTripByTimeout($qrCode)")
        val timeoutError = LanguageManager.getText("message_error_trip_startFail")
        notifyTripStartError(qrCode, -100, timeoutError)
        val targetUseScooter = getUsingScooterByQrCode(qrCode) ?: return
        targetUseScooter.apply {
            val reporter = GuanceReporter.instance
            val events = TripEvents.instance
            reporter.logWarning(events.trip, events.tripStartTimeout, qrCode) {
                val builder = this
                builder.tag(events.tagDeviceId, deviceIMEI)
                builder.tag(events.tagPlateNum, scooterInfo?.code ?: "")
                builder.tag(events.tagQrCode, qrCode)
                builder.tag(events.tagUseId, useId.toString())
            }
        }
        returnLog(ReturnLogMessage.START_ERROR_CLOSE_LOG, targetUseScooter)
        val apiRepository = ApiRepository
        // The ride status of this use id is fetched, and CloseUseLogCallback handles the answer on
        // the main thread.
        val rideStatusObservable = apiRepository.getRideStatus(targetUseScooter.useId.toString())
        val singleOfType = rideStatusObservable.observeOn(RxSchedulers.mainThread())
        val closeUseLogObserver = CloseUseLogCallback(qrCode)
        singleOfType.subscribe(closeUseLogObserver)

    }

    /**
     * MQTT events carry a use id; it is mapped to the entry's QR code, and unknown use ids are
     * ignored.
     */
    override fun onTripStarted(useId: String) {
        val targetUseScooter = getUsingScooterByUseId(useId)
        if (targetUseScooter != null) {
            onStartTripSuccess(targetUseScooter.qrCode, TripEventSource.MQTT)
        }
    }

    override fun onTripEnded(useId: String) {
        val targetUseScooter = getUsingScooterByUseId(useId)
        if (targetUseScooter != null) {
            onEndTripSuccess(targetUseScooter.qrCode, TripEventSource.MQTT)
        }
    }


    /**
     * The order number is kept both on the entry (useNum) and in rydeEnd. For a server-side
     * auto-end, rydeEnd is cleared and orderNum written again after the clear; then the bike
     * history is fetched so the latest order is marked as ended.
     */
    override fun onOrderResult(success: Boolean, useId: String, num: String, mon: String) {
        LogHelper.debug(tag, "received trip order info useId:$useId num:$num")
        getUsingScooterByUseId(useId)?.let { item -> item.useNum = num }
        rydeEnd.orderNum = num

        if (!userManualEnd && serverAutoEnd) {
            LogHelper.debug(tag, "server auto end trip -> received trip order info -> end trip")
            rydeEnd.clear()
            rydeEnd.orderNum = num

            RxSchedulers.subscribeWith(
                ApiRepository.getBikeHistory(useId),
                TripStateManager.LatestOrderEndMarker::markLatestOrderEnded
            )
        }
    }


    /**
     * Setting groupId to -1 goes through its setter, which also clears resetFlag.
     */
    fun clearCurrentUseScooter() {
        LogHelper.debug(tag, "clearCurrentUseScooter")
        passQrCode = ""
        usingScooters.clear()
        currentQrCode = ""
        groupId = -1
        passEnabled = false
    }

    /**
     * Type codes as used by the callers: 1 returns the bike (with stored BLE power and distance, 0
     * when unknown), 2 unlocks and 3 locks, each flagged with 1. Entries with a negative use id
     * are not reported.
     */
    private fun reportBluetoothOperate(type: Int, targetUseScooter: UsingScooterInfo) {
        if (targetUseScooter.useId < 0) return
        val qrCode = targetUseScooter.qrCode
        val scooterInfo = targetUseScooter.scooterInfo
        val bleConnectBean = scooterInfo?.bleConnectBean
        LogHelper.debug(tag, "reportBluetoothOperate type:$type qrCode:$qrCode")
        when (type) {
            1 -> {
                val power = getBlePower(qrCode)
                val distance = getBleDistance(qrCode)
                ApiRepository
                    .returnBike(targetUseScooter.useId.toString(), 1, "", power, distance)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(ReturnBikeCallback(targetUseScooter, qrCode))
            }

            2 -> {
                ApiRepository
                    .unlockBike(targetUseScooter.useId.toString(), qrCode, 1)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(TempUnlockCallback())
            }

            3 -> {
                ApiRepository
                    .lockBike(targetUseScooter.useId.toString(), qrCode, 1)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(TempLockCallback())
            }
        }
    }

    /**
     * Listeners get the end error (code -100) even when no entry matches; the warning and the
     * return log follow only for a known entry, with the message chosen by whether it is offline.
     */
    internal fun endTripByTimeout(qrCode: String) {
        LogHelper.debug(tag, "endTripByTimeout($qrCode)")
        val timeoutError = LanguageManager.getText("message_error_trip_endFail")
        notifyTripEndError(qrCode, -100, timeoutError)
        val usingScooterByQrCode = getUsingScooterByQrCode(qrCode)
        usingScooterByQrCode?.let {
            val reporter = GuanceReporter.instance
            val events = TripEvents.instance
            reporter.logWarning(events.trip, events.tripEndTimeout, qrCode, TimeoutLogWarning)

            val returnLogMessage =
                if (it.isOffLine) ReturnLogMessage.END_WAIT_TIMEOUT_OFFLINE
                else ReturnLogMessage.END_WAIT_TIMEOUT_ONLINE
            returnLog(returnLogMessage)
        }
    }

    //Power and Distance
    private fun updateDeviceBleInfo(
        qrCode: String,
        power: Int = 0,
        distance: Int = 0,
        powerNet: Int = 0
    ) {
        // Takes a snapshot of the keys to decide between updating an entry and creating one.
        val list = Collections.list(deviceStatusMap.keys())
        if (list.contains(qrCode)) {
            deviceStatusMap[qrCode]?.apply {
                // On an existing entry, only positive values overwrite, so a distance-only update
                // keeps the stored power. Example: power 80 and then distance 120 leave {power 80,
                // distance 120, powerNet 0}.
                if (power > 0) {
                    this.power = power
                }
                if (distance > 0) {
                    this.distance = distance
                }
                if (powerNet > 0) {
                    this.powerNet = powerNet
                }
            }
        } else {
            // A new entry stores all three values as given, zeros included.
            val deviceInfoBean = DeviceBleInfo()
            deviceInfoBean.power = power
            deviceInfoBean.distance = distance
            deviceInfoBean.powerNet = powerNet
            deviceStatusMap[qrCode] = deviceInfoBean
        }
    }

    private fun getBleDistance(qrCode: String) = deviceStatusMap[qrCode]?.distance ?: 0

    internal fun getBlePower(qrCode: String) = deviceStatusMap[qrCode]?.power ?: 0


    /**
     * A Bluetooth connected event is handled as a pause of the trip.
     */
    override fun onConnected(qrCode: String) {
        onPauseTrip(qrCode, TripEventSource.BLUETOOTH)
    }

    /**
     * Estimates the remaining range from power. Example: 80 gives 50 - 0.6 × 20 = 38, stored as
     * 38000; 30 gives 8 - 0.4 × 0 = 8, stored as 8000; 10 gives 8 - 8 = 0; 5 would give -2, which
     * is clamped to 0. Non-positive power is ignored.
     */
    override fun onPowerChanged(qrCode: String, power: Int) {
        if (power > 0) {
            updateDeviceBleInfo(qrCode, power)
            val reMileage = if (power > 30) {
                50 - 0.6f * (100 - power)
            } else {
                (8 - 0.4f * (30 - power)).coerceAtLeast(0f)
            }

            getUsingScooterByQrCode(qrCode)?.scooterInfo?.sb = power
            getUsingScooterByQrCode(qrCode)?.scooterInfo?.reMileage =
                (reMileage * 1000).toInt()
            LogHelper.debug(tag, "Bluetooth onPower:$power reMileage:$reMileage")
        }
    }

    /**
     * A distance report stores the distance and is then taken as a Bluetooth end of the trip.
     */
    override fun onDistanceChanged(qrCode: String, distance: Int) {
        updateDeviceBleInfo(qrCode, distance = distance)
        onEndTripSuccess(qrCode, TripEventSource.BLUETOOTH)
    }


    /**
     * A Bluetooth locked event is handled as a resume of the trip.
     */
    override fun onLocked(qrCode: String) {
        onResumeTrip(qrCode, TripEventSource.BLUETOOTH)
    }

    override fun onUnlocked(qrCode: String) {

    }

    /**
     * Listeners get error code 0 with the "end failed while moving" text, which also clears the
     * manual-end flag.
     */
    override fun onEndTripNotStopped(qrCode: String) {
        AppLogger.log("end trip($qrCode) failure, scooter not stopped")
        val targetUseScooter = getUsingScooterByQrCode(qrCode)
        returnLog(ReturnLogMessage.END_WITH_EBIKE_NOT_STOP_ERROR, targetUseScooter)
        notifyTripEndError(qrCode, 0, LanguageManager.getText("message_error_trip_endFailWithSpeed"))
    }

    override fun onHelmetOpened(useId: String) {
        HelmetManager.onHelmetOpenedByNetwork(useId)
    }

    override fun onHelmetClosed(useId: String) {
        HelmetManager.onHelmetClosedByNetwork(useId)
    }

    override fun onTempLocked(useId: String) {
        getUsingScooterByUseId(useId)?.also {
            onPauseTrip(it.qrCode, TripEventSource.MQTT)
        }
    }

    override fun onTempUnlocked(useId: String) {
        getUsingScooterByUseId(useId)?.also {
            onResumeTrip(it.qrCode, TripEventSource.MQTT)
        }
    }


    /**
     * Polls the current QR code, captured now, so a later change of currentQrCode does not
     * redirect this job. The previous job is cancelled and the counters are reset; TimerHelper
     * gets a count of 20 and an interval of 1000 ms, with TurnPollCallback per tick and
     * TripStatusTimeoutAction on completion.
     */
    internal fun startPollingTripStatus(type: TurnQueryType) {
        val qrCode = currentQrCode
        val checker = type.name.lowercase()
        AppLogger.log("polling trip status start, $checker qrCode:$qrCode")
        pollCount = 0
        pollRetries = 0
        pollingJob?.cancel()
        pollingJob = TimerHelper.countUp(
            count = 20,
            interval = 1000L,
            onNext = TurnPollCallback(type, checker, qrCode),
            onComplete = TripStatusTimeoutAction(checker, qrCode, type),
        )
    }

    /**
     * Logs only when a job exists and is still running; it is then cancelled and dropped either
     * way.
     */
    private fun stopPollingTripStatus() {
        if (pollingJob?.isCompleted == false) {
            AppLogger.log("polling trip status stop")
        }
        pollingJob?.cancel()
        pollingJob = null
    }


    /**
     * With the pass enabled but no group id yet (below 0), the saved group is fetched first and
     * SaveGroupCallback is given onSuccess; otherwise onSuccess runs at once on the caller's
     * thread.
     */
    fun runWhenReady(onSuccess: () -> Unit) {
        if (passEnabled) {
            if (groupId < 0) {
                ApiRepository.getSaveGroup()
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(SaveGroupCallback(onSuccess))
            } else {
                onSuccess.invoke()
            }
        } else {
            onSuccess.invoke()
        }
    }

    /**
     * Sends the unlock with the stored BLE power (0 if none), the group id or "" when there is no
     * group, and the last QR code; StartByBleCallback handles the result on the main thread.
     */
    fun startTripByBle(
        targetUseScooter: UsingScooterInfo,
        drunkCheck: String
    ) {
        val qrCode = targetUseScooter.qrCode
        val isOffLine = targetUseScooter.isOffLine
        AppLogger.log("api<startByBle> start qrCode:$qrCode isOffLine:$isOffLine")

        val power = getBlePower(qrCode)
        val apiRepository = ApiRepository
        val groupFlag = if (this@ScooterManager.groupId > 0) {
            this@ScooterManager.groupId.toString()
        } else {
            ""
        }

        val lastQrCode = this@ScooterManager.lastQrCode
        val unlockScooterObservable = apiRepository.unlockScooter(
            qrCode,
            targetUseScooter.useId.toString(),
            power,
            drunkCheck,
            groupFlag,
            lastQrCode
        )
        val singleOfType = unlockScooterObservable.observeOn(RxSchedulers.mainThread())
        val startBleCallback = TripStateManager.StartByBleCallback(qrCode, targetUseScooter, isOffLine)
        singleOfType.subscribe(startBleCallback)

    }

    fun getRydeEndBean(): RydeEndBean {
        return rydeEnd
    }

    fun startTripCheck() {
        ScooterInfoHelper.withUsingScooterInfo(ScooterSelectionHandler)
    }

    /**
     * Order: polling is stopped before the list is cleared, so a pending tick cannot act on an
     * emptied list; then all BLE links are closed, scanning stops and the hidden device markers
     * are reset.
     */
    fun resetManager() {
        stopPollingTripStatus()
        tripStopped = false
        clearCurrentUseScooter()
        bleManager.disconnectAll()
        BleScanner.stopScan()
        AppPreferences.hiddenDeviceMarkers = arrayListOf()
    }

    /**
     * Sends a return-log message for the given scooter's trip to the server.
     */
    fun returnLog(
        messageLog: Pair<LogActionType, String>,
        scooterInfo: UsingScooterInfo? = getCurrentUsingScooter()
    ) {
        if (scooterInfo == null) {
            LogHelper.warn(tag, "returnLog message:${messageLog.second}, but scooterInfo is null")
        }

        scooterInfo?.also {
            logReturnMessage(
                it.useId.toString(),
                it.orderId.toString(),
                messageLog
            )
        }
    }

    /**
     * The text is sent with an "Android: " prefix, together with the use and order ids and the
     * action type.
     */
    fun logReturnMessage(useId: String, orderId: String, messageLog: Pair<LogActionType, String>) {
        val logMessage = messageLog.second
        val type = messageLog.first
        AppLogger.log("$logMessage extra info useId:$useId orderId:$orderId")
        RxSchedulers.subscribeWith(
            ApiRepository.reportAction(useId, orderId, "Android: $logMessage", type),
            ReturnLogSuccessAction(logMessage)::logReturnSuccess,
            ReturnLogErrorHandler::invoke
        )
    }

    /**
     * Returns false and skips the logging setter when the code is unchanged; returns true when it
     * has changed.
     */
    fun updateCurrentQrCode(qrCode: String): Boolean {
        if (this.currentQrCode == qrCode) {
            return false
        }
        currentQrCode = qrCode
        return true
    }


    fun reportDeviceBind(clientId: String, deviceIMEI: String) {
        ApiRepository
            .getDeepLink(clientId, deviceIMEI)
            .observeOn(RxSchedulers.ioThread())
            .subscribe(DeepLinkSaveCallback())
    }

    /**
     * Scanning starts before the device info is requested, so nearby scooters can be found while
     * the request is in flight.
     */
    fun bindScooterByImei(
        deviceIMEI: String,
        qrCode: String,
        method: QrCodeFrom,
        forStart: Boolean = false,
        onSuccess: () -> Unit = {}
    ) {
        BleScanner.startScan()
        ApiRepository
            .getDeviceInfo(deviceIMEI, qrCode, method)
            // The listeners are the screens' view models: they take the answer on the main thread.
            .observeOn(RxSchedulers.mainThread())
            .subscribe(ScooterInfoCallback(method, forStart, onSuccess, qrCode))
    }

    /**
     * Acts only when no code is current: it falls back to the last entry of the sorted list. With
     * an empty list it passes "", which equals the current value, so nothing changes.
     */
    fun refreshCurrentQrCode() {
        if (currentQrCode.isEmpty()) {
            val lastUseScooter = usingScooters.lastOrNull()
            updateCurrentQrCode(lastUseScooter?.qrCode ?: "")
        }
    }

    /**
     * Reports whether the scanner has seen the scooter's BLE MAC; skipped for negative use ids or
     * when there is no BLE connection data.
     */
    private fun upOpenIsNearLog(targetUseScooter: UsingScooterInfo) {
        val scooterInfo = targetUseScooter.scooterInfo
        val bleConnectBean = scooterInfo?.bleConnectBean
        if (targetUseScooter.useId < 0 || bleConnectBean == null) {
            return
        }
        val boolean = BleScanner.hasFound(bleConnectBean.mac)
        LogHelper.debug(tag, "upOpenIsNearLog nearby:$boolean useId:${targetUseScooter.useId}")
        ApiRepository
            .reportLostFound(targetUseScooter.useId.toString(), boolean)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(NearbyLogCallback(boolean))
    }

    /**
     * Sends nothing unless a drunk report exists and the use id is not negative; the report links
     * its dcId to this use id with flag "1".
     */
    private fun reportDrunkInfo(targetUseScooter: UsingScooterInfo) {
        if (targetUseScooter.useId < 0) {
            return
        }

        drunkReport?.also {
            RxSchedulers.subscribeWith(
                ApiRepository.reportDrunk("1", it.dcId, targetUseScooter.useId.toString()),
                UpdateFreeTripRecordAction,
                ResetOnErrorAction
            )
        }
    }

    /** The reaction test starts: a new drunk-check record is opened; its dcId later takes the result. */
    fun addDrunkCheckRecord() {
        RxSchedulers.subscribeWith(ApiRepository.reportDrunk("0", "", ""), DrunkRecordAddedSuccess, DrunkRecordResetError)
    }

    /**
     * An empty result drops the pending check record; a non-empty one is sent under that record's
     * dcId, and only when a record exists.
     */
    fun reportDrunkCheckResult(drunkCheck: String) {
        if (drunkCheck.isEmpty()) {
            drunkCheckReport = null
            return
        }

        drunkCheckReport?.also {
            RxSchedulers.subscribeWith(
                ApiRepository.reportDrunk("0", it.dcId, drunkCheck),
                UpdateDrunkRecordSuccess(drunkCheck),
                DrunkRecordResetError
            )
        }

    }

    /**
     * Uploads only for a non-empty path, an existing non-empty file and a use id above 0.
     */
    fun uploadHelmetPic(targetUseScooter: UsingScooterInfo) {
        val useId = targetUseScooter.useId
        val upHelmetPath = targetUseScooter.helmetPicPath
        if (upHelmetPath.isEmpty()) {
            return
        }
        val file = File(upHelmetPath)
        if (file.exists() && file.length() > 0 && useId > 0) {
            ApiRepository
                .uploadHelmetPhoto(useId.toString(), file)
                .observeOn(RxSchedulers.ioThread())
                .subscribe(HelmetUploadCallback(useId, targetUseScooter))
        }
    }

    fun turnSwitchOff() {
        RxSchedulers.subscribeWith(ApiRepository.updateSwitch("0"), SwitchOffAction)
    }

    fun turnSwitchOn() {
        RxSchedulers.subscribeWith(ApiRepository.updateSwitch("1"), SwitchOnAction)
    }

    fun checkCurrentTempLocked() {
        ScooterInfoHelper.withUsingScooterInfo(TempLockStateAction)
    }

    /** Records the user's end-trip request on this scooter, with its battery level. */
    internal fun endRiding(qrCode: String, sbStatus: Int) {
        GuanceReporter.logEvent(TripEvents.trip, TripEvents.tripEndClick, "sb:$sbStatus") {
            tag(TripEvents.tagQrCode, qrCode)
        }
    }

    fun clearPendingTrips() {
        ScooterInfoHelper.withUsingScooterInfo(ClearPendingTripsAction)
    }

    /**
     * Prefers the Bluetooth power and falls back to the network power when that is 0 or less, then
     * to 0. Example: BLE 0 and network 64 gives 64.
     */
    fun getPowerOrNet(qrCode: String): Int {
        var power = getBlePower(qrCode)
        if (power <= 0) {
            power = deviceStatusMap[qrCode]?.powerNet ?: 0
        }
        return power
    }

    fun getCurrentScooter(): DeviceInfoBean.ScooterBean? {
        return getCurrentUsingScooter()?.scooterInfo
    }

    fun getCurrentUsingScooter(): UsingScooterInfo? {
        return usingScooters.firstOrNull { it.qrCode == currentQrCode }
    }

    /**
     * Blank or whitespace-only codes return null, so entries with empty codes are never matched by
     * this lookup.
     */
    fun getUsingScooterByQrCode(qrCode: String): UsingScooterInfo? {
        if (qrCode.trim().isEmpty()) {
            return null
        }
        return usingScooters.firstOrNull { it.qrCode == qrCode }
    }

    /**
     * Compares the string form of the numeric use id, so "0012" does not match use id 12.
     */
    fun getUsingScooterByUseId(useId: String): UsingScooterInfo? {
        if (useId.trim().isEmpty()) {
            return null
        }
        return usingScooters.firstOrNull { it.useId.toString() == useId }
    }

    fun getUsingScooterByImei(imei: String): UsingScooterInfo? {
        if (imei.trim().isEmpty()) {
            return null
        }
        return usingScooters.firstOrNull { it.deviceIMEI == imei }
    }

    /**
     * Entries not in use are ignored. A non-running entry first evicts the first non-running one
     * already in the list. A match is looked up by non-empty QR code or IMEI; a match only has its
     * status fields refreshed, while a new entry is assigned pass eligibility and appended. The
     * list is re-sorted in both cases.
     */
    fun addUsingScooter(info: UsingScooterInfo) {
        if (!info.isInUsing()) {
            return
        }
        LogHelper.debug(tag, "addUsingScooter ${info.qrCode} rideStatus:${info.rideStatus}")

        if (info.rideStatus != RideStatus.RUNNING) {
            removeNonRunningScooter()
        }

        val scooter = usingScooters.lastOrNull {
            (it.qrCode.isNotEmpty() && it.qrCode == info.qrCode) ||
                    (it.deviceIMEI.isNotEmpty() && it.deviceIMEI == info.deviceIMEI)
        }

        if (scooter == null) {
            // With the pass on, the first new scooter claims it. Example: with passQrCode empty,
            // adding A sets passQrCode to A and A can use the pass; adding B afterwards gives B
            // false.
            if (passEnabled) {
                if (passQrCode.isEmpty()) {
                    passQrCode = info.qrCode
                    info.scooterInfo?.canUsePass = true
                } else {
                    info.scooterInfo?.canUsePass = passQrCode == info.qrCode
                }
            } else {
                // Without the pass, an existing running scooter keeps the pass and the new one
                // cannot use it; with none running, the new one takes it.
                val firstRunningInfo = getRunningScooters().firstOrNull()
                if (firstRunningInfo != null) {
                    passQrCode = firstRunningInfo.qrCode
                    info.scooterInfo?.canUsePass = false
                } else {
                    passQrCode = info.qrCode
                    info.scooterInfo?.canUsePass = true
                }
            }
            usingScooters.add(info)
            LogHelper.debug(tag, "addUsingScooter add ${info.qrCode}")
        } else {
            scooter.useStatus = info.useStatus
            scooter.scooterInfo?.useStatus = info.useStatus
            scooter.rideStatus = info.rideStatus
            LogHelper.debug(tag, "addUsingScooter refresh ${info.qrCode}")
        }

        sortUsingScooters()
    }

    /**
     * Clears passQrCode when its owner is removed, and clears the current code whenever it equals
     * qrCode, even if no entry matched.
     */
    fun removeUsingInfoByQrCode(qrCode: String) {
        val info = usingScooters.firstOrNull {
            it.qrCode == qrCode
        }
        if (info != null) {
            usingScooters.remove(info)
            if (info.qrCode == passQrCode) passQrCode = ""
            LogHelper.debug(tag, "removeUsingInfoByQrCode:${info.qrCode}")
        }
        if (currentQrCode == qrCode) {
            currentQrCode = ""
        }
    }

    fun sortUsingScooters() {
        if (usingScooters.size > 1) {
            usingScooters.sortWith(UseIdComparator())
        }
    }

    /**
     * Removes at most one entry: the first one, in sorted order, that is not RUNNING.
     */
    fun removeNonRunningScooter() {
        val firstNoRunningInfo =
            usingScooters.firstOrNull {
                it.rideStatus != RideStatus.RUNNING
            }
        if (firstNoRunningInfo != null) {
            removeUsingInfoByQrCode(firstNoRunningInfo.qrCode)
        }
    }

    fun getRunningCount(): Int {
        return getRunningScooters().size
    }

    fun getRunningScooters(): ArrayList<UsingScooterInfo> {
        return usingScooters
            .filter {
                it.rideStatus == RideStatus.RUNNING
            }
            .toCollection(ArrayList())
    }

    fun hasRunningScooter(): Boolean {
        return usingScooters.any { it.rideStatus == RideStatus.RUNNING }
    }

    fun hasRealTripStarted(): Boolean {
        return usingScooters.any { it.isRealTripStart == true }
    }


    /**
     * onComplete receives the result from BikeLockStatusCallback or, on failure, from
     * BikeLockStatusError.
     */
    internal fun queryBikeHistory(useId: String, isLock: Boolean, onComplete: (Boolean) -> Unit) {
        RxSchedulers.subscribeOnce(
            ApiRepository.getBikeHistory(useId),
            BikeLockStatusCallback(isLock, useId, onComplete),
            BikeLockStatusError(onComplete)
        )
    }

    /**
     * Returns null for any code other than the current one; otherwise it asks for a temp-lock
     * refresh and returns the current entry's isTempLocked.
     */
    fun isCurrentTempLocked(qrCode: String): Boolean? {
        if (currentQrCode != qrCode) {
            return null
        }

        ScooterInfoHelper.withUsingScooterInfo(CurrentTempLockAction(qrCode))

        return getCurrentUsingScooter()?.isTempLocked
    }

    fun listenForEvent(eventName: String, onComplete: (UsingScooterInfo) -> Unit) {
        ScooterInfoHelper.withUsingScooterInfo(UsingScooterEventAction(eventName, onComplete))
    }


}
