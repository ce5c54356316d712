/*
 * Timeout handler for trip-status polling: it logs the timeout, then sends START, END, UNLOCK and
 * LOCK each to their own ScooterManager handler, and does nothing for any other type.
 */
package com.garvorix.manager

import com.garvorix.bean.TurnQueryType
import com.garvorix.logger.AppLogger

// 轮询超时回调：按类型回落处理
class TripStatusTimeoutAction(
    private val typeName: String,
    private val qrCode: String,
    private val type: TurnQueryType
) : () -> Unit {
    override fun invoke() {
        onPollTimeout()
    }

    // 超时提示：根据轮询类型分发不同的超时处理
    private fun onPollTimeout() {
        AppLogger.verbose("polling trip status timeout, $typeName  qrCode:$qrCode retryCount:$ScooterManager.pollRetries")
        // START and END have dedicated timeout handlers, while UNLOCK and LOCK timeouts are passed
        // to the network-error handlers for their direction.
        when (type) {
            TurnQueryType.START -> {
                ScooterManager.onStartTripTimeout(qrCode)
            }

            TurnQueryType.END -> {
                ScooterManager.endTripByTimeout(qrCode)
            }

            TurnQueryType.UNLOCK -> {
                ScooterManager.onUnlockNetworkError(qrCode)
            }

            TurnQueryType.LOCK -> {
                ScooterManager.onLockNetworkError(qrCode)
            }

            else -> {}
        }
    }
}
