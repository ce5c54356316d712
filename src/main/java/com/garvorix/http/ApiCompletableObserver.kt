/*
 * Sorts the failure of a request that has no result into hooks a subclass may override, which by
 * default do nothing. onComplete is left abstract, so every subclass must supply it.
 */
package com.garvorix.http

import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException

/**
 * Observer of an API request that has no result to hand on; failures are sorted as in
 * [ApiObserver].
 */
abstract class ApiCompletableObserver : CompletableObserver {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own request.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Cases are checked in order and the first match wins. A failure a subclass leaves unhandled
     * is dropped silently.
     */
    override fun onError(e: Throwable) {
        when (e) {
            is ApiNoneException -> onFailure(e.code, e.message, e.extra)
            is ApiNetworkErrorException, is IOException, is HttpException -> onNetworkError(e)
            else -> onException(e)
        }
    }

    open fun onFailure(code: Int, message: String?, extra: Any?) {
    }

    open fun onNetworkError(e: Throwable) {
    }

    open fun onException(e: Throwable) {
    }
}
