/*
 * Fills an error-report map with the throwable's message, or an empty string if it has none, and
 * the HTTP error summary.
 */
package com.garvorix.manager

import app.api.HttpManager

internal class ErrorLogExtrasBuilder(private val error: Throwable) : (HashMap<String, Any>) -> Unit {
    override fun invoke(logError: HashMap<String, Any>) {
        logError["ryde_error_message"] = error.message ?: ""
        logError["ryde_request_log"] = HttpManager.getErrorSummary()
    }
}
