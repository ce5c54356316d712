/*
 * Holds the callbacks that trip operations pass to network calls: device lookup by QR code,
 * device-status queries, BLE start, temporary lock and unlock reports, end-of-trip reports,
 * deep-link saving and return logs. Each callback reads the server result and writes into state
 * owned by ScooterManager, such as the using-scooter list, the current QR code, the rydeEnd record
 * and deepLinkId. It then notifies ScooterManager.listeners or hands control back to
 * ScooterManager methods like startPollingTripStatus, onStartTripSuccess and notifyTripStartError.
 * The classes keep only the values captured when they are constructed.
 */
package com.garvorix.manager

import com.garvorix.bean.LogActionType
import com.garvorix.bluetooth.HelmetStatusListener
import io.reactivex.disposables.Disposable
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.ScanEvents
import com.garvorix.bean.BaseBean
import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.DeepLinkBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.OpenBleBean
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.ReturnBikeBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.RideStatus
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver
import java.util.HashMap
import java.util.concurrent.TimeUnit
import com.garvorix.manager.ScooterManager.TripEventSource
import com.garvorix.manager.ScooterManager.addUsingScooter
import com.garvorix.manager.ScooterManager.bleManager
import com.garvorix.manager.ScooterManager.getUsingScooterByQrCode
import com.garvorix.manager.ScooterManager.listeners
import com.garvorix.manager.ScooterManager.returnLog
import com.garvorix.manager.ScooterManager.tag
import com.garvorix.manager.ScooterManager.updateCurrentQrCode
import com.garvorix.manager.ScooterManager.rydeEnd as endInfo
import com.garvorix.manager.ScooterManager.deepLinkId

/** 行程相关的接口回调 */
object TripStateManager : HelmetStatusListener {

    /** Sends a return-log message for the current trip (ScooterManager.returnLog). */
    fun returnTripLog(messageLog: Pair<LogActionType, String>) = ScooterManager.returnLog(messageLog)

    /**
     * If the device-status stream emits nothing within these 3 seconds, timeout ends it with an
     * error that goes to QueryIotResultObserver.
     */
    private const val DEVICE_INFO_TIMEOUT_SECONDS = 3L

    /** The device-status query in flight; a new query disposes it first. */
    internal var turnQueryDisposable: Disposable? = null

    /**
     * Binds the query type, its display name and the success action, so repeated fetches for
     * different trips reuse the same result handling.
     */
    class QueryIotResultController(
        private val type: TurnQueryType,
        private val typeName: String,
        private val onSuccess: () -> Unit
    ) {

        fun fetchUseById(targetUseScooter: UsingScooterInfo) {
            // A useId of 0 or below means the server has not assigned a trip yet, so no query is
            // sent.
            if (targetUseScooter.useId <= 0) return
            // 取消上一次尚未完成的查询
            turnQueryDisposable?.dispose()

            // The timeout is applied after the scheduler transform, so it covers the whole
            // composed request.
            ApiRepository.getDeviceStatus(targetUseScooter.useId.toString(), type)
                .compose(RxSchedulers.ioMainObservableTransformer())
                .timeout(DEVICE_INFO_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribe(QueryIotResultObserver(typeName, onSuccess, type))
        }
    }

    class NoOpCallback {
        fun doNothing() {}
    }

    /**
     * Handles a device lookup for a scanned or linked QR code; forStart is only passed through to
     * onDeviceInfo so listeners know whether a trip start follows.
     */
    class ScooterInfoCallback(
        private val qrCodeFrom: QrCodeFrom,
        private val forStart: Boolean,
        private val callback: () -> Unit,
        private val qrCode: String
    ) : ApiObserver<DeviceInfoBean>() {

        class ErrorMethodTagger(private val method: QrCodeFrom) {
            /**
             * Stores the enum name in lower case, for example SCAN becomes "scan".
             */
            fun fillErrorExtras(extras: HashMap<String, Any>) { extras["ryde_qrcode_method"] = method.name.lowercase() }
        }

        override fun onFailure(code: Int, message: String?, extra: Any?) {
            AppLogger.debug(tag, "getScooterInfoWith failure, code:$code message:$message")

            // Every failure is reported as a scooter-not-exist scan error, with the HTTP or server
            // code sent as a string.
            GuanceReporter.instance.logError(
                ScanEvents.getScan(),
                ScanEvents.getScanScooterNotExist(),
                qrCode,
                code.toString(),
                ErrorMethodTagger(qrCodeFrom)::fillErrorExtras
            )
            // Listeners receive the QR code that was requested, not one from the server.
            listeners.forEach {
                it.onTripMessage(qrCode, message)
            }
        }

        override fun onException(e: Throwable) {
            AppLogger.debug(tag, "getScooterInfoWith exception -> message:${e.message}")
            listeners.forEach {
                it.onTripMessage(qrCode, e.message)
            }
        }

        override fun onSuccess(t: DeviceInfoBean) {
            val scooterCode = t.scooter?.code
            AppLogger.debug(
                tag,
                "getScooterInfoWith onSuccess qrCode:$scooterCode qrCodeFrom:$qrCodeFrom forStart:$forStart"
            )
            // A successful response without a scooter is treated like a network problem and only
            // shows the check-network message.
            if (t.scooter != null) {
                val from = qrCodeFrom
                addUsingScooter(UsingScooterInfo().apply {
                    // Only a scooter that was scanned and flagged lost can be reported lost; a
                    // lost scooter opened from another source gets false.
                    isCanLostReport = from == QrCodeFrom.SCAN && t.scooter?.isLostScooter == true
                    this.qrCodeFrom = from
                    scooterInfo = t.scooter
                    rideStatus = RideStatus.READY
                })
                // The current QR code becomes the server's scooter code, and the entry is added
                // before callback and listeners run, so both already see the new READY scooter.
                updateCurrentQrCode(t.scooter!!.code)
                callback()
                listeners.forEach {
                    it.onDeviceInfo(t, forStart)
                }
            } else {
                listeners.forEach {
                    it.onTripMessage(qrCode, LanguageManager.getString("login_checkNetwork_popup_info"))
                }
            }
        }
    }

    /**
     * Keeps the server deep-link id only when it is positive; other results leave deepLinkId
     * unchanged.
     */
    class DeepLinkSaveCallback : ApiObserver<DeepLinkBean>() {
        override fun onSuccess(t: DeepLinkBean) {
            val pd = t.pd
            if (pd != null && pd.deId > 0) {
                // A deId of 42 is stored as the string "42".
                deepLinkId = t.pd!!.deId.toString()
                AppLogger.debug("UserInfoManager", "saveDeepLinkInfo onSuccess")
            }
        }
        override fun onError(e: Throwable) { AppLogger.debug(tag, "saveDeepLinkInfo exception -> message:${e.message}") }
    }

    /** 取最近一条骑行记录，标记为已结束 */
    object LatestOrderEndMarker {
        fun markLatestOrderEnded(history: BikeHisBean) {
            // The first entry of userUses is taken as the latest ride; a null or empty list leaves
            // the end record untouched.
            history.userUses?.firstOrNull()?.let { bean ->
                endInfo.orderId = bean.orderId
                endInfo.alreadyEnd = true
            }
        }
    }

    /**
     * Refreshes GPS and battery-related fields of a running scooter and then reports back through
     * onComplete.
     */
    class RunningScooterRefresher(
        private val eventName: String,
        private val onComplete: (UsingScooterInfo) -> Unit
    ) {

        class RunningDeviceRefresher(
            private val eventName: String,
            private val current: UsingScooterInfo,
            private val onComplete: (UsingScooterInfo) -> Unit
        ) {
            fun applyRefreshedScooter(d: DeviceInfoBean) {
                AppLogger.verbose(tag, "refreshCurrentRunningDevice($eventName) onSuccess")
                // The stored entry is looked up by QR code; if none is found nothing is updated,
                // but onComplete still runs with current.
                getUsingScooterByQrCode(current.qrCode)?.apply {
                    scooterInfo?.apply {
                        // Missing values are reset to an empty string and 0 rather than kept from
                        // the previous refresh.
                        lastGps = d.scooter?.lastGps ?: ""
                        sb = d.scooter?.sb ?: 0
                    }
                }
                onComplete(current)
            }
        }

        fun onRunningScooter(current: UsingScooterInfo) {
            // Scooters in any other ride status are not refreshed and onComplete is not called.
            if (current.rideStatus != RideStatus.RUNNING) return

            RxSchedulers.subscribeTaskWithRetryDefaults(
                ApiRepository.getDeviceInfo("", current.qrCode, current.qrCodeFrom),
                RunningDeviceRefresher(eventName, current, onComplete)::applyRefreshedScooter
            )
        }
    }

    /**
     * Handles the server report of a trip ended over Bluetooth.
     */
    class ReturnBikeCallback(
        private val info: UsingScooterInfo,
        private val qrCode: String
    ) : ApiObserver<ReturnBikeBean>() {
        override fun onFailure(code: Int, message: String?, extra: Any?) {
            AppLogger.debug(tag, "reportBluetoothOperate end trip onFailure -> message:$message")
            // Polling for the end status starts only when no order id is known yet but a use
            // number exists, so the poll can find the order.
            if (info.orderId <= 0 && info.useNum.isNotEmpty()) {
                ScooterManager.startPollingTripStatus(TurnQueryType.END)
            }
        }

        override fun onException(e: Throwable) {
            AppLogger.debug(tag, "reportBluetoothOperate end trip exception -> message:${e.message}")
            // A transport error records a return log instead of starting a poll.
            returnLog(ReturnLogMessage.END_WITH_BLE_REPORT_ERROR, info)
        }

        override fun onSuccess(t: ReturnBikeBean) {
            AppLogger.debug(tag, "reportBluetoothOperate end trip onSuccess (orderId:${t.orderId})")
            // The order id is filled in only once: with info.orderId 0 and t.orderId 1234, both
            // info and the end record get 1234 and polling starts; if info already has an id,
            // nothing changes.
            if (info.orderId <= 0 && t.orderId > 0) {
                info.apply {
                    orderId = t.orderId
                }.also {
                    endInfo.apply { orderId = t.orderId }
                }
                ScooterManager.startPollingTripStatus(TurnQueryType.END)
            }
        }
    }

    class TempUnlockCallback : ApiObserver<CommonBean>() {
        override fun onSuccess(t: CommonBean) { AppLogger.debug(tag, "reportBluetoothOperate temp unlock onSuccess") }
        override fun onError(e: Throwable) { AppLogger.debug(tag, "reportBluetoothOperate temp unlock exception -> message:${e.message}") }
    }

    class TempLockCallback : ApiObserver<CommonBean>() {
        override fun onSuccess(t: CommonBean) { AppLogger.debug(tag, "reportBluetoothOperate temp lock onSuccess") }
        override fun onError(e: Throwable) { AppLogger.debug(tag, "reportBluetoothOperate temp lock exception -> message:${e.message}") }
    }

    class ReturnLogSuccessAction(private val message: String) {
        /**
         * The result is ignored; only the message given at construction is logged.
         */
        fun logReturnSuccess(result: BaseBean) { AppLogger.debug(tag, "returnLog onSuccess message:$message") }
    }

    object ReturnLogErrorHandler {
        operator fun invoke(error: Throwable) { AppLogger.debug(tag, "returnLog exception ${error.message}") }
    }

    /** 按 useId 升序排列 */
    class UseIdComparator : Comparator<UsingScooterInfo> {
        override fun compare(o1: UsingScooterInfo, o2: UsingScooterInfo): Int =
            compareValues(o1.useId, o2.useId)
    }

    /**
     * The current QR code is set before the refresh so the refresh works on the new code.
     */
    class QrCodeProcessAction(private val qrCode: String) {
        fun run() {
            updateCurrentQrCode(qrCode)
            ScooterManager.refreshCurrentQrCode()
        }
    }

    /**
     * Handles the server side of a trip started over Bluetooth; notifyOnError decides whether
     * failures reach the user.
     */
    class StartByBleCallback(
        private val qrCode: String,
        private val info: UsingScooterInfo,
        private val notifyOnError: Boolean
    ) : ApiObserver<OpenBleBean>() {
        override fun onFailure(code: Int, message: String?, extra: Any?) {
            com.garvorix.logger.AppLogger.logStep("api<startByBle> onFailure, code:$code message:$message")
            // 508 不提示错误
            if (notifyOnError && code != 508) {
                // The server message is used as a language key, so the user sees its localized
                // text.
                ScooterManager.notifyTripStartError(qrCode, code, LanguageManager.getString(message))
            }
        }

        override fun onException(e: Throwable) {
            com.garvorix.logger.AppLogger.logStep("api<startByBle> error, message:${e.message}")
            if (notifyOnError) {
                // Code 0 marks a transport error rather than a server response code.
                ScooterManager.notifyTripStartError(qrCode, 0, LanguageManager.getString("login_checkNetwork_popup_info"))
            }
        }

        override fun onSuccess(t: OpenBleBean) {
            com.garvorix.logger.AppLogger.logStep("api<startByBle> success, qrCode:$qrCode useId:${t.useId}")
            // The server useId is adopted only when the local one is unset, and the scooter is
            // added again with that id.
            if (info.useId <= 0) {
                info.useId = t.useId
                addUsingScooter(info)
            }
            // The BLE manager is told of the start before ScooterManager runs its own success
            // handling.
            bleManager.onStartSuccess()
            ScooterManager.onStartTripSuccess(qrCode, TripEventSource.BLUETOOTH)
        }
    }

}

class StartMethodLogger(private val targetUseScooter: UsingScooterInfo) {
    /**
     * Records how the trip was started as the lower-case name of the scooter's QR code source.
     */
    fun fillStartMethod(extras: HashMap<String, Any>) { extras["ryde_start_method"] = targetUseScooter.qrCodeFrom.name.lowercase() }
}

class StartMethodWarningLogger(private val targetUseScooter: UsingScooterInfo) {
    /**
     * Writes the same key and value as StartMethodLogger.
     */
    fun fillStartMethodWarning(extras: HashMap<String, Any>) { extras["ryde_start_method"] = targetUseScooter.qrCodeFrom.name.lowercase() }
}
