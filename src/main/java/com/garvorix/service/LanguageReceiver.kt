/*
 * Reacts to system broadcasts in two ways. Locale or time-zone changes finish all tracked tasks
 * and then call App.onLocaleChanged. Clock or date changes start a service-time sync whose result
 * is only logged.
 */
package com.garvorix.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garvorix.App
import com.garvorix.logger.AppLogger
import com.garvorix.manager.TaskManager
import com.garvorix.manager.UpgradeManager

class LanguageReceiver : BroadcastReceiver() {

    private val tag = "LanguageReceiver"

    override fun onReceive(context: Context, intent: Intent) {

        // intent.action may be null. The nullable equals then returns false against these
        // constants, so a missing or unmatched action does nothing.
        if (intent.action.equals(Intent.ACTION_LOCALE_CHANGED) || intent.action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
            AppLogger.debug(tag, "locale changed action:${intent.action}")
            TaskManager.finishAllTasks()
            App.onLocaleChanged()
        } else if (intent.action.equals(Intent.ACTION_TIME_CHANGED) || intent.action.equals(Intent.ACTION_DATE_CHANGED)) {
            AppLogger.debug(tag, "locale changed action:${intent.action}")
            // Passes true to syncServiceTime, and the callback only logs the value it receives.
            UpgradeManager.syncServiceTime(true) {
                AppLogger.debug(tag, "getTimeService $it")
            }
        }
    }
}
