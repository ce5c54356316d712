/*
 * Sends app logging through the orhanobut Logger. init registers a logcat adapter and a CSV disk
 * adapter that writes into an app-specific external files directory, then writes a launch banner.
 * The level methods (debug, info, warn, error, verbose) set a one-shot tag with Logger.t and
 * forward the text. Every shorter alias only fills in TAG or delegates to one of them.
 * getLatestLogFile reads the same directory to find the newest file there.
 */
package com.garvorix.logger

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.CsvFormatStrategy
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.garvorix.manager.AppPreferences
import com.garvorix.utils.TripLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object AppLogger {
    const val TAG = "Logger"

    /**
     * Does nothing; the content is dropped.
     */
    fun debugDisabled(tag: String, content: String) {
    }

    @JvmStatic
    fun debug(tag: String, content: String) {
        // Logger.t applies the tag to the next message only, so each call passes its own tag and
        // no tag carries over to later calls.
        Logger.t(tag).d(content)
    }

    @JvmStatic
    fun info(tag: String, content: String) {
        Logger.t(tag).i(content)
    }

    @JvmStatic
    fun warn(tag: String, content: String) {
        Logger.t(tag).w(content)
    }

    @JvmStatic
    fun error(tag: String, content: String) {
        Logger.t(tag).e(content)
    }

    @JvmStatic
    fun errorWithThrowable(tag: String, throwable: Throwable, content: String) {
        // The throwable is handed to Logger with the text, so the output carries its stack trace
        // along with the message.
        Logger.t(tag).e(throwable, content)
    }

    /** The members below are the other names callers use for the same logging. */
    const val tag = TAG

    @JvmStatic
    fun debug(content: String) {
        // Single-argument forms use the fixed TAG "Logger", so their lines cannot be told apart by
        // tag.
        debug(TAG, content)
    }

    @JvmStatic
    fun d(tag: String, content: String) {
        debug(tag, content)
    }

    @JvmStatic
    fun dTag(tag: String, content: String) {
        debug(tag, content)
    }

    @JvmStatic
    fun b(content: String) {
        debug(TAG, content)
    }

    @JvmStatic
    fun log(content: String) {
        debug(TAG, content)
    }

    @JvmStatic
    fun i(content: String) {
        info(TAG, content)
    }

    @JvmStatic
    fun record(content: String) {
        info(TAG, content)
    }

    @JvmStatic
    fun info(content: String) {
        info(TAG, content)
    }

    @JvmStatic
    fun verbose(content: String) {
        // verbose goes straight to Logger rather than through another method here, but it follows
        // the same one-shot tag rule.
        Logger.t(TAG).v(content)
    }

    @JvmStatic
    fun verbose(tag: String, content: String) {
        Logger.t(tag).v(content)
    }

    @JvmStatic
    fun v(tag: String, content: String) {
        verbose(tag, content)
    }

    @JvmStatic
    fun wTag(tag: String, content: String) {
        warn(tag, content)
    }

    @JvmStatic
    fun warn(content: String) {
        warn(TAG, content)
    }

    @JvmStatic
    fun error(content: String) {
        error(TAG, content)
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable, content: String) {
        errorWithThrowable(tag, throwable, content)
    }

    @JvmStatic
    fun e(tag: String, content: String) {
        error(tag, content)
    }

    @JvmStatic
    fun eTag(tag: String, content: String) {
        error(tag, content)
    }

    /** A trip step, logged with the current location (see [TripLogger]). */
    @JvmStatic
    fun logStep(stepMessage: String) {
        // Delegates to TripLogger and does not touch the Logger adapters itself.
        TripLogger.logStep(stepMessage)
    }

    /**
     * Resolves to a "Logger" folder under the app's external files directory. If that directory is
     * unavailable it becomes "", and because the value is lazy, that empty result is kept for the
     * rest of the process.
     */
    private val lazyLogDir by lazy { Utils.getApp().getExternalFilesDir(TAG)?.absolutePath ?: "" }

    /**
     * The first read triggers the lazy lookup, so the first of init or getLatestLogFile to run
     * decides the directory.
     */
    private val logDir get() = lazyLogDir

    /**
     * Returns null when the directory is unresolved, missing or empty, and otherwise the absolute
     * path of the most recently modified entry. It returns "" only if the listing fails between
     * the checks and the final pick.
     */
    fun getLatestLogFile(): String? {
        if (logDir.isEmpty()) return null
        val logDirectory = File(logDir)
        return if (logDirectory.exists() && logDirectory.listFiles() != null && logDirectory.listFiles()!!
                .isNotEmpty()
        ) {
            // listFiles() order is unspecified, so the newest file is chosen by modification time.
            logDirectory.listFiles()?.maxByOrNull { it.lastModified() }?.absolutePath ?: ""
        } else {
            null
        }
    }

    fun init(context: Context) {
        // Any exception during setup is swallowed. If a step fails, logging can be left with only
        // the adapters added before that step.
        try {
            val logDirectory = File(logDir)
            // Once more than 10 entries accumulate, the directory is passed to FileUtils.deleteAllInDir before new
            // adapters are added.
            if (logDirectory.exists() && logDirectory.isDirectory &&
                logDirectory.listFiles() != null && logDirectory.listFiles()!!.size > 10
            ) {
                FileUtils.deleteAllInDir(logDir)
            }
            // Thread info is off and the method count is zero, so logcat output shows the message
            // box with no thread line and no stack frames.
            val logStrategy = PrettyFormatStrategy
                .newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .tag("")
                .build()

            Logger.addLogAdapter(AndroidLogAdapter(logStrategy))
            // CSV rows are handed to FileLogAdapter rather than written directly. Timestamps use a
            // month_day plus time-with-milliseconds pattern, and Locale.UK keeps the digits the
            // same whatever the device locale.
            val logDiskStrategy = CsvFormatStrategy
                .newBuilder()
                .logStrategy(FileLogAdapter(logDir))
                .dateFormat(SimpleDateFormat("MM_dd HH:mm:ss.SSS", Locale.UK))
                .tag("")
                .build()
            Logger.addLogAdapter(AlwaysLoggableDiskAdapter(logDiskStrategy))
            // Two near-blank lines separate one launch's entries from the previous launch's
            // entries in the log file.
            debug(""," ")
            debug(""," ")
            debug("","************************** Launch ******************************")
            debug("","* Device Info          ${Build.MANUFACTURER} ${Build.MODEL} ${Build.BRAND}")
            debug("","* Android Version      ${Build.VERSION.RELEASE} ${Build.VERSION.SDK_INT}")
            debug("","* App Version          4.4.2(518)")
            // The user line is written only when preferences currently hold a user.
            AppPreferences.userInfo?.user?.let {
                debug("","* User Info            UserId:${it.userId} cityId:${it.cityId}")
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Always loggable
     *
     */
    class AlwaysLoggableDiskAdapter(strategy: CsvFormatStrategy) : DiskLogAdapter(strategy) {
        /**
         * Accepts every priority and tag, so the disk file receives all levels, verbose included.
         */
        override fun isLoggable(priority: Int, tag: String?) = true
    }
}
