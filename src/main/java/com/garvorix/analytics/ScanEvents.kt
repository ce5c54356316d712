/*
 * Holds the scan event names as constants, each paired with a static getter for Java callers;
 * instance returns the object itself.
 */
package com.garvorix.analytics

/**
 * Event names of scanning a scooter. Each name is readable as a constant and through its getter.
 */
object ScanEvents {
    val instance get() = this

    const val scan = "scan"
    @JvmStatic fun getScan() = scan

    const val scanClick = "scan_click"
    @JvmStatic fun getScanClick() = scanClick

    const val scanScooterNotExist = "scan_scooter_not_exist"
    @JvmStatic fun getScanScooterNotExist() = scanScooterNotExist
}
