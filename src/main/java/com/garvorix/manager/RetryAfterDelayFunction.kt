/*
 * Retry handler for a Flowable's error stream: each call makes a fresh counter, shared by all
 * errors of that stream, and sends each error through RetryCounterFunction.
 */
package com.garvorix.manager

import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher

internal object RetryAfterDelayFunction : (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        val counter = AtomicInteger()
        return errors.flatMap(RetryCounterFunction(counter))
    }
}
