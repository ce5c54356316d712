/*
 * Adapters for payment callbacks. The two observer bases turn RxJava errors into a status code and
 * message, taking the code of an ApiNoneException and -1 for anything else. The three listener
 * bases turn a PaymentResultListener success or failure code into the PaymentResult or plain call
 * each screen needs.
 */
package com.garvorix.payment

import com.garvorix.bean.BaseBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentResult
import com.garvorix.http.exception.ApiNoneException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Observer of a payment request: a failure arrives with the server's status, its message and,
 * when the server sent one, its answer; a request that never got an answer has status -1.
 */
abstract class BaseCallback<T> : SingleObserver<T> {

    /**
     * The disposable is ignored, so the request cannot be cancelled through this callback.
     */
    override fun onSubscribe(d: Disposable) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(e: Throwable) {
        if (e is ApiNoneException) {
            // T is erased, so the cast does not check the extra's type: any non-null extra is
            // passed on, and a null one gives null.
            onFailure(e.code, e.message ?: "", e.extra as? T)
        } else {
            // Any other error, such as an IOException, arrives as status -1 with no bean.
            onFailure(-1, e.message ?: "", null)
        }
    }

    abstract fun onFailure(status: Int, msg: String, bean: T?)
}

/**
 * Observer of a request whose answer only carries a message.
 */
abstract class CommonCallback : SingleObserver<BaseBean> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: BaseBean) {
        onSuccess(t.message)
    }

    override fun onError(e: Throwable) {
        // Unlike BaseCallback, this passes the message to onFailure even when it is null.
        onFailure(if (e is ApiNoneException) e.code else -1, e.message)
    }

    abstract fun onSuccess(result: String?)

    abstract fun onFailure(errorCode: Int, errorMessage: String?)
}

/**
 * The outcome of an order payment check; a negative failure code is a timeout.
 */
abstract class OrderPaymentStatusCallback : PaymentResultListener {

    abstract fun onPaymentSuccess(result: PaymentResult)

    abstract fun onPaymentFailed(paymentResult: PaymentResult)

    override fun onSuccess() {
        onPaymentSuccess(PaymentResult(PayOrderStatus.SUCCESS))
    }

    override fun onFailure(code: Int) {
        // Code 0 or above gives FAILURE; a negative code such as -1 gives TIMEOUT.
        onPaymentFailed(PaymentResult(if (code >= 0) PayOrderStatus.FAILURE else PayOrderStatus.TIMEOUT))
    }
}

/**
 * The outcome of a recharge payment check.
 */
abstract class ChargePaymentStatusCallback : PaymentResultListener {

    abstract fun onPaymentSuccess(paymentResult: PaymentResult)

    abstract fun onPaymentFailed()

    override fun onSuccess() {
        onPaymentSuccess(PaymentResult(PayOrderStatus.SUCCESS))
    }

    override fun onFailure(code: Int) {
        // The failure code is dropped, here and in ThirdFineStatusCallback.
        onPaymentFailed()
    }
}

/**
 * The outcome of a fine payment check.
 */
abstract class ThirdFineStatusCallback : PaymentResultListener {

    abstract fun onPaymentSuccess()

    abstract fun onPaymentFailed()

    override fun onSuccess() {
        onPaymentSuccess()
    }

    override fun onFailure(code: Int) {
        onPaymentFailed()
    }
}
