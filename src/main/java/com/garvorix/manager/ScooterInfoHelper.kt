package com.garvorix.manager

import com.garvorix.bean.UsingScooterInfo

/**
 * Check and use the scooter info
 *
 * Runs [action] only when there is a using scooter info.
 */
object ScooterInfoHelper {
fun withUsingScooterInfo(action: (UsingScooterInfo) -> Unit) {
    // Fetched once, so action receives this snapshot even if the current scooter changes later.
    val usingScooterInfo = ScooterManager.getCurrentUsingScooter()
    if (usingScooterInfo != null) {
        action(usingScooterInfo)
    }
}
}
