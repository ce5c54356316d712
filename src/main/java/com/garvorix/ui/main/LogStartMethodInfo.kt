/*
 * Adds the ride start method to a log map under ryde_start_method, using the scooter's qrCodeFrom
 * name in lower case, or an empty string when any link is null.
 */
package com.garvorix.ui.main

import com.garvorix.bean.UsingScooterInfo
import java.util.HashMap

internal class LogStartMethodInfo(private val scooter: UsingScooterInfo?) : (HashMap<String, Any>) -> Unit {
    fun putStartMethod(logInfo: HashMap<String, Any>) {
        logInfo.put("ryde_start_method", scooter?.qrCodeFrom?.name?.lowercase() ?: "")
    }

    override fun invoke(logInfo: HashMap<String, Any>) {
        putStartMethod(logInfo)
    }
}
