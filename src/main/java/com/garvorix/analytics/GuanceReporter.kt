/*
 * Turns each app event into one text line and writes it through AppLogger under the tag Guance, at
 * info, warn or error level depending on the method called. Every public log method collects its
 * extra fields, passes them with a level word to format, and logs the result. format also appends
 * the user id captured by bindUserData, so bindUserData must run after the user info is stored in
 * AppPreferences. unbindUserData clears that id, and later lines then carry no user field.
 */
package com.garvorix.analytics

import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences

/**
 * Reports the app's events (category, name, content and extra fields) to the analytics log: each
 * event becomes one line in the app's log with its level, tagged with the bound user.
 */
object GuanceReporter {

    private const val TAG = "Guance"

    val instance get() = this

    /** The user the events are reported for; "" when none is bound. */
    var userId: String = ""
        private set

    var isInitialized = false
        private set

    fun initSdk() {
        isInitialized = true
    }

    fun bindUserData() {
        // Falls back to an empty id when the stored user info, its user or its id is null, and
        // format then leaves out the user field.
        userId = AppPreferences.userInfo?.user?.userId?.toString() ?: ""
    }

    fun unbindUserData() {
        userId = ""
    }

    /** The event as one line: category, name, content and the extra fields. */
    fun format(level: String, category: String, name: String, content: String, params: Map<String, Any>): String {
        // Example: level "error", category "trip", name "trip_end_timeout", content "late", user
        // "42" and params {ryde_error_code=500} give "[error] trip/trip_end_timeout content:late
        // user:42 ryde_error_code:500".
        val sb = StringBuilder("[$level] $category/$name")
        if (content.isNotEmpty()) sb.append(" content:").append(content)
        if (userId.isNotEmpty()) sb.append(" user:").append(userId)
        // Fields come out in the map's iteration order; LogParams is a HashMap, so that is not
        // necessarily the order in which they were tagged.
        for ((k, v) in params) sb.append(' ').append(k).append(':').append(v)
        return sb.toString()
    }

    /**
     * With no builder the map stays empty and format adds no extra fields.
     */
    private fun paramsOf(action: (LogParams.() -> Unit)?) = LogParams().apply { action?.invoke(this) }

    fun logInfo(category: String, name: String, content: String = "", paramsAction: (LogParams.() -> Unit)? = null) {
        AppLogger.info(TAG, format("info", category, name, content, paramsOf(paramsAction)))
    }

    fun logEvent(category: String, name: String, content: String = "", paramsAction: (LogParams.() -> Unit)? = null) {
        AppLogger.info(TAG, format("event", category, name, content, paramsOf(paramsAction)))
    }

    /** An info event whose data is only built when it is logged. */
    fun logInfoWithData(category: String, name: String, content: String, data: () -> String) {
        // data is invoked once on every call while the line is built, because this method always
        // logs.
        AppLogger.info(TAG, format("info", category, name, content, mapOf("ryde_data" to data())))
    }

    fun logClick(category: String, name: String) {
        AppLogger.info(TAG, format("click", category, name, "", emptyMap()))
    }

    fun report(category: String, name: String) {
        AppLogger.info(TAG, format("action", category, name, "", emptyMap()))
    }

    fun logWarning(category: String, name: String, content: String = "", paramsAction: (LogParams.() -> Unit)? = null) {
        AppLogger.warn(TAG, format("warning", category, name, content, paramsOf(paramsAction)))
    }

    fun logError(
        category: String,
        name: String,
        content: String = "",
        code: String = "",
        paramsAction: (LogParams.() -> Unit)? = null
    ) {
        val params = paramsOf(paramsAction)
        // Set after the caller's builder has run, so it overwrites any ryde_error_code the builder
        // tagged.
        if (code.isNotEmpty()) params["ryde_error_code"] = code
        AppLogger.error(TAG, format("error", category, name, content, params))
    }

    /** A failed request: the HTTP or business status and the endpoint's name. */
    fun logApiError(category: String, name: String, code: String, api: String) {
        // The api name fills the content slot and the code goes into the ryde_error_code field.
        AppLogger.error(TAG, format("error", category, name, api, mapOf("ryde_error_code" to code)))
    }
}
