/*
 * Keeps one coroutine per tag on the main dispatcher, held in a concurrent map that each job
 * removes itself from when it finishes. Callers can ask whether a tag is pending, cancel one tag
 * or cancel all.
 */
package com.garvorix.manager

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs tagged jobs on the main thread: while a job with a tag is pending, another run under the
 * same tag gets that job back instead of starting a second one.
 */
object JobManager {

    /**
     * SupervisorJob keeps one failing action from cancelling the other tagged jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val jobs = ConcurrentHashMap<String, Job>()

    fun isPending(tag: String) = jobs[tag]?.isActive == true

    fun runOnceDelayed(tag: String, delayMillis: Long, action: () -> Unit): Job {
        jobs[tag]?.let { if (it.isActive) return it }
        val job = scope.launch {
            delay(delayMillis)
            action()
        }
        jobs[tag] = job
        // remove(tag, job) drops the entry only if it still maps to this job, so a newer job under
        // the same tag stays.
        job.invokeOnCompletion { jobs.remove(tag, job) }
        return job
    }

    fun runOnce(tag: String, action: () -> Unit): Job = runOnceDelayed(tag, 0L, action)

    fun cancelDelayed(tag: String) {
        jobs.remove(tag)?.cancel()
    }

    fun cancelAll() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }
}
