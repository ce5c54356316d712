/*
 * Observes the required-data load and passes its outcome to UserInfoManager, with extra steps at
 * launch. On success, only at launch, it reports app open and starts periodic refresh; in every
 * case it then marks listeners ready before calling the success callback. On error it logs the
 * message; at launch it also turns off HTTP logging and reports a loading error with the request
 * summary before the error callback.
 */
package com.garvorix.manager

import app.api.HttpManager
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LaunchEvents
import com.garvorix.logger.AppLogger
import com.garvorix.http.ApiObserver

class LoadRequiredDataObserver(private val forLaunch: Boolean) :
    ApiObserver<Boolean>() {
    override fun onSuccess(t: Boolean) {
        AppLogger.debug("UserInfoManager", "loadRequiredData onSuccess(forLaunch:$forLaunch)")
        if (forLaunch) {
            UpgradeManager.reportAppOpen()
            UserInfoManager.startPeriodicRefresh()
        }
        UserInfoManager.setListenersReady(true)
        UserInfoManager.onLoadRequiredDataSuccess(forLaunch)
    }

    override fun onError(e: Throwable) {
        var log = "loadRequiredData exception:" + e.message
        AppLogger.error("UserInfoManager", log + " " + (if (forLaunch) "(forLaunch)" else ""))
        if (forLaunch) {
            HttpManager.disableLogging()

            GuanceReporter.logError(
                LaunchEvents.getLaunch(),
                LaunchEvents.getLaunchLoadingError(),
                "") { ErrorLogExtrasBuilder(e)(this) }
        }
        UserInfoManager.onLoadRequiredDataError(forLaunch)
    }
}
