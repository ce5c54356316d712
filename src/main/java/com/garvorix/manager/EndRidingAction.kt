/*
 * Ends a trip both locally and on the server. It clears the local trip flags, starts END polling
 * and stores the current zone type in a shared holder. It then runs the return request and an
 * optional cluster-fence fetch in parallel. The zip emits only the return result, which
 * ReturnScooterCallback checks against whatever zone type the holder has by then.
 */
package com.garvorix.manager

import com.garvorix.bean.FenceInfoBean
import com.garvorix.bean.PolygonZoneType
import com.garvorix.bean.RideStatus
import com.garvorix.bean.TurnQueryType
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.logger.AppLogger
import com.garvorix.map.GMapTools
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * 结束行程。
 */
internal object EndRidingAction : (UsingScooterInfo) -> Unit {
    override fun invoke(targetUseScooter: UsingScooterInfo) {
        endRiding(targetUseScooter)
    }

    /**
     * 重置本地行程状态，请求还车接口并结合结束区域类型处理结果。
     */
    fun endRiding(targetUseScooter: UsingScooterInfo) {
        // An id of 0 or below means there is no active use, so nothing is reset and no request is
        // sent.
        if (targetUseScooter.useId <= 0) {
            return
        }

        val qrCode = targetUseScooter.qrCode
        AppLogger.debug(ScooterManager.tag, "endRiding qrCode:${qrCode}")
        // This is 0 when there is no current scooter or its sb is null.
        val sbStatus: Int = ScooterManager.getCurrentScooter()?.sb ?: 0

        ScooterManager.endRiding(qrCode, sbStatus = sbStatus)
        targetUseScooter.alreadyTripEnded = (false)
        targetUseScooter.isOffLine = (false)
        targetUseScooter.rideStatus = (RideStatus.RUNNING)
        targetUseScooter.orderId = (0)

        ScooterManager.userManualEnd = true

        ScooterManager.tripStopped = (true)
        ScooterManager.riding = (false)
        ScooterManager.rydeEnd.clear()

        ScooterManager.startPollingTripStatus(TurnQueryType.END)

        // The holder is mutable so that EndZoneTypeFetcher can replace the zone type after fences
        // load, and ReturnScooterCallback then reads the newer value.
        val endZoneType = Ref.ObjectRef<PolygonZoneType>()
        endZoneType.element = GMapTools.getCurrentZoneType()

        // zip waits for both sources, so the callback runs only after any zone refresh has
        // finished. An error in either source fails the combined result.
        Single.zip(
            ApiRepository.returnScooter(
                targetUseScooter.useId.toString(), 0, "", ScooterManager.getBlePower(qrCode)
            ).subscribeOn(Schedulers.io()),
            // 区域类型 8 时先获取群组围栏，再刷新结束区域类型
            (if (endZoneType.element.containsZone(8)) {
                CityInfoManager.getClusterFencesInfo().flatMap(EndZoneTypeFetcher(endZoneType))
            } else {
                Single.just(FenceInfoBean())
            }).subscribeOn(Schedulers.io()),
            ReturnBikeFenceCombiner
                ).compose(RxSchedulers.applySchedulers())
            .subscribe(ReturnScooterCallback(qrCode, endZoneType, targetUseScooter))
    }
}
