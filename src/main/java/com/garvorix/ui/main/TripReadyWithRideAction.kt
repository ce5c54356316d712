/*
 * Makes the same trip-ready call as TripReadyAction, but the follow-up records ride-start
 * analytics for the captured scooter.
 */
package com.garvorix.ui.main

import com.garvorix.bean.UsingScooterInfo

/** 行程就绪后处理目标车辆 */
class TripReadyWithRideAction(
    private val activity: MainPageActivity,
    private val targetUseScooter: UsingScooterInfo
) : () -> Unit {
    override fun invoke() { activity.callOnTripReady(StartRideAnalyticsAction(activity, targetUseScooter)) }
}
