package com.garvorix.payment

import com.garvorix.http.ApiObserver
import com.draveto.base.utils.TimerHelper
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.logger.AppLogger
import com.garvorix.mqtt.MqttMessageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import kotlinx.coroutines.Job

/**
 * 处理第三方支付的 监控 支付结果
 *
 * 判断支付结果的几种方式:
 * 1. 事件通知: 收到 mqtt 事件通知支付结果
 * 2. onResume: 恢复后仍然收不到支付结果, 判定为放弃支付
 * 3. 缓存: 已经获取到的支付结果会被缓存, 下次查询缓存, 就可以判断支付结果
 * 4. 轮询: 3秒间隔, 查询5次, 还没有结果, 直接判定失败
 */

class ThirdFinePaymentChecker(
    private val fineId: String,
    private val isRetryPay: Boolean,
    val listener: PaymentResultListener
) : MqttMessageManager.ParkListener {

    private val tag = "PaymentManager-FindOrder"

    private var checkJob: Job? = null
    private var started = false
    private var resumeJob: Job? = null
    private var ready = false
    private var stopped = false
    private var finished = false

    init {
        // Registers for MQTT results at construction; cleanup removes it, so every terminal path
        // must go through cleanup.
        MqttMessageManager.parkListeners.add(this)
    }

    private fun checkCachedStatus() {
        // A result that arrived before polling began is taken from the shared cache, so no request
        // is needed.
        if (MqttMessageManager.resultStatus.containsKey(fineId)) {
            AppLogger.debug(tag, "checkThirdFineStatus ready fineId:${fineId} ")
            // containsKey on the line above guarantees the entry exists, so the non-null assertion
            // cannot fail unless another thread removes it in between.
            val isSuccess = MqttMessageManager.resultStatus[fineId]!!
            handlePayResult(isSuccess, "MqttServer already")
        } else {
            startPolling()
        }
    }

    private fun fetchFineOrderDetail() {
        // With an empty id no request is made, so polling only ends by timeout.
        if (fineId.isEmpty()) return

        ApiRepository.getFineOrderDetail(fineId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<ParkingFineDetailBean>() {
                override fun onSuccess(t: ParkingFineDetailBean) {
                    if (t.parkFine != null) {
                        if (t.parkFine?.fineStatus == 4) {
                            handlePayResult(true, "getFineOrderDetail")
                        } else if (t.parkFine?.fineStatus == 5) {
                            // A status-5 result fails the payment only on a first attempt; on a
                            // retry it is ignored and polling continues until timeout.
                            if (!isRetryPay) handlePayResult(false, "getFineOrderDetail")
                        } else {
                            AppLogger.debug(tag, "getFineOrderDetail not available status")
                        }
                    } else {
                        AppLogger.debug(tag, "getFineOrderDetail not available")
                    }
                }

                override fun onError(e: Throwable) {
                    // No action needed
                }
            })
    }

    /**
     * Handles the payment result by cleaning up resources and notifying the listener of success or failure.
     * 
     * @param success Boolean indicating whether the payment was successful.
     * @param from String describing the source of the payment result.
     * @param isFinally Boolean indicating if this is the final callback for the payment process.
     */
    private fun handlePayResult(success: Boolean, from: String = "", isFinally: Boolean = false) {
        AppLogger.debug(tag, "payThirdFine result:$success from:$from")
        if (finished) return
        if (success) {
            // Cleanup runs before the listener so no further timer or MQTT callback reports a
            // second result.
            cleanup()
            listener.onSuccess()
        } else {
            cleanup()
            // Only the polling timeout maps to -100; every other failure, including MQTT and
            // abandoned payment, reports 0.
            listener.onFailure(if (from == "stopCheckByTimeout") -100 else 0)
        }
    }

    /**
     * Starting polling check the third party status
     */
    private fun startPolling() {
        AppLogger.debug(tag, "checkThirdFineStatus fineId:${fineId}")
        // Cancels any earlier polling so repeated onStart calls never leave two timers running.
        checkJob?.cancel()
        // Five ticks 3 seconds apart give about 15 seconds of polling before onStopCheckByTimeout
        // reports failure.
        checkJob = TimerHelper.countUp(
            count = 5,
            interval = 3_000,
            onNext = { fetchFineOrderDetail() },
            onComplete = { onStopCheckByTimeout() }
        )
    }

    private fun cleanup() {
        finished = true
        checkJob?.cancel()
        resumeJob?.cancel()
        MqttMessageManager.parkListeners.remove(this)
    }

    /**
     * Handles the timeout when polling finished without a result, reporting the payment as failed.
     */
    private fun onStopCheckByTimeout() {
        AppLogger.debug(tag, "stopCheckByTimeout")
        handlePayResult(false, "stopCheckByTimeout", true)
    }

    /**
     * Called when the MqttServer reports that the third-party fine payment succeeded.
     * 
     * @param parkId The ID of the fine that was paid.
     */
    override fun onParkSuccess(parkId: String) {
        AppLogger.debug(tag, "onPayThirdFineSuccess fineId:${parkId} from MqttServer")
        // Only a success for this fine counts as this fine's result.
        if (parkId != fineId) return
        handlePayResult(true, "MqttServer")
    }

    /**
     * Sets the [ready] flag to true, so that [onResume] may treat a return
     * without payment as a failure.
     */
    public fun onReady() {
        AppLogger.debug(tag, "checkThirdFineStatus onReady")
        ready = true
    }

    /**
     * Called when the MqttServer reports that the third-party fine payment failed.
     * 
     * @param parkId The ID of the fine whose payment failed.
     */
    override fun onParkFailure(parkId: String) {
        AppLogger.debug(tag, "onPayThirdFineFailure fineId:${parkId} from MqttServer")
        if (parkId != fineId) return
        handlePayResult(false, "MqttServer")
    }


    /**
     * 重要的生命周期 还在应用中恢复, 但是收不到支付通知, 判定为用户放弃支付
     */
    public fun onResume() {
        AppLogger.debug(tag, "checkThirdFineStatus onResume")

        // Runs only after onReady, and never after onStart or onStop, so once polling has begun or
        // the checker is stopped, returning to the app cannot turn into an abandoned-payment
        // failure.
        if (!ready || stopped || started) return
        resumeJob?.cancel()
        // Waits 3 seconds so an MQTT result or onStart that arrives right after resuming can
        // cancel this job before it reports failure.
        resumeJob = TimerHelper.runDelayed(3000)
        {
            handlePayResult(false, "onResumeAppWithoutPay", true)
        }
    }

    public fun onStart() {
        AppLogger.debug(tag, "checkThirdFineStatus onStart")
        started = true
        finished = false
        resumeJob?.cancel()
        checkCachedStatus()
    }

    public fun onStop() {
        AppLogger.debug(tag, "checkThirdFineStatus stop")
        stopped = true
        resumeJob?.cancel()
        cleanup()
    }
}
