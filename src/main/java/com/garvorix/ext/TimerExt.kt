/*
 * Coroutine helpers for repeating ticks, countdowns and a one-shot delay; each returns the
 * launched Job, so cancelling it stops the sequence, and callbacks are switched onto the main
 * thread.
 */
package com.garvorix.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.tick(
    internal: Long, onTick: (time: Int) -> Unit
) = launch(Dispatchers.Default) {
    // Tick 0 fires at once, and later ticks follow every internal ms.
    for (i in 0 until Int.MAX_VALUE) {
        withContext(Dispatchers.Main) { onTick.invoke(i) }
        delay(internal)
    }
}

fun CoroutineScope.tick(
    onTick: (time: Int) -> Unit,
) = tick(1000, onTick)

fun CoroutineScope.countdown(
    total: Int, internal: Long, onTick: (time: Int) -> Unit,
    onFinish: (() -> Unit)? = null
) = launch(Dispatchers.Default) {
    for (i in total downTo 0) {
        delay(internal)
        // Each step waits first: with total 3 and internal 1000, onTick gets 3, 2 and 1 at 1, 2
        // and 3 s, and onFinish runs at 4 s.
        withContext(Dispatchers.Main) { if (i > 0) onTick.invoke(i) else onFinish?.invoke() }
    }
}

fun CoroutineScope.countdown(
    total: Int, onTick: (time: Int) -> Unit,
    onFinish: (() -> Unit)? = null
) = countdown(total, 1000, onTick, onFinish)

/**
 * Launched in the receiver's own context; only onFinish moves to Main.
 */
fun CoroutineScope.timer(time: Long = 1000, onFinish: () -> Unit) = launch {
    delay(time)
    withContext(Dispatchers.Main) { onFinish() }
}
