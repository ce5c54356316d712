/*
 * Puts a logging step in front of whatever default uncaught-exception handler existed before init,
 * so every crash is logged with its thread name and stack trace and then handled as before.
 */
package com.garvorix.analytics

import android.content.Context
import com.garvorix.logger.AppLogger

/**
 * Crash reporting: uncaught exceptions are written to the app's log (with their stack trace)
 * before the previous handler gets them.
 */
object BugleReport {

    var isInitialized = false
        private set

    fun init(context: Context) {
        // Without this guard a second init would wrap the handler again and log each crash twice.
        if (isInitialized) return
        isInitialized = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            AppLogger.errorWithThrowable("BugleReport", throwable, "crash in ${thread.name}")
            previous?.uncaughtException(thread, throwable)
        }
    }
}
