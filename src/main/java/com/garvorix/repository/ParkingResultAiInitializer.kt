/*
 * Calls initAiModeType on the bean's model, skipping a null model, and returns the same bean.
 */
package com.garvorix.repository

import com.garvorix.bean.ParkingResultBean

object ParkingResultAiInitializer : (ParkingResultBean) -> ParkingResultBean {
    override fun invoke(data: ParkingResultBean): ParkingResultBean {
        return data.apply {
            model?.initAiModeType()
        }
    }
}
