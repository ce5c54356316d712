/*
 * Captures the target scooter info so ride-start analytics can be sent later through the activity.
 */
package com.garvorix.ui.main

import com.garvorix.bean.UsingScooterInfo

/** 骑行启动埋点 */
class StartRideAnalyticsAction(
    private val activity: MainPageActivity,
    private val targetUseScooter: UsingScooterInfo
) : () -> Unit {
    override fun invoke() { activity.callStartRideAnalytics(targetUseScooter) }
}
