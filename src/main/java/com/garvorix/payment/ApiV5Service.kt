/*
 * Sends the four v5 payment requests through the shared API service. Each subscribes on the io
 * scheduler and delivers to the caller's observer on the main thread. No Disposable is returned;
 * the observer gets it in onSubscribe, so cancelling goes through the observer.
 */
package com.garvorix.payment

import app.api.HttpManager
import com.garvorix.bean.PayThirdResultBean
import com.garvorix.bean.PyaVippOrderBean
import com.garvorix.bean.RechargeResultBean
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The v5 payment requests (JSON bodies): each is sent on io and its observer called on the main
 * thread.
 */
object ApiV5Service {

    /**
     * Read again on every call, so a replaced service is used.
     */
    private val service get() = HttpManager.apiService

    /**
     * The in projection accepts an observer of a supertype of the answer, such as
     * SingleObserver<Any>.
     */
    fun payVippsOrders(request: PayVippsOrdersRequest, observer: SingleObserver<in PyaVippOrderBean>) =
        service.payVippsOrders(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)

    fun payFineOrderByToken(request: PayFineOrderRequest, observer: SingleObserver<in RechargeResultBean>) =
        service.payFineOrderByToken(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)

    fun payThirdFineOrder(request: PayFineOrderRequest, observer: SingleObserver<in PayThirdResultBean>) =
        service.payThirdFineOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)

    fun payThirdFineOrderByToken(request: PayFineOrderByTokenRequest, observer: SingleObserver<in PayThirdResultBean>) =
        service.payThirdFineOrderByToken(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
}

/** The name PaymentManager reaches [ApiV5Service] by. */
val apiV5Service get() = ApiV5Service
