/*
 * Backs the QR scan screen that starts a trip or adds a vehicle to a group ride. enterRideMode
 * registers this object as a ScooterManager trip listener, decides whether group trips are
 * allowed, builds the group slot list and posts a navigation target. onCleared removes the
 * listener again. handleScannedQrCode ignores quick rescans of a code that just failed and rejects
 * codes already running; any other code is passed to ScooterManager for binding. Trip callbacks
 * all end in showAddGroupResult, which remembers the last failure, sets the result dialog and
 * opens a 6 s processing window.
 */
package com.garvorix.ui.camera

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.draveto.base.utils.TimerHelper
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.DeviceType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.RideStatus
import com.garvorix.bean.RidingGroupItem
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.UserInfoManager2
import com.garvorix.ui.main.MainBaseViewModel
import com.garvorix.logger.AppLogger as LogUtils
import com.garvorix.weight.view.TripStartResultState
import kotlinx.coroutines.Job
import ride.state.NavigationTarget

class ScanQrcodeViewModel(application: Application) : MainBaseViewModel(application) {
    private val tag = "ScanQrcodeViewModel"
    val noRidingVisible = ObservableBoolean(false)
    val rideEnabled = ObservableBoolean(false)
    val scanEnabled = ObservableBoolean(false)
    val groupTripAllowed = ObservableBoolean(false) // 是否允许拼车功能
    val hasGroupMembers = ObservableBoolean(false) // 是否已经有车辆加入骑行组
    val scanning = ObservableBoolean(false)
    val processing = ObservableBoolean(false)
    var resultDialog = ObservableField<TripStartResultState>()
    val ridePermitted = ObservableBoolean(false)
    val groupList = ObservableArrayList<RidingGroupItem>() // 用车列表
    val navigationEvent = MutableLiveData<NavigationTarget>()
    val fullGroupEvent = MutableLiveData<Boolean>()
    val resultEvent = MutableLiveData<Boolean>()
    /**
     * Set on failure and cleared on success in showAddGroupResult. handleScannedQrCode reads it
     * for the 5 s rescan check.
     */
    private var lastFailedQrCode = "" // 添加行程失败的车辆码
    private var failureTimeMillis: Long = 0 // 上次添加行程失败的时间
    /**
     * The pending 6 s task from showAddGroupResult that clears processing.
     */
    private var timeoutJob: Job? = null

    private fun getUsingScooterCount(): Int {
        return ScooterManager.getRunningCount()
    }

    /**
     * Does nothing unless group trips are allowed. Running scooters, sorted by useId, come first,
     * followed by empty slots up to five, and only the first empty slot is selected. For example,
     * 2 running gives 2 filled items plus 3 empty ones. 5 running gives no empty slots and posts
     * fullGroupEvent. A count above five adds no slots, because the range is empty.
     */
    private fun updateGroupList() {
        if (groupTripAllowed.get()) {
            val joinedList = mutableListOf<RidingGroupItem>()
            val scooters = ScooterManager.usingScooters.sortedBy { it.useId }
            var qrCodeList = ""
            for (item in scooters) {
                if (item.rideStatus == RideStatus.RUNNING) {
                    // Collected only for the debug log below.
                    qrCodeList += item.qrCode + ","
                    joinedList.add(RidingGroupItem().apply {
                        qrCode = item.qrCode
                        startTime = item.startTime
                        startLocalTime = item.startLocalTime
                        isSelect = false
                        // Falls back to SCOOTER when scooter info is missing.
                        deviceType = item.scooterInfo?.deviceType ?: DeviceType.SCOOTER
                        isRunning = true
                    })
                }
            }
            hasGroupMembers.set(getUsingScooterCount() >= 1) // 骑行车辆 >= 1
            noRidingVisible.set(getUsingScooterCount() == 0) // 无骑行车辆
            for (index in 0 until 5 - getUsingScooterCount()) joinedList.add(RidingGroupItem().apply {
                isSelect = index == 0
            })
            groupList.clear()
            groupList.addAll(joinedList)
            if (getUsingScooterCount() == 5) fullGroupEvent.value = true
            AppLogger.debug(tag, "updateGroupList qrCodeList:$qrCodeList")
        }
    }

    override fun onTripStartAuto(qrCode: String) {
        super.onTripStartAuto(qrCode)
        AppLogger.debug(tag, "onTripStartAuto qrCode:$qrCode")
    }

    override fun onTripStartFailure(qrCode: String, errorCode: Int, message: String?) {
        super.onTripStartFailure(qrCode, errorCode, message)
        AppLogger.debug(
            tag,
            "onTripStartFailure qrCode:$qrCode errorCode:$errorCode message:$message"
        )
        showAddGroupResult(qrCode, false, message)
    }

    override fun onScooterInfoLoaded(deviceInfoBean: DeviceInfoBean, forStart: Boolean) {
        AppLogger.debug(
            tag,
            "onLoadScooterInfo qrCode:${deviceInfoBean.scooter?.code} forStart:$forStart"
        )
        super.onScooterInfoLoaded(deviceInfoBean, forStart)
    }

    /**
     * Does not call super. It starts the trip check directly.
     */
    override fun onStartRidingReady() {
        LogUtils.i("startRiding ready for start group trip")
        ScooterManager.startTripCheck()
    }

    /**
     * Group trips need both passEnabled and forRide. groupTripAllowed is set before
     * updateGroupList and postNavigation because both of them read it.
     */
    fun enterRideMode(forRide: Boolean) {
        this.rideEnabled.set(forRide)
        ScooterManager.addTripListener(this)
        this.groupTripAllowed.set(ScooterManager.passEnabled && forRide)
        updateGroupList()
        postNavigation()
        ridePermitted.set(AppPreferences.isAutoStartTripAfterScan)
    }

    private fun postNavigation() {
        // True when group trips are off or no vehicle is running yet. It is passed as the last
        // argument to getRidePriceInfo.
        val isHeartRate = !groupTripAllowed.get() || ScooterManager.getRunningCount() == 0
        val target = UserInfoManager2.getRidePriceInfo(
            UserInfoManager,
            null,
            CityInfoManager.getFeeRule(),
            isHeartRate
        )
        navigationEvent.value = target
    }

    /**
     * Clears both scanning and processing. The no-riding view returns only in group mode when
     * nothing is running.
     */
    fun interruptRiding() {
        LogUtils.i("startRiding interrupt")
        processing.set(false)
        scanning.set(false)
        noRidingVisible.set(groupTripAllowed.get() && getUsingScooterCount() == 0)
        resultEvent.value = true
    }

    fun handleScannedQrCode(qrCode: String, qrCodeFrom: QrCodeFrom) {
        // 检查是否刚刚扫码失败，而且两次扫描的是同一辆车
        if (qrCodeFrom == QrCodeFrom.SCAN) {
            // Example: code X fails at time t and is scanned again at t+3000 ms, so only
            // resultEvent is posted. At t+5000 ms or later, or with a different code, handling
            // continues. Only SCAN sources are checked.
            if (lastFailedQrCode.isNotEmpty() && lastFailedQrCode == qrCode && System.currentTimeMillis() - failureTimeMillis < 5000) {
                resultEvent.value = true
                return
            }
        }
        processing.set(false)
        scanning.set(true)
        noRidingVisible.set(false)
        val scooter = ScooterManager.getUsingScooterByQrCode(qrCode)
        // A code already RUNNING is reported as a failure after 500 ms. That also records it as
        // the last failed code.
        if (scooter?.rideStatus == RideStatus.RUNNING) {
            LogUtils.i("get device($qrCode) for start group, This scooter is already in use")
            TimerHelper.runDelayed(500) {
                showAddGroupResult(qrCode, false, getLangString("This scooter is already in use."))
            }
        } else {
            LogUtils.i("get device($qrCode) for start group")
            // Binding is delegated here, and its outcome comes back through the trip listener
            // callbacks.
            ScooterManager.bindScooterByImei("", qrCode, qrCodeFrom, true)
        }
    }

    override fun onTripStart(qrCode: String) {
        super.onTripStart(qrCode)
        AppLogger.debug(tag, "onTripStart qrCode:$qrCode")
        // After 250 ms the list and navigation are rebuilt so the new running vehicle is counted,
        // and then success is shown.
        TimerHelper.runDelayed(250) {
            updateGroupList()
            postNavigation()
            notifyLoadingComplete()
            showAddGroupResult(qrCode, true, null)
        }
    }

    /**
     * 扫码开启行程的结果提示
     */
    private fun showAddGroupResult(qrCode: String, isSuccess: Boolean, message: String?) {
        AppLogger.debug(tag, "showAddGroupResult qrCode:$qrCode isSuccess:$isSuccess")
        // A null or empty message falls back to the generic start-failure text. Only the failure
        // dialog uses it.
        val msg = if (message?.isNotEmpty() == true) message else getLangString("message_error_trip_startFail")
        if (!isSuccess) {
            lastFailedQrCode = qrCode
            failureTimeMillis = System.currentTimeMillis()
        } else {
            lastFailedQrCode = ""
            failureTimeMillis = 0
        }
        resultEvent.value = true
        scanning.set(false)
        resultDialog.set(
            if (isSuccess) TripStartResultState(
                success = true,
                title = getLangString("trip_scan_started_title"),
                desc = getLangString("trip_scan_started_info")
            ) else TripStartResultState(
                success = false,
                title = getLangString("trip_scan_failed_title"),
                desc = msg
            )
        )
        processing.set(true)
        // Cancelling here lets only the latest result's 6 s timer clear processing and restore the
        // no-riding view.
        timeoutJob?.cancel()
        timeoutJob = TimerHelper.runDelayed(6000) {
            processing.set(false)
            noRidingVisible.set(groupTripAllowed.get() && getUsingScooterCount() == 0)
        }
    }

    override fun onTripError(qrCode: String, message: String?) {
        super.onTripError(qrCode, message)
        showAddGroupResult(qrCode, false, message)
    }

    override fun onCleared() {
        timeoutJob?.cancel()
        // Removes the listener that enterRideMode added.
        ScooterManager.removeTripListener(this)
        super.onCleared()
    }
}
