/*
 * Decides, error by error, whether to wait and retry or to fail, using a counter shared across one
 * error stream.
 */
package com.garvorix.manager

import com.garvorix.logger.AppLogger
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher

internal class RetryCounterFunction(private val counter: AtomicInteger) : (Throwable) -> Publisher<*> {
    override fun invoke(throwable: Throwable): Publisher<*> {
        // The log shows counter+1, so the first error logs retry(1); the check below reads the
        // count before incrementing, so counts 0 and 1 get a timer and count 2 emits the error.
        AppLogger.errorWithThrowable("UserInfoManager", throwable,
            "loadRequiredData retry(" + (counter.get() + 1) + ") -> message:" + throwable.message)
        // retry twice after a 5 second delay, then pass the error on
        return if (counter.getAndIncrement() < 2) Flowable.timer(5,
            TimeUnit.SECONDS) else Flowable.error<Any>(throwable)
    }
}
