/*
 * Routes every failure of a single-result request through onError into overridable hooks that
 * chain toward two catch-alls. onApiError receives business failures, and onRequestError receives
 * transport and unexpected ones. onSuccess stays abstract for the subclass.
 */
package com.garvorix.http

import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException

/**
 * Observer of an API request. [onError] sorts the failure for the hooks a subclass overrides:
 * a business status from ResponseConverter ([ApiNoneException]) goes to [onFailure] (then
 * [onApiError]); no network, a failed connection or an HTTP error status go to [onNetworkError];
 * anything else (an unreadable answer, a fault in the chain) to [onException]. The last two end
 * in [onRequestError].
 */
abstract class ApiObserver<T> : SingleObserver<T> {

    /**
     * The Disposable is not stored, so the request cannot be cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Checked in order: ApiNoneException first, then the network types, then anything else.
     */
    override fun onError(e: Throwable) {
        when (e) {
            is ApiNoneException -> onFailure(e.code, e.message, e.extra)
            is ApiNetworkErrorException, is IOException, is HttpException -> onNetworkError(e)
            else -> onException(e)
        }
    }

    /** The server answered with a status other than 200; extra is the answer's bean. */
    open fun onFailure(code: Int, message: String?, extra: Any?) {
        // An override that skips super never reaches onApiError.
        onApiError(code, message, extra)
    }

    /**
     * Empty by default, so a business failure is ignored unless a subclass overrides this or
     * onFailure.
     */
    open fun onApiError(code: Int, message: String?, data: Any?) {
    }

    /**
     * Overriding this without super keeps network errors out of onRequestError.
     */
    open fun onNetworkError(e: Throwable) {
        onRequestError(e)
    }

    open fun onException(e: Throwable) {
        onRequestError(e)
    }

    /**
     * The common end of onNetworkError and onException; empty by default.
     */
    open fun onRequestError(e: Throwable) {
    }
}
