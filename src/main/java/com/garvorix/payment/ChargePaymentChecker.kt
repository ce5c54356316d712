/*
 * Tracks one recharge, identified by chargeId, until a success or failure can be passed to a
 * PaymentResultListener. The result may come from an MQTT message through ChargeListener, from
 * MqttMessageManager.resultStatus when that message came before onStart, or from polling the
 * charge info API. The host calls markReady, onResume, onStart and onStop. Reporting a result, or
 * calling onStop, cancels the timers and drops the checker from chargeListeners.
 */
package com.garvorix.payment

import com.draveto.base.utils.TimerHelper
import com.garvorix.bean.ChargeBean
import com.garvorix.logger.AppLogger
import com.garvorix.mqtt.MqttMessageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import kotlinx.coroutines.Job
import com.garvorix.http.ApiObserver

class ChargePaymentChecker(
        private val chargeId: String,
        val listener: PaymentResultListener
) : MqttMessageManager.ChargeListener {

    private var checkJob: Job? = null
    /**
     * Only a checker that is ready, not started and not stopped schedules the resume failure.
     */
    private var started = false
    private var resumeJob: Job? = null
    private var ready = false
    private var stopped = false
    private val LOG_TAG = "PaymentManager-Charge"

    init {
        // Registering at construction lets MQTT results that arrive before onStart still reach
        // this checker.
        MqttMessageManager.chargeListeners.add(this)
    }

    private fun checkChargeStatus() {
        if (MqttMessageManager.resultStatus.containsKey(chargeId)) {
            // 已收到Mqtt消息
            AppLogger.debug(LOG_TAG, "checkChargeStatus ready chargeId:$chargeId ")
            val status = MqttMessageManager.resultStatus[chargeId]!!
            notifyResult(status, "MqttServer already", false)
        } else {
            // 主动查询
            scheduleStatusCheck()
        }
    }

    // 通过接口查询充值状态
    private fun checkRecharge() {
        // With an empty chargeId the query is skipped, so only another source or the timeout ends
        // the check.
        if (chargeId.isEmpty()) return
        ApiRepository.getChargeInfo(chargeId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<ChargeBean>() {
                    override fun onSuccess(response: ChargeBean) {
                        if (response.recharge != null) {
                            // A reStatus of 4 counts as success and 2 as failure. Any other value,
                            // or a missing recharge, is only logged and leaves the check running.
                            when {
                                response.recharge!!.reStatus == 4 ->
                                    notifyResult(true, "getUserRechargeByReNum", false)
                                response.recharge!!.reStatus == 2 ->
                                    notifyResult(false, "getUserRechargeByReNum", false)
                                else -> AppLogger.debug(LOG_TAG, "getUserRechargeByReNum not available status")
                            }
                        }
                        else AppLogger.debug(LOG_TAG, "getUserRechargeByReNum not available")
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Unregisters first, then reports. The failure code is -100 when from is stopCheckByTimeout
     * and 0 otherwise, so onTimeout gives -100 and an MQTT failure gives 0.
     */
    private fun notifyResult(status: Boolean, from: String, finally: Boolean) {
        AppLogger.debug(LOG_TAG, "charge result:$status from:$from")
        if (status) {
            unregister()
            listener.onSuccess()
        } else {
            unregister()
            listener.onFailure(
                    when {
                        from == "stopCheckByTimeout" -> -100
                        else -> 0
                    })
        }
    }

    // 计划轮询充值状态
    private fun scheduleStatusCheck() {
        AppLogger.debug(LOG_TAG, "checkChargeStatus chargeId:$chargeId")
        // Cancelling the previous job keeps a second call from leaving two polls running.
        checkJob?.cancel()
        checkJob = TimerHelper.countUp(5, 3000, { checkRecharge() }, { onTimeout() })
    }

    private fun unregister() {
        checkJob?.cancel()
        resumeJob?.cancel()
        MqttMessageManager.chargeListeners.remove(this)
    }

    // 超时追踪停止处理逻辑
    private fun onTimeout() {
        notifyResult(false, "stopCheckByTimeout", true)
        unregister()
    }

    override fun onChargeSuccess(chargeId: String) {
        if (chargeId == this.chargeId) {
            AppLogger.debug(LOG_TAG, "onChargeSuccess chargeId:$chargeId from MqttServer")
            notifyResult(true, "MqttServer", false)
        }
    }

    override fun onChargeFailure(chargeId: String) {
        if (chargeId == this.chargeId) {
            AppLogger.debug(LOG_TAG, "onChargeFailure chargeId:$chargeId from MqttServer")
            notifyResult(false, "MqttServer", false)
        }
    }

    fun markReady() {
        AppLogger.debug(LOG_TAG, "checkChargeStatus onReady")
        ready = true
    }

    /**
     * Reports failure with code 0 after 3000 ms unless onStart cancels resumeJob first.
     */
    fun onResume() {
        AppLogger.debug(LOG_TAG, "checkChargeStatus onResume")
        if (!ready || stopped || started) return
        resumeJob?.cancel()
        resumeJob = TimerHelper.runDelayed(3000) {
            notifyResult(false, "onResumeAppWithoutPay", true)
        }
    }

    /**
     * Setting started stops later onResume calls from scheduling the failure.
     */
    fun onStart() {
        AppLogger.debug(LOG_TAG, "checkChargeStatus onStart")
        started = true
        resumeJob?.cancel()
        checkChargeStatus()
    }

    fun onStop() {
        AppLogger.debug(LOG_TAG, "checkChargeStatus stop")
        // Ends tracking without notifying the listener.
        stopped = true
        resumeJob?.cancel()
        unregister()
    }
}
