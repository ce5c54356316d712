/*
 * Parses each incoming MQTT JSON message and routes it by its cmd field to the matching listener
 * set. OK and FAIL carry payment or order results: the outcome is stored in resultStatus under
 * num, or under parkId for park fines, and then the set chosen by the message type is called.
 * Other commands report ride, lock and helmet events to useListeners, or notices to
 * noticeListeners. Results stay stored until clearResultStatus, so a checker that starts after its
 * message arrived can still read it.
 */
package com.garvorix.mqtt

import com.blankj.utilcode.util.GsonUtils
import com.garvorix.bean.MqttMessage
import com.garvorix.logger.AppLogger
import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArraySet

object MqttMessageManager {

    private const val TAG = "MqttMessageManager"

    val tag: String
        get() = TAG

    private const val PAYMENT_TAG = "PaymentManager-Mqtt"

    val paymentTag: String
        get() = PAYMENT_TAG

    //行程状态变化的监听器集合
    val noticeListeners = CopyOnWriteArraySet<NoticeListener>()
    /**
     * Copy-on-write sets let a dispatch loop iterate over a snapshot, so a listener may remove
     * itself inside its callback, as ChargePaymentChecker does. Adding one listener twice keeps a
     * single entry.
     */
    val useListeners = CopyOnWriteArraySet<UseListener>()
    val orderListeners = CopyOnWriteArraySet<OrderListener>()
    val chargeListeners = CopyOnWriteArraySet<ChargeListener>()
    val parkListeners = CopyOnWriteArraySet<ParkListener>()

    /**
     * Holds one result per key, and a later message with the same key overwrites the earlier one.
     * Hashtable locks each call.
     */
    val resultStatus = Hashtable<String, Boolean>()

    /**
     * Records the result before calling listeners, so resultStatus already holds it during the
     * callbacks. A type not listed here is neither stored nor dispatched.
     */
    private fun dispatchResult(status: Boolean, mqttMessage: MqttMessage) {
        when (mqttMessage.type) {
            "vippsorder" -> { // Vipps order
                AppLogger.debug(PAYMENT_TAG, "mqtt vippsorder -> status:$status num:${mqttMessage.num}")
                resultStatus[mqttMessage.num] = status
                for (listener in orderListeners) {
                    if (status)
                        listener.onVippsOrderSuccess(mqttMessage.num)
                    else
                        listener.onVippsOrderFailure(mqttMessage.num)
                }
            }
            "re" -> { // Recharge
                AppLogger.debug(PAYMENT_TAG, "mqtt recharge -> status:$status chargeId:${mqttMessage.num}")
                resultStatus[mqttMessage.num] = status
                for (listener in chargeListeners) {
                    if (status)
                        listener.onChargeSuccess(mqttMessage.num)
                    else
                        listener.onChargeFailure(mqttMessage.num)
                }
            }
            "parkfine" -> { // Park
                // Park fines use parkId, not num, both as the key and as the callback argument.
                AppLogger.debug(PAYMENT_TAG, "mqtt parkfine -> status:$status num:${mqttMessage.parkId}")
                resultStatus[mqttMessage.parkId] = status
                for (listener in parkListeners) {
                    if (status)
                        listener.onParkSuccess(mqttMessage.parkId)
                    else
                        listener.onParkFailure(mqttMessage.parkId)
                }
            }
            "order" -> {
                AppLogger.debug(PAYMENT_TAG, "mqtt order -> status:$status num:${mqttMessage.num} useId:${mqttMessage.useId}")
                resultStatus[mqttMessage.num] = status
                // Ride orders use a single callback that carries the flag and also passes useId
                // and mon.
                for (listener in useListeners) {
                    listener.onOrderResult(status, mqttMessage.useId, mqttMessage.num, mqttMessage.mon)
                }
            }
        }
    }

    /**
     * After clearing, a checker that has not started yet polls the API instead of finding an
     * earlier result.
     */
    fun clearResultStatus() {
        resultStatus.clear()
    }

    /**
     * OK and FAIL become a true or false result. The other listed commands pass useId, or noId for
     * notice, to their listeners, and any other cmd is ignored.
     */
    fun dispatchMessage(message: String?) {
        //在接收到Mqtt服务器的消息时调用
        //消息为车辆状态变化时通知外部监听器
        val mqttMessage = GsonUtils.fromJson(message, MqttMessage::class.java)
        when (mqttMessage.cmd) {
            "OK" -> {
                dispatchResult(true, mqttMessage)
            }
            "FAIL" -> {
                dispatchResult(false, mqttMessage)
            }
            "UNLOCKOK" -> {
                AppLogger.debug(TAG, "temp unlock -> useId:${mqttMessage.useId}")
                for (listener in useListeners) {
                    listener.onTempUnlocked(mqttMessage.useId)
                }
            }
            "LOCKOK" -> {
                AppLogger.debug(TAG, "temp lock -> useId:${mqttMessage.useId}")
                for (listener in useListeners) {
                    listener.onTempLocked(mqttMessage.useId)
                }
            }
            "HELUNLOCKOK" -> {
                AppLogger.debug(TAG, "helmet open -> useId:${mqttMessage.useId}")
                for (listener in useListeners) {
                    listener.onHelmetOpened(mqttMessage.useId)
                }
            }
            "HELLOCKOK" -> {
                AppLogger.debug(TAG, "helmet clsoe -> useId:${mqttMessage.useId}")
                for (listener in useListeners) {
                    listener.onHelmetClosed(mqttMessage.useId)
                }
            }
            "STARTOK" -> {
                AppLogger.debug(TAG, "start trip -> useId:${mqttMessage.useId}")
                for (listener in useListeners) {
                    listener.onTripStarted(mqttMessage.useId)
                }
            }
            "ENDOK" -> {
                AppLogger.debug(TAG, "end trip -> useId:${mqttMessage.useId}")
                for (listener in useListeners) {
                    listener.onTripEnded(mqttMessage.useId)
                }
            }
            "notice" -> {
                AppLogger.debug(TAG, "notice -> noId:${mqttMessage.noId}")
                for (listener in noticeListeners) {
                    listener.onNotice(mqttMessage.noId)
                }
            }
        }
    }

    /**
     * Every registered listener receives every event, so implementations must compare useId with
     * their own.
     */
    interface UseListener {
        fun onTempUnlocked(useId: String)

        fun onTempLocked(useId: String)

        fun onHelmetOpened(useId: String)

        fun onHelmetClosed(useId: String)

        fun onTripStarted(useId: String)

        fun onTripEnded(useId: String)

        fun onOrderResult(success: Boolean, useId: String, num: String, mon: String)
    }

    interface NoticeListener {
        fun onNotice(noId: String)
    }

    /**
     * ChargePaymentChecker compares chargeId with its own, because each recharge result goes to
     * every registered checker.
     */
    interface ChargeListener {
        fun onChargeSuccess(chargeId: String)
        fun onChargeFailure(chargeId: String)
    }

    interface OrderListener {
        fun onVippsOrderSuccess(orderNum: String)
        fun onVippsOrderFailure(orderNum: String)
    }

    interface ParkListener {
        fun onParkSuccess(parkId: String)
        fun onParkFailure(parkId: String)
    }
}
