/*
 * Zip combiner for EndRidingAction. The fence result only makes the zip wait and is then
 * discarded.
 */
package com.garvorix.manager

import com.garvorix.bean.FenceInfoBean
import com.garvorix.bean.ReturnBikeBean

/**
 * 合并还车结果与围栏信息，只保留还车结果。
 */
internal object ReturnBikeFenceCombiner : (ReturnBikeBean, FenceInfoBean) -> ReturnBikeBean {
    override fun invoke(returnBike: ReturnBikeBean, bean: FenceInfoBean): ReturnBikeBean {
        return returnBike
    }
}
