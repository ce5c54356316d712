/*
 * Receives the final outcome of an order payment check; failures carry an integer code.
 */
package com.garvorix.payment

interface PaymentResultListener {
    fun onSuccess()
    fun onFailure(code: Int = 0)
}
