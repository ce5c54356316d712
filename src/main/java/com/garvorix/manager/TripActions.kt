package com.garvorix.manager

import com.garvorix.bean.DeviceStatusBean
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.http.ApiObserver
import com.garvorix.logger.AppLogger
import io.reactivex.disposables.Disposable

// 开始行程请求超时：2.5 秒内没有成功即按失败处理
internal class TripRequestTimeoutAction(private val qrCode: String) : () -> Unit {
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
        AppLogger.debug(ScooterManager.tag, "listenForEvent $eventName qrCode:${info.qrCode}")
        onComplete(info)
    }
}
