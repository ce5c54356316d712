/*
 * Returns the follow-up Single for a result. At launch, with use ids on record, it logs an
 * auto-close message for each id and fetches each ride status on the io scheduler. It then zips
 * those fetches so the debug log is appended and the ids cleared. Otherwise it emits an empty
 * BaseBean.
 */
package com.garvorix.manager

import com.garvorix.bean.BaseBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.repository.ApiRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

internal class AutoCloseLogHandler(private val forLaunch: Boolean) : (BaseBean) -> SingleSource<out BaseBean> {
    override fun invoke(result: BaseBean): SingleSource<out BaseBean> {
        // The incoming result is ignored: only forLaunch and the stored ids choose the branch, and
        // the emptiness check keeps zip from getting an empty list.
        return if (!UserInfoManager.getUseIds().isEmpty() && forLaunch) {
            val rideStatusSingleList: MutableList<SingleSource<*>> = ArrayList<SingleSource<*>>()
            for (useId in UserInfoManager.getUseIds()) {
                ScooterManager.logReturnMessage(
                    useId,
                    "",
                    ReturnLogMessage.START_ERROR_AUTO_CLOSE_LOG_BY_REBOOT)
                rideStatusSingleList.add(ApiRepository.getRideStatus(useId).subscribeOn(Schedulers.io()))
            }
            Single.zip(rideStatusSingleList, CloseLogAppender).flatMap(ClearUseIdsHandler)
        } else Single.just(BaseBean())
    }
}
