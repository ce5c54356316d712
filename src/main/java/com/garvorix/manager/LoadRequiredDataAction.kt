/*
 * Loads the data needed once the token check is done. With a bean, seven requests, each subscribed
 * on the io scheduler, are zipped into one RequiredDataZipLogger. The result is passed through
 * TrueSingleProvider and RetryAfterDelayFunction, switched by RxSchedulers and handed to
 * LoadRequiredDataObserver. Without a bean, it logs an error and reports the load finished.
 */
package com.garvorix.manager

import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.logger.AppLogger
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * forLaunch is passed unchanged to fetchUserNowInfoFor, to the observer and to notifyLoadFinished,
 * so every path reports under the same flag.
 */
internal class LoadRequiredDataAction(private val forLaunch: Boolean) : (CheckUserTokenBean?) -> Unit {
    override fun invoke(bean: CheckUserTokenBean?) {
        if (bean != null) {
            // Runs all required requests together and continues once every one of them has finished
            val zipped = Single.zip(
                CityInfoManager.checkClusterFences().subscribeOn(Schedulers.io()),
                UserInfoManager.fetchUserNowInfoFor(forLaunch, bean).subscribeOn(Schedulers.io()),
                UserInfoManager.loadPayMethodList(
                    false
                ).subscribeOn(Schedulers.io()),
                UserInfoManager.checkUserInfoStateFor().subscribeOn(Schedulers.io()),
                CityInfoManager.fetchCityConfig().subscribeOn(Schedulers.io()),
                CityInfoManager.fetchCityCards().subscribeOn(Schedulers.io()),
                CityInfoManager.getCityAdInfo().subscribeOn(Schedulers.io()),
                { t1, t2, t3, t4, t5, t6, t7 ->
                    RequiredDataZipLogger(t1, t2, t3, t4, t5, t6, t7)
                })
            // Errors are replaced through TrueSingleProvider and retryWhen wraps a delayed retry around
            // the chain before it is observed.
            zipped.flatMap(TrueSingleProvider)
                .retryWhen(RetryAfterDelayFunction)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(LoadRequiredDataObserver(forLaunch))
        } else {
            // A null bean makes no request at all, but the load is still marked finished so the
            // caller gets its notice.
            AppLogger.error("UserInfoManager", "loadRequiredData exception:tokenBean error")
            UserInfoManager.notifyLoadFinished(forLaunch)
        }
    }
}
