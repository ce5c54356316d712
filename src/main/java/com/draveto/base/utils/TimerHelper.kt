/*
 * Schedules callbacks on one shared coroutine scope whose SupervisorJob keeps a failing timer from
 * cancelling the others. Each method returns its Job for cancellation, waits with delay off the
 * main thread, and invokes callbacks on Dispatchers.Main.
 */
package com.draveto.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TimerHelper {
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Runs until the returned Job is cancelled, and the first call waits one interval, so 1000
     * fires at 1s, 2s, 3s and so on.
     */
    fun runPeriodically(interval: Long = 1000, onNext: () -> Unit): Job =
        scope.launch(Dispatchers.IO) {
            delay(interval)
            while (true) {
                withContext(Dispatchers.Main) {
                    onNext()
                }
                delay(interval)
            }
        }

    fun runDelayed(time: Long = 1000, handSomething: () -> Unit): Job {
        return scope.launch {
            delay(time)
            withContext(Dispatchers.Main) {
                handSomething()
            }
        }
    }

    /**
     * With count 3, onNext(0), (1) and (2) fire at 1s, 2s and 3s, then onComplete at 4s; count 0
     * gives only onComplete after one interval.
     */
    fun countUp(count: Int, interval: Long = 1000, onNext: (Int) -> Unit, onComplete: () -> Unit): Job {
        return scope.launch(Dispatchers.IO) {
            for (i in 0 until count) {
                delay(interval)
                withContext(Dispatchers.Main) {
                    onNext(i)
                }
            }
            delay(interval)
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }

    /**
     * Unlike countUp, onComplete runs right after the last onNext with no extra delay.
     */
    fun countUpScoped(
        count: Int,
        interval: Long = 1000,
        onNext: (Int) -> Unit,
        onComplete: () -> Unit = {}
    ): Job {
        return scope.launch(Dispatchers.IO) {
            for (i in 0 until count) {
                delay(interval)
                withContext(Dispatchers.Main) {
                    onNext(i)
                }
            }
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }

    /**
     * With count 3, onNext(2) fires at once, onNext(1) at 1s and onComplete at 2s; a count of 0 or
     * less calls nothing.
     */
    fun countDown(count: Int, interval: Long = 1000, onNext: (Int) -> Unit, onComplete: () -> Unit): Job {
        return scope.launch(Dispatchers.IO) {
            for (i in count - 1 downTo 0) {
                withContext(Dispatchers.Main) {
                    // The last tick (0) reports completion instead of a value
                    if (i > 0) {
                        onNext(i)
                    } else {
                        onComplete()
                    }
                }
                delay(interval)
            }
        }
    }
}
