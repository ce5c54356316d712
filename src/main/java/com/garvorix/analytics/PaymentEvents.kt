/*
 * Holds the payment event names as compile-time constants. Kotlin callers get each string inlined
 * where it is used, while the @JvmStatic getters give Java code a static method that returns the
 * same value. instance returns the object itself, so Java code can also reach the members through
 * it.
 */
package com.garvorix.analytics

/**
 * Event names of payments. Each name is readable as a constant and through its getter.
 */
object PaymentEvents {
    val instance get() = this

    const val payment = "payment"
    @JvmStatic fun getPayment() = payment

    const val tripPaymentFail = "trip_payment_fail"
    @JvmStatic fun getTripPaymentFail() = tripPaymentFail

    const val tripPaymentLoadTimeout = "trip_payment_load_timeout"
    @JvmStatic fun getTripPaymentLoadTimeout() = tripPaymentLoadTimeout

    const val tripPaymentNoPay = "trip_payment_no_pay"
    @JvmStatic fun getTripPaymentNoPay() = tripPaymentNoPay

    const val paymentAppTimeout = "payment_app_timeout"
    @JvmStatic fun getPaymentAppTimeout() = paymentAppTimeout

    const val paymentFailAdd = "payment_fail_add"
    @JvmStatic fun getPaymentFailAdd() = paymentFailAdd

    const val paymentFailReceived = "payment_fail_received"
    @JvmStatic fun getPaymentFailReceived() = paymentFailReceived
}
