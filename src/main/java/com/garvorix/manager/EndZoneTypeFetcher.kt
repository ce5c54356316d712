/*
 * Serves as the flatMap step after cluster fences load. It re-reads the current zone type into the
 * shared holder, so the return callback sees the refreshed value, and passes the fences on
 * unchanged.
 */
package com.garvorix.manager

import com.garvorix.bean.FenceInfoBean
import com.garvorix.bean.PolygonZoneType
import com.garvorix.map.GMapTools
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

/**
 * 获取围栏后刷新结束区域类型。
 */
internal class EndZoneTypeFetcher(
    private val endZoneType: Ref.ObjectRef<PolygonZoneType>,
) : (FenceInfoBean) -> SingleSource<out FenceInfoBean> {
    override fun invoke(fences: FenceInfoBean): SingleSource<out FenceInfoBean> {
        endZoneType.element = GMapTools.getCurrentZoneType()
        return Single.just(fences)
    }
}
