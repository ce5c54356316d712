/*
 * When the system reports that background data restriction changed and the active network is
 * metered, logs the current restriction status as an error. Nothing else reads the status.
 */
package com.garvorix.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build.VERSION_CODES

import androidx.annotation.RequiresApi

import com.garvorix.logger.AppLogger

class NetworkRestrictionReceiver : BroadcastReceiver() {
    private val tag = "RydeBroadcastReceiver"

    /**
     * The broadcast action and restrictBackgroundStatus exist from API 24 (N) onward, which is why
     * the annotation is needed.
     */
    @RequiresApi(VERSION_CODES.N)
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED)) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Unmetered connections skip the status lookup entirely.
            if (connectivityManager.isActiveNetworkMetered) {
                // These follow ConnectivityManager's RESTRICT_BACKGROUND_STATUS constants: 1 is
                // disabled, 2 is whitelisted and 3 is enabled. Any other value is logged as
                // UNKNOWN.
                val status = when (connectivityManager.restrictBackgroundStatus) {
                    1 -> "DISABLED"
                    3 -> "ENABLED"
                    2 -> "WHITELISTED"
                    else -> "UNKNOWN"
                }
                AppLogger.error(tag, "restrictBackgroundStatus:$status")
            }
        }
    }
}
