/*
 * Adapts VippsManager.PayListener to four plain lambdas so PaymentManager can pass in its own
 * actions. Each event is first logged under PaymentManager's tag and then forwarded.
 */
package com.garvorix.payment

import com.garvorix.logger.AppLogger
import com.garvorix.manager.VippsManager

internal class VippsPayCallbacks(
    private val onReady: () -> Unit,
    private val onStart: () -> Unit,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit
) : VippsManager.PayListener {
    override fun onPayError(errorMessage: String) {
        AppLogger.debug(
            PaymentManager.getTag(),
            "startVippsPay onPayError $errorMessage"
        )
        // The error message is only logged; onFailure takes no arguments and never receives it.
        onFailure()
    }

    override fun onPayReady() {
        AppLogger.debug(
            PaymentManager.getTag(),
            "startVippsPay onPayReady"
        )
        onReady()
    }

    override fun onPaySuccess() {
        AppLogger.debug(
            PaymentManager.getTag(),
            "startVippsPay onPaySuccess"
        )
        onSuccess()
    }

    override fun onPayStart() {
        AppLogger.debug(
            PaymentManager.getTag(),
            "startVippsPay onPayStart"
        )
        onStart()
    }
}
