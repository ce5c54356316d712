/*
 * Gives subclasses of CompletableObserver empty subscription and error handling, leaving only
 * onComplete to write.
 */
package com.garvorix.http

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * A CompletableObserver whose subclasses override only what they need: [onComplete] and, when
 * they care, [onError].
 */
abstract class SimpleCompletableObserver : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Errors are dropped unless overridden.
     */
    override fun onError(e: Throwable) {
    }
}
