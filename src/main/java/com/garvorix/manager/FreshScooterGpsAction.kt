/*
 * During a running trip, sends a ride-status query for the current use when the map reports one of
 * the listed zone types. Both outcomes are only logged, by FreshGpsSuccessAction and
 * FreshGpsErrorAction.
 */
package com.garvorix.manager

import com.garvorix.bean.RideStatus
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.map.GMapTools
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers

/**
 * 行程中刷新车辆 GPS。
 */
internal object FreshScooterGpsAction : (UsingScooterInfo) -> Unit {
    override fun invoke(targetUseScooter: UsingScooterInfo) {
        freshScooterGPS(targetUseScooter)
    }

    private fun freshScooterGPS(targetUseScooter: UsingScooterInfo) {
        // Uses with an id of 0 or below, and rides not in RUNNING state, are skipped without a
        // request.
        if (targetUseScooter.useId <= 0 || targetUseScooter.rideStatus != RideStatus.RUNNING) {
            return
        }
        // 仅在区域类型 1、-1、6、8 内刷新
        val type = GMapTools.getCurrentZoneType()
        if (type.containsZone(1)
            || type.containsZone(-1)
            || type.containsZone(6)
            || type.containsZone(8)
        ) {
            RxSchedulers.subscribeSingle(
                ApiRepository.queryRideStatus(targetUseScooter.useId),
                onSuccessAction = FreshGpsSuccessAction,
                onErrorAction = FreshGpsErrorAction
            )
        }
    }
}
