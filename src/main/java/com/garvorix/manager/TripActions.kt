/*
 * Callback objects for the scooter trip flow: each is a function value that ScooterManager or
 * TripStateManager can store and invoke, and it either forwards to those managers or only logs.
 */
package com.garvorix.manager

import com.garvorix.bean.CommonBean
import com.garvorix.bean.DeviceStatusBean
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.http.ApiObserver
import com.garvorix.logger.AppLogger
import io.reactivex.disposables.Disposable

// 开始行程请求超时：2.5 秒内没有成功即按失败处理
internal class TripRequestTimeoutAction(private val qrCode: String) : () -> Unit {
    /**
     * Passes only the QR code on; no scooter info is needed to report the timeout.
     */
    override fun invoke() {
        ScooterManager.onStartTripTimeout(qrCode)
    }
}

// 查询车辆 IoT 状态，状态正常时执行 onSuccess
internal class TurnCheckAction(
    private val type: TurnQueryType,
    private val typeName: String,
    private val onSuccess: () -> Unit
) : (UsingScooterInfo) -> Unit {
    override fun invoke(info: UsingScooterInfo) {
        // A new result controller is built for every call, carrying the query type, its name and
        // the success action.
        TripStateManager.QueryIotResultController(type, typeName, onSuccess).fetchUseById(info)
    }
}

/**
 * IoT 状态查询结果：isOk == 1 时执行 onSuccess；订阅交给 TripStateManager，以便下一次查询取消它。
 */
internal class QueryIotResultObserver(
    private val typeName: String,
    private val onSuccess: () -> Unit,
    private val type: TurnQueryType
) : ApiObserver<DeviceStatusBean>() {

    override fun onSubscribe(d: Disposable) {
        TripStateManager.turnQueryDisposable = d
    }

    override fun onSuccess(t: DeviceStatusBean) {
        AppLogger.debug(ScooterManager.tag, "queryIotResult $typeName onSuccess result:${t.isOk == 1}")
        // Only isOk == 1 runs onSuccess; any other value is just logged, as are errors in onError.
        if (t.isOk == 1) {
            onSuccess()
        }
    }

    override fun onError(e: Throwable) {
        AppLogger.debug(ScooterManager.tag, "queryIotResult type:$type onError, ${e.message}")
    }
}

// 监听当前使用车辆的事件
internal class UsingScooterEventAction(
    private val eventName: String,
    private val onComplete: (UsingScooterInfo) -> Unit
) : (UsingScooterInfo) -> Unit {
    override fun invoke(info: UsingScooterInfo) {
        // Logs the event with the scooter's QR code, then passes the same info on unchanged.
        AppLogger.debug(ScooterManager.tag, "listenForEvent $eventName qrCode:${info.qrCode}")
        onComplete(info)
    }
}

// 自动开关设置成功
internal object SwitchOnAction : (CommonBean) -> Unit {
    override fun invoke(bean: CommonBean) {
        // Both switch actions only log; the CommonBean answer is not read.
        AppLogger.debug(ScooterManager.tag, "updateSwitch(on) onSuccess")
    }
}

internal object SwitchOffAction : (CommonBean) -> Unit {
    override fun invoke(bean: CommonBean) {
        AppLogger.debug(ScooterManager.tag, "updateSwitch(off) onSuccess")
    }
}

// 向服务器核对当前车辆的临时锁状态
internal object TempLockStateAction : (UsingScooterInfo) -> Unit {
    override fun invoke(info: UsingScooterInfo) {
        // The use id is sent as a string with the locally known temp-lock flag, and the empty
        // callback ignores the answer.
        ScooterManager.queryBikeHistory(info.useId.toString(), info.isTempLocked) {}
    }
}

// 记录当前车辆的临时锁状态
internal class CurrentTempLockAction(private val qrCode: String) : (UsingScooterInfo) -> Unit {
    override fun invoke(info: UsingScooterInfo) {
        AppLogger.debug(ScooterManager.tag, "isCurrentTempLocked($qrCode) tempLocked:${info.isTempLocked}")
    }
}

// 清除当前车辆的待处理行程计数与结束信息
internal object ClearPendingTripsAction : (UsingScooterInfo) -> Unit {
    override fun invoke(info: UsingScooterInfo) {
        // The pending count is dropped for this QR code only, while rydeEnd is cleared entirely.
        ScooterManager.pendingCounts.remove(info.qrCode)
        ScooterManager.rydeEnd.clear()
    }
}
