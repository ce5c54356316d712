// Stand-in for com.adyen.checkout.core.AdyenLogger (Adyen checkout-core 5.x, not served here): the library's logger, handing on to android.util.Log from a chosen level up.
package com.adyen.checkout.core

import android.util.Log

interface AdyenLogger {

    fun setLogLevel(level: Int)

    fun shouldLog(level: AdyenLogLevel): Boolean

    fun log(level: AdyenLogLevel, tag: String, message: String, throwable: Throwable?)

    companion object {
        @JvmStatic
        var logger: AdyenLogger = AndroidLogger()
    }

    private class AndroidLogger : AdyenLogger {
        private var minLevel = Log.ERROR

        override fun setLogLevel(level: Int) {
            minLevel = level
        }

        override fun shouldLog(level: AdyenLogLevel): Boolean = level.priority >= minLevel

        override fun log(level: AdyenLogLevel, tag: String, message: String, throwable: Throwable?) {
            val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
            Log.println(level.priority.coerceIn(Log.VERBOSE, Log.ASSERT), tag, text)
        }
    }
}
